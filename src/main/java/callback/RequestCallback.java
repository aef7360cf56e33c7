package callback;

import stark.common.basic.retrofit.IReqRetCallback;

/** Hears the answer to a request: whether it worked, why not, and the data. */
public interface RequestCallback extends IReqRetCallback<Object> {
}
