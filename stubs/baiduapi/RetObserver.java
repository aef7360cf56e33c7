/*
 * Stand-in for the stark framework's Baidu AI result observers (an online service that is not
 * rebuilt here): hands a request's answer or failure to the caller's callback.
 */
package baiduapi;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import stark.common.basic.retrofit.IReqRetCallback;

public class RetObserver implements Observer<Object> {
    private final IReqRetCallback callback;

    public RetObserver(Object callback) {
        this.callback = (IReqRetCallback) callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(Object result) {
        callback.onResult(true, "", result);
    }

    @Override
    public void onError(Throwable e) {
        callback.onResult(false, e.getMessage(), null);
    }

    @Override
    public void onComplete() {
    }
}
