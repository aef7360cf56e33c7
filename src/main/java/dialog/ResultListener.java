package dialog;

import stark.common.basic.retrofit.IReqRetCallback;

/** The answer to a content request, under another name the search callbacks use. */
public interface ResultListener extends IReqRetCallback<Object> {
}
