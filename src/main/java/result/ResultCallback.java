/* The answer to a request of the content service (the framework's IReqRetCallback). */
package result;

import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Fixes the data type to Object, so the receiver casts what it gets.
 */
public interface ResultCallback extends IReqRetCallback<Object> {
}
