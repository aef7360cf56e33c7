/*
 * Stand-in for the stark framework's EventStatProxy (the maker's framework is not served): it hands
 * a screen's slot to the ad and statistics service, which is not rebuilt here, so the slot stays
 * empty.
 */
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy {

    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
    }
}
