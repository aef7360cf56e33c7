/*
 * Stand-in for the stark framework's text-recognition result callback (an online AI service that
 * is not rebuilt here).
 */
package stark.common.apis;

public interface i_2<T> extends stark.common.basic.retrofit.IReqRetCallback<T> {
}
