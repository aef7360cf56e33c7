/* Stand-in for the stark framework's IntentUtil (the maker's framework is not served): shares text through the system chooser. */
package stark.common.basic.utils;

import android.content.Context;
import android.content.Intent;

public class IntentUtil {
    private IntentUtil() {
    }

    public static void shareText(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(send, null));
    }
}
