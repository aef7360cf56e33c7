package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.PathUtils;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowLooper;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** What the tests share: background work run in place, the main looper, and files for the app. */
public final class TestEnv {

    private TestEnv() {
    }

    /**
     * Points blankj's utilities at this test's application, and runs RxUtil's background parts in
     * the calling thread, so a test sees their results at once.
     */
    public static void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        // Only the io scheduler is replaced. Results posted back to the main thread still wait
        // until the looper is idled.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    /** Runs what the main looper has due within the next millis. */
    public static void idle(long millis) {
        // The first call advances the clock by millis and runs what falls due. The second runs
        // what those tasks posted for the current time.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper();
    }

    /** Taps row position of a list, as a finger would, once the list is laid out and the row scrolled into view. */
    public static void clickItem(RecyclerView list, int position) {
        row(list, position).performClick();
    }

    /** Taps the view with the id inside row position of a list. */
    public static void clickChild(RecyclerView list, int position, int id) {
        row(list, position).findViewById(id).performClick();
    }

    private static View row(RecyclerView list, int position) {
        // Idling before the scroll applies pending adapter updates. Idling after it binds the row.
        // An unbound row gives a null holder, and the next line then throws.
        ShadowLooper.idleMainLooper();
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The page of the given type that HomeActivity hosts. */
    public static <T extends Fragment> T page(HomeActivity home, Class<T> type) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // A missing page fails the test, naming the type looked for.
        throw new AssertionError(type.getName());
    }

    /** A file in one of the app's own folders, such as "/myRecord". */
    public static File appFile(String dir, String name, byte[] content) throws IOException {
        // dir is appended to the path string as it stands, so it must start with "/".
        File file = new File(PathUtils.getInternalAppFilesPath() + dir, name);
        // The app's folder may not exist yet in a fresh test.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
        return file;
    }

    /** A PNG picture of one colour. */
    public static File png(File file, int width, int height, Color color) throws IOException {
        file.getParentFile().mkdirs();
        // TYPE_INT_RGB has no alpha, so the picture is fully opaque in the given colour.
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, width, height);
        g.dispose();
        ImageIO.write(image, "png", file);
        return file;
    }
}
