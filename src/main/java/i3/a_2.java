package i3;

import stark.common.basic.retrofit.IReqRetCallback;

/** The answer to a content request, under the name the tag and page callbacks use. */
public interface a_2 extends IReqRetCallback<Object> {
}
