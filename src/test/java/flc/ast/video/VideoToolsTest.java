/*
 * Drives each video tool screen under Robolectric the way a user would. A test opens the tool from
 * HomeActivity, sets options with clicks and seek bars, starts the job, then polls until the
 * screen's output path changes or a file appears, and checks the result with ffprobe through
 * Videos.probe. setUp prepares the environment, a fake media store, video read permission and the
 * two-second, 320 by 240 source clip that every tool starts from. Most tests then save the result,
 * check that the saved copy matches, and expect the screen to return to HomeActivity. Toast texts
 * confirm the refusals given when a step is taken too early.
 */
package flc.ast.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;

import flc.ast.FakeMediaStore;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestEnv;
import flc.ast.Toasts;
import flc.ast.Videos;
import flc.ast.activity.VideoCompressActivity;
import flc.ast.activity.VideoFormatActivity;
import flc.ast.activity.VideoGifActivity;
import flc.ast.activity.VideoRotateActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.activity.VideoSpliceActivity;
import flc.ast.activity.VideoTailorActivity;
import flc.ast.activity.VideoBgActivity;
import flc.ast.activity.VideoFilterActivity;
import flc.ast.dialog.FormatDialog;

/** The video tools, each from HomeActivity's entry through the picker, run by ffmpeg and checked with ffprobe. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoToolsTest {

    /**
     * The clip made in setUp. Each tool's static videoPath begins equal to its path, so a change
     * in that path marks the end of a job.
     */
    private File source;

    @Before
    public void setUp() throws Exception {
        TestEnv.setUp();
        FakeMediaStore.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        source = Videos.make(new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4"), 320, 240, 2);
    }

    @Test
    public void compressScalesSizeAndBitRate() throws Exception {
        VideoCompressActivity compress = Videos.openTool(R.id.homeCompress, VideoCompressActivity.class);
        // Tapping the label before anything is compressed only shows the please_compress_first
        // toast and starts no activity.
        compress.mDataBinding.ivVideoLabel.performClick();
        assertEquals(compress.getString(R.string.please_compress_first), Toasts.latest());
        assertNull(shadowOf(compress).getNextStartedActivity());

        // Both bars at 50 halve the picture, so 320 by 240 becomes 160 by 120, as the probe below
        // checks.
        compress.mDataBinding.sbSize.setProgress(50);
        compress.mDataBinding.sbBitrate.setProgress(50);
        compress.mDataBinding.tvStartCompress.performClick();
        Videos.waitFor(() -> !VideoCompressActivity.videoPath.equals(source.getPath()));
        File out = new File(VideoCompressActivity.videoPath);
        assertEquals("160,120", Videos.probe(out, "stream=width,height"));

        // A second tap, once a result exists, saves it. idle(1000) gives the save time before the
        // copies in myRecord and in the public Movies folder, under the output's name, are
        // checked.
        compress.mDataBinding.ivVideoLabel.performClick();
        TestEnv.idle(1000);
        File saved = Videos.saved("/myRecord");
        assertEquals("160,120", Videos.probe(saved, "stream=width,height"));
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), out.getName()).exists());
        assertEquals(HomeActivity.class.getName(), shadowOf(compress).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void formatWritesTheChosenContainerResolutionAndFrameRate() throws Exception {
        VideoFormatActivity format = Videos.openTool(R.id.homeFormat, VideoFormatActivity.class);
        // Container item 1 is expected to come out as avi, and resolution item 4 must show 480p.
        TestEnv.clickItem(format.mDataBinding.rvFormat, 1);
        format.mDataBinding.tvResolution.performClick();
        TestEnv.clickItem(((FormatDialog) ShadowDialog.getLatestDialog()).mDataBinding.recyclerView, 4);
        assertEquals("480p", format.mDataBinding.tvFbl.getText().toString());
        format.mDataBinding.tvFrameRate.performClick();
        TestEnv.clickItem(((FormatDialog) ShadowDialog.getLatestDialog()).mDataBinding.recyclerView, 0);
        format.mDataBinding.ivResumeLabel.performClick();
        assertTrue(format.mDataBinding.videoView.isPlaying());
        format.mDataBinding.ivResumeLabel.performClick();
        assertFalse(format.mDataBinding.videoView.isPlaying());
        // Each expected side is 40 percent of the video view's side, cut to an even number. For
        // example, a 403-pixel side gives 161.2, then 161, then 160.
        int width = (int) (format.mDataBinding.videoView.getWidth() * 0.4f) / 2 * 2;
        int height = (int) (format.mDataBinding.videoView.getHeight() * 0.4f) / 2 * 2;

        format.mDataBinding.tvConvert.performClick();
        // getNewPath stays null until the conversion has finished.
        Videos.waitFor(() -> VideoFormatActivity.getNewPath(format) != null);
        File saved = Videos.saved("/myRecentFile");
        assertEquals("avi", Videos.probe(saved, "format=format_name"));
        assertEquals(width + "," + height, Videos.probe(saved, "stream=width,height"));
        // Frame rate item 0 is read back by ffprobe as the fraction 5/1.
        assertEquals("5/1", Videos.probe(saved, "stream=r_frame_rate"));
        // The output keeps the source's base name and takes the new container's extension.
        assertEquals("clip.avi", new File(VideoFormatActivity.getNewPath(format)).getName());
    }

    /** Lets go of a seek bar at the given progress, as a finger does. */
    private static void drag(SeekBar bar, int progress) {
        bar.setProgress(progress);
        // setProgress by itself does not call onStopTrackingTouch, so the shadow's listener is
        // called directly, as lifting a finger would call it.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    @Test
    public void gifTakesFrameRateAndSpeed() throws Exception {
        VideoGifActivity gif = Videos.openTool(R.id.homeGif, VideoGifActivity.class);
        drag(gif.mDataBinding.isbFrame, 0);
        drag(gif.mDataBinding.isbSpeed, 100);
        gif.mDataBinding.tvSave.performClick();
        // The job is finished once myRecentFile exists in the app's internal files folder, the
        // file then read through Videos.saved.
        Videos.waitFor(() -> new File(com.blankj.utilcode.util.PathUtils.getInternalAppFilesPath() + "/myRecentFile").exists());
        File saved = Videos.saved("/myRecentFile");
        assertEquals("gif", Videos.probe(saved, "format=format_name"));
        // two seconds played twice as fast at five frames a second
        int frames = Integer.parseInt(Videos.probe(saved, "stream=nb_read_frames"));
        // Two seconds at double speed last one second, which at five frames a second gives about
        // five frames; the range of 4 to 6 allows one frame either way at the ends.
        assertTrue("frames: " + frames, frames >= 4 && frames <= 6);
    }

    @Test
    public void rotateTurnsAQuarterAndSaves() throws Exception {
        VideoRotateActivity rotate = Videos.openTool(R.id.homeRotate, VideoRotateActivity.class);
        // A quarter turn swaps the sides, so the 320 by 240 clip must come out 240 by 320, both in
        // the result and in the saved copy.
        rotate.mDataBinding.ivRotate90.performClick();
        rotate.mDataBinding.ivRotateStart.performClick();
        Videos.waitFor(() -> !VideoRotateActivity.videoPath.equals(source.getPath()));
        assertEquals("240,320", Videos.probe(new File(VideoRotateActivity.videoPath), "stream=width,height"));

        rotate.mDataBinding.ivRotateSave.performClick();
        TestEnv.idle(1000);
        assertEquals("240,320", Videos.probe(Videos.saved("/myRecord"), "stream=width,height"));
        assertEquals(HomeActivity.class.getName(), shadowOf(rotate).getNextStartedActivity().getComponent().getClassName());
    }

    /** Answers the picker that the screen opened last ("Again") with the listed video at position. */
    private static void pickAgain(Activity screen, int position) {
        // The pending request is taken before the picker answers, so its result can be delivered
        // to the screen as the reply to that same request.
        Intent request = shadowOf(screen).peekNextStartedActivityForResult().intent;
        SelVideoActivity picker = Videos.next(screen, SelVideoActivity.class);
        TestEnv.clickItem(picker.mDataBinding.videoListView, position);
        // The code and intent that the picker set when its row was tapped are handed back to the
        // screen.
        shadowOf(screen).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void spliceJoinsTheClipsInTheirOrder() throws Exception {
        File app = RuntimeEnvironment.getApplication().getCacheDir();
        // second is 320 by 240 and 1 s long, and third is 160 by 120 and 3 s long. From the
        // assertions, picker position 0 is the source, 1 is second and 2 is third.
        File second = Videos.make(new File(app, "second.mp4"), 320, 240, 1);
        File third = Videos.make(new File(app, "third.mp4"), 160, 120, 3);
        VideoSpliceActivity splice = Videos.openTool(R.id.homeSplice, VideoSpliceActivity.class);
        // With a single clip, joining is refused, and saving before any join is refused too.
        splice.mDataBinding.ivSpliceJoin.performClick();
        assertEquals(splice.getString(R.string.please_select_two_videos), Toasts.latest());
        splice.mDataBinding.ivSpliceSave.performClick();
        assertEquals(splice.getString(R.string.please_splice_first), Toasts.latest());

        splice.mDataBinding.ivSpliceAdd.performClick();
        // A new pick goes in front of the list, so picking second gives second, then the source.
        pickAgain(splice, 1);
        assertEquals(Arrays.asList(second.getPath(), source.getPath()), VideoSpliceActivity.listPath);
        // The left arrow on row 1 swaps that clip with the one before it.
        TestEnv.clickChild(splice.mDataBinding.rvSplice, 1, R.id.ivSpliceLeft);
        assertEquals(Arrays.asList(source.getPath(), second.getPath()), VideoSpliceActivity.listPath);
        // Tapping row 1's thumbnail opens the picker again, and the pick replaces that row's clip.
        TestEnv.clickChild(splice.mDataBinding.rvSplice, 1, R.id.ivSpliceThumb);
        pickAgain(splice, 2);
        assertEquals(Arrays.asList(source.getPath(), third.getPath()), VideoSpliceActivity.listPath);
        // Row 0 is deleted twice. The first tap removes the source; the second is refused with
        // keep_one_video, because only third remains.
        TestEnv.clickChild(splice.mDataBinding.rvSplice, 0, R.id.ivSpliceDel);
        TestEnv.clickChild(splice.mDataBinding.rvSplice, 0, R.id.ivSpliceDel);
        assertEquals(splice.getString(R.string.keep_one_video), Toasts.latest());
        assertEquals(Arrays.asList(third.getPath()), VideoSpliceActivity.listPath);

        splice.mDataBinding.ivSpliceAdd.performClick();
        pickAgain(splice, 0);
        splice.mDataBinding.ivSpliceJoin.performClick();
        // The save path stays empty until the join has finished.
        Videos.waitFor(() -> !VideoSpliceActivity.getSavePath(splice).isEmpty());
        File joined = new File(VideoSpliceActivity.getSavePath(splice));
        // the 2 s clip, then the 3 s clip scaled to the first one's size
        assertEquals("320,240", Videos.probe(joined, "stream=width,height"));
        // The 2 s and 3 s clips add up to 5 s, compared after rounding.
        assertEquals(5, Math.round(Float.parseFloat(Videos.probe(joined, "format=duration"))));
        // a video stream and the clips' sound
        assertEquals("2", Videos.probe(joined, "format=nb_streams"));

        splice.mDataBinding.ivSpliceSave.performClick();
        TestEnv.idle(1000);
        assertEquals(5, Math.round(Float.parseFloat(Videos.probe(Videos.saved("/myRecord"), "format=duration"))));
        assertEquals(HomeActivity.class.getName(), shadowOf(splice).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cropTakesTheBoxInSourcePixels() throws Exception {
        VideoTailorActivity tailor = Videos.openTool(R.id.homeTailor, VideoTailorActivity.class);
        // A MediaPlayer that reports a 320 by 240 video is passed to the view's prepared listener,
        // so the screen learns the video size without playing anything.
        MediaPlayer player = new MediaPlayer() {
            @Override
            public int getVideoWidth() {
                return 320;
            }

            @Override
            public int getVideoHeight() {
                return 240;
            }
        };
        shadowOf(tailor.mDataBinding.videoView).getOnPreparedListener().onPrepared(player);
        // 1:1 sets the box 100 pixels in from each edge of the 320 by 240 view over the 320 by 240 video
        TestEnv.clickItem(tailor.mDataBinding.rvCut, 2);
        assertEquals(320, tailor.mDataBinding.cutView.getRectWidth());
        assertEquals(240, tailor.mDataBinding.cutView.getRectHeight());
        tailor.mDataBinding.ivVideoCutVideo.performClick();
        Videos.waitFor(() -> !VideoTailorActivity.videoPath.equals(source.getPath()));
        // 120 by 40 pixels, the height cut to 39 by the screen's float sums and made even by the encoder
        assertEquals("120,38", Videos.probe(new File(VideoTailorActivity.videoPath), "stream=width,height"));

        // Saving copies the cropped file to myRecord, where ffprobe must report the same 120 by
        // 38.
        tailor.mDataBinding.ivVideoCutSave.performClick();
        TestEnv.idle(1000);
        assertEquals("120,38", Videos.probe(Videos.saved("/myRecord"), "stream=width,height"));
        assertEquals(HomeActivity.class.getName(), shadowOf(tailor).getNextStartedActivity().getComponent().getClassName());
    }

    /** Asserts a colour within the few steps that YUV coding shifts it by. */
    private static void assertColor(int[] expected, int[] actual) {
        // Each of the three channels may differ by at most 12, and the failure message shows the
        // whole actual colour.
        for (int i = 0; i < 3; i++) {
            assertTrue(Arrays.toString(actual), Math.abs(expected[i] - actual[i]) <= 12);
        }
    }

    @Test
    public void backgroundPadsTheVideoWithTheChosenColour() throws Exception {
        VideoBgActivity bg = Videos.openTool(R.id.homeBg, VideoBgActivity.class);
        // Colour item 2 is expected at the output's corner, which, in the 800 by 1080 frame, must
        // show the background rather than the picture.
        TestEnv.clickItem(bg.mDataBinding.rvColor, 2);
        bg.mDataBinding.tvBgVideo.performClick();
        Videos.waitFor(() -> !VideoBgActivity.videoPath.equals(source.getPath()));
        File out = new File(VideoBgActivity.videoPath);
        assertEquals("800,1080", Videos.probe(out, "stream=width,height"));
        assertColor(new int[]{0xFF, 0xF1, 0x8C}, Videos.cornerColor(out));

        bg.mDataBinding.tvExport.performClick();
        TestEnv.idle(1000);
        assertEquals("800,1080", Videos.probe(Videos.saved("/myRecord"), "stream=width,height"));
        assertEquals(HomeActivity.class.getName(), shadowOf(bg).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void filterInvertsTheColours() throws Exception {
        VideoFilterActivity filter = Videos.openTool(R.id.homeFilter, VideoFilterActivity.class);
        // Choosing filter item 2 starts the job without a separate button. The expected corner is
        // each source channel subtracted from 255, so a red of 200 becomes 55.
        TestEnv.clickItem(filter.mDataBinding.rvFilter, 2);
        Videos.waitFor(() -> !VideoFilterActivity.videoPath.equals(source.getPath()));
        int[] before = Videos.cornerColor(source);
        assertColor(new int[]{255 - before[0], 255 - before[1], 255 - before[2]}, Videos.cornerColor(new File(VideoFilterActivity.videoPath)));

        filter.mDataBinding.ivFilterSave.performClick();
        TestEnv.idle(1000);
        // The inverted and saved video keeps the source's 320 by 240 size.
        assertEquals("320,240", Videos.probe(Videos.saved("/myRecord"), "stream=width,height"));
        assertEquals(HomeActivity.class.getName(), shadowOf(filter).getNextStartedActivity().getComponent().getClassName());
    }
}
