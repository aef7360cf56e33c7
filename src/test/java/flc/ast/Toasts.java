package flc.ast;

import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Reads the toasts that blankj's ToastUtils shows: a toast with its own view, the text in android.R.id.message. */
public final class Toasts {

    private Toasts() {
    }

    public static String latest() {
        // A toast posted to the main looper only exists once the looper has run.
        ShadowLooper.idleMainLooper();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // A toast without its own view keeps its text in the shadow. Toasts with a view hold it in
        // android.R.id.message.
        if (toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView message = toast.getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }
}
