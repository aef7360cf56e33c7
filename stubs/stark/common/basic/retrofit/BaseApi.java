/*
 * Stand-in for the stark framework's request helper: runs the request off the main thread and
 * hands its answer to the observer on the main thread.
 */
package stark.common.basic.retrofit;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

public class BaseApi {
    @SuppressWarnings("unchecked")
    public static void handleObservable(androidx.lifecycle.LifecycleOwner owner, Object observable, Object observer) {
        Handler main = new Handler(Looper.getMainLooper());
        ((Observable<Object>) observable).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(main::post))
                .subscribe((Observer<Object>) observer);
    }
}
