package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** Test videos made and read with Debian's ffmpeg, and the way from HomeActivity into a tool. */
public final class Videos {

    private Videos() {
    }

    /** A video of ffmpeg's test pattern with a tone, registered with the media store and the metadata reader. */
    public static File make(File file, int width, int height, int seconds) throws Exception {
        file.getParentFile().mkdirs();
        // -y overwrites an older file. -shortest ends at the shorter input. rate=10 gives ten
        // frames a second, so three seconds make 30 frames.
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=" + width + "x" + height + ":rate=10:duration=" + seconds,
                "-f", "lavfi", "-i", "sine=duration=" + seconds, "-pix_fmt", "yuv420p", "-shortest", file.getPath());
        // Kind "video" lets video queries to the fake store list this file.
        FakeMediaStore.add("video", file, "video/mp4", register(file));
        return file;
    }

    /** Lets MediaMetadataRetriever read the file's size, bit rate and duration, as on a device; the duration in milliseconds. */
    private static long register(File file) throws Exception {
        String path = file.getPath();
        // csv=p=0 prints bare values, such as "320,240" for width,height.
        String[] size = probe(file, "stream=width,height").split(",");
        // ffprobe reports seconds with decimals. 3.000000 becomes 3000 ms, with the fraction of a
        // millisecond cut off, not rounded.
        long duration = (long) (Float.parseFloat(probe(file, "format=duration")) * 1000);
        // The shadow keys metadata by this exact path string, so the app must open the file by the
        // same string.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, size[0]);
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, size[1]);
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_BITRATE, probe(file, "format=bit_rate"));
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(duration));
        return duration;
    }

    /** One entry of ffprobe's report on the first video stream or the container, such as "stream=width" or "stream=nb_read_frames". */
    public static String probe(File file, String entry) throws Exception {
        // frames are counted only when asked for, as counting decodes the whole file
        String count = entry.contains("nb_read_frames") ? "-count_frames" : "-hide_banner";
        // csv=p=0 leaves a trailing newline, which trim() removes.
        return run("ffprobe", "-v", "error", count, "-select_streams", "v:0", "-show_entries", entry, "-of", "csv=p=0", file.getPath()).trim();
    }

    /** The red, green and blue of the first frame's top left pixel. */
    public static int[] cornerColor(File file) throws Exception {
        // The crop keeps a 2x2 corner of the first frame, written as raw rgb24 at three bytes a
        // pixel. The first three bytes are the top left pixel.
        Process process = new ProcessBuilder("ffmpeg", "-v", "error", "-i", file.getPath(), "-frames:v", "1",
                "-vf", "crop=2:2:0:0", "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        // Output is read in full before waitFor, so a full pipe cannot stall ffmpeg.
        byte[] pixels = process.getInputStream().readAllBytes();
        process.waitFor();
        // & 0xFF turns Java's signed bytes into 0 to 255.
        return new int[]{pixels[0] & 0xFF, pixels[1] & 0xFF, pixels[2] & 0xFF};
    }

    private static String run(String... command) throws IOException, InterruptedException {
        // Merging stderr puts ffmpeg's error text into the exception. Reading all output before
        // waitFor keeps a full pipe from blocking the process.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IOException(String.join(" ", command) + ": " + out);
        }
        return out;
    }

    /** Runs the main looper until the condition holds, while the editor works in its own process. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // This uses wall-clock time, not looper time, since the other process runs in real time.
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            // The sleep gives the other process time between idles.
            Thread.sleep(50);
        }
    }

    /** The activity that the given one started last, started in its turn. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // This takes the next started intent off the queue, so each call consumes one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        // Building from the intent hands its extras to the new activity.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** From HomeActivity's tool entry through the video picker to the tool, with the first listed video. */
    public static <T extends Activity> T openTool(int entry, Class<T> tool) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(entry).performClick();
        Activity picker = next(home, flc.ast.activity.SelVideoActivity.class);
        // Row 0 is the first video the fake store returns, which is the first one added.
        TestEnv.clickItem(picker.findViewById(R.id.rvSelVideo), 0);
        return next(picker, tool);
    }

    /** The one file in a folder of the app's own, such as "/myRecord". */
    public static File saved(String dir) {
        File[] files = new File(com.blankj.utilcode.util.PathUtils.getInternalAppFilesPath() + dir).listFiles();
        // Exactly one file must be present. A missing folder counts as zero.
        if (files == null || files.length != 1) {
            throw new AssertionError("files in " + dir + ": " + (files == null ? 0 : files.length));
        }
        return files[0];
    }
}
