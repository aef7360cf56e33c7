/** Receives a request's result. */
package callback;

public interface ReqCallback extends stark.common.basic.retrofit.IReqRetCallback {
}
