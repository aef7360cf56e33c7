/** Receives a request's result. */
package callback;

public interface ResultListener extends stark.common.basic.retrofit.IReqRetCallback {
}
