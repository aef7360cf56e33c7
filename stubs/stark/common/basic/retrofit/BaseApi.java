// skeleton: generated from its uses
package stark.common.basic.retrofit;

public class BaseApi {
    public static void handleObservable(androidx.lifecycle.LifecycleOwner p0, Object p1, Object p2) {}
}
