package result;

import stark.common.basic.retrofit.IReqRetCallback;

/** The answer to a content request, under the name the search callbacks use. */
public interface ClickListener extends IReqRetCallback<Object> {
}
