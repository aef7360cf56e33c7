// skeleton: generated from its uses
package callback;

public interface ResultListener extends stark.common.basic.retrofit.IReqRetCallback {
}
