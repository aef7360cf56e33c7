/*
 * Stand-in for the stark framework's image-recognition result callback (an online AI service that
 * is not rebuilt here): the callback that receives a recognition's outcome.
 */
package stark.common.apis.imgrecog.baidu;

import stark.common.basic.retrofit.IReqRetCallback;

public interface a_2<T> extends IReqRetCallback<T> {
}
