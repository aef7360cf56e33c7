// skeleton: generated from its uses
package result;

public interface ResultCallback {
}
