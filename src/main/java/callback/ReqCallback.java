// skeleton: generated from its uses
package callback;

public interface ReqCallback {
}
