/*
 * Stand-in for the stark framework's IReqRetCallback (the maker's framework is not served): the
 * answer to a request of its content service.
 */
package stark.common.basic.retrofit;

public interface IReqRetCallback<T> {

    /** success tells whether the request worked; message says why not; data is the answer. */
    void onResult(boolean success, String message, T data);
}
