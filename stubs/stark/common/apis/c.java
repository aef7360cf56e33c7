/*
 * Stand-in for the stark framework's body-segmentation result callback (an online AI service that
 * is not rebuilt here).
 */
package stark.common.apis;

public interface c<T> extends stark.common.basic.retrofit.IReqRetCallback<T> {
}
