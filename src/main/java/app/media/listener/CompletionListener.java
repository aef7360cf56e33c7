/*
 * Handles the end of playback for nine screens, picked by the action given at construction: 0 is
 * the audio player, and 1 to 7 plus the default are the video activities. Most video cases set the
 * time labels back to the start and the full length, reset the play control, seek to 1 ms rather
 * than 0, and stop the screen's timer through its static helper. Case 7 instead moves on to the
 * next clip in its list and plays it, until the list runs out.
 */
package app.media.listener;

import android.media.MediaPlayer;

import com.blankj.utilcode.util.TimeUtils;
import com.stark.ve.audio.AudioPlayerActivity;

import flc.ast.activity.VideoBgActivity;
import flc.ast.activity.VideoCompressActivity;
import flc.ast.activity.VideoFilterActivity;
import flc.ast.activity.VideoFormatActivity;
import flc.ast.activity.VideoGifActivity;
import flc.ast.activity.VideoRotateActivity;
import flc.ast.activity.VideoSpliceActivity;
import flc.ast.activity.VideoTailorActivity;
import flc.ast.databinding.ActivityVideoBgBinding;
import flc.ast.databinding.ActivityVideoCompressBinding;
import flc.ast.databinding.ActivityVideoFilterBinding;
import flc.ast.databinding.ActivityVideoFormatBinding;
import flc.ast.databinding.ActivityVideoGifBinding;
import flc.ast.databinding.ActivityVideoRotateBinding;
import flc.ast.databinding.ActivityVideoSpliceBinding;
import flc.ast.databinding.ActivityVideoTailorBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * Shared completion listener; the action selects which screen's playback is reset.
 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final int action;

    /**
     * Each case casts this to one concrete screen type, so the action must match the activity
     * passed in, or a ClassCastException follows.
     */
    public final BaseNoModelActivity activity;

    public CompletionListener(BaseNoModelActivity baseNoModelActivity, int i) {
        this.action = i;
        this.activity = baseNoModelActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int i = this.action;
        BaseNoModelActivity baseNoModelActivity = this.activity;
        switch (i) {
            case 0:
                // The audio player rewinds to the very start and reports playback stopped; it has
                // no timer to stop here.
                mediaPlayer.seekTo(0);
                ((AudioPlayerActivity) baseNoModelActivity).playStateChange(false);
                return;
            case 1:
                VideoBgActivity videoBgActivity = (VideoBgActivity) baseNoModelActivity;
                videoBgActivity.mDataBinding.tvCurrentTime.setText("00:00");
                // The total label is "/" followed by getMmss of the stored length, and it sits
                // after the current-time label, which is reset to 00:00.
                videoBgActivity.mDataBinding.tvTotalTime.setText("/" + TimeUtil.getMmss(VideoBgActivity.getVideoLength(videoBgActivity)));
                // Cases 1, 2, 3, 6 and default all set this same drawable id on the play button.
                videoBgActivity.mDataBinding.ivVideoPlay.setImageResource(2131231013);
                // MediaPlayer.seekTo takes milliseconds; every video case here seeks to 1 rather
                // than 0.
                mediaPlayer.seekTo(1);
                VideoBgActivity.stopPlaybackTimer(videoBgActivity);
                return;
            case 2:
                VideoCompressActivity videoCompressActivity = (VideoCompressActivity) baseNoModelActivity;
                videoCompressActivity.mDataBinding.tvCurrentTime.setText("00:00");
                videoCompressActivity.mDataBinding.tvTotalTime.setText("/" + TimeUtil.getMmss(VideoCompressActivity.getVideoLength(videoCompressActivity)));
                videoCompressActivity.mDataBinding.ivVideoPlay.setImageResource(2131231013);
                mediaPlayer.seekTo(1);
                VideoCompressActivity.stopTimeFor(videoCompressActivity);
                return;
            case 3:
                VideoFilterActivity videoFilterActivity = (VideoFilterActivity) baseNoModelActivity;
                videoFilterActivity.mDataBinding.tvCurrentTime.setText("00:00");
                videoFilterActivity.mDataBinding.tvTotalTime.setText("/" + TimeUtil.getMmss(VideoFilterActivity.getVideoLength(videoFilterActivity)));
                videoFilterActivity.mDataBinding.ivVideoPlay.setImageResource(2131231013);
                mediaPlayer.seekTo(1);
                VideoFilterActivity.stopTimer(videoFilterActivity);
                return;
            case 4:
                VideoFormatActivity videoFormatActivity = (VideoFormatActivity) baseNoModelActivity;
                // Both sides of the label are the full duration of sVideoPath, formatted with the
                // pattern string from resources. After completion it therefore reads
                // duration/duration rather than counting from zero.
                videoFormatActivity.mDataBinding.tvTime.setText(TimeUtils.millis2String(MediaUtil.getDuration(VideoFormatActivity.sVideoPath), videoFormatActivity.getString(2131820681)) + "/" + TimeUtils.millis2String(MediaUtil.getDuration(VideoFormatActivity.sVideoPath), videoFormatActivity.getString(2131820681)));
                // This screen shows the play state through the selected state of ivResumeLabel,
                // not through an image resource.
                videoFormatActivity.mDataBinding.ivResumeLabel.setSelected(false);
                mediaPlayer.seekTo(1);
                VideoFormatActivity.invokeStopTime(videoFormatActivity);
                return;
            case 5:
                VideoGifActivity videoGifActivity = (VideoGifActivity) baseNoModelActivity;
                // The same reset as case 4, using VideoGifActivity's own sVideoPath.
                videoGifActivity.mDataBinding.tvTime.setText(TimeUtils.millis2String(MediaUtil.getDuration(VideoGifActivity.sVideoPath), videoGifActivity.getString(2131820681)) + "/" + TimeUtils.millis2String(MediaUtil.getDuration(VideoGifActivity.sVideoPath), videoGifActivity.getString(2131820681)));
                videoGifActivity.mDataBinding.ivResumeLabel.setSelected(false);
                mediaPlayer.seekTo(1);
                VideoGifActivity.invokeStopTime(videoGifActivity);
                return;
            case 6:
                VideoRotateActivity videoRotateActivity = (VideoRotateActivity) baseNoModelActivity;
                videoRotateActivity.mDataBinding.tvCurrentTime.setText("00:00");
                videoRotateActivity.mDataBinding.tvTotalTime.setText("/" + TimeUtil.getMmss(VideoRotateActivity.getVideoLength(videoRotateActivity)));
                videoRotateActivity.mDataBinding.ivVideoPlay.setImageResource(2131231013);
                mediaPlayer.seekTo(1);
                VideoRotateActivity.stopTimer(videoRotateActivity);
                return;
            case 7:
                // Advance to the next clip of the splice list, or finish when all were played
                VideoSpliceActivity videoSpliceActivity = (VideoSpliceActivity) baseNoModelActivity;
                // playNum is the index of the clip being played. It is advanced first, so the
                // check below asks whether another clip exists. For example, with three paths,
                // finishing clip 2 makes it 3, which is not below 3, so refreshPlayer runs.
                VideoSpliceActivity.setPlayNum(videoSpliceActivity, VideoSpliceActivity.getPlayNum(videoSpliceActivity) + 1);
                if (VideoSpliceActivity.getPlayNum(videoSpliceActivity) < VideoSpliceActivity.listPath.size()) {
                    // Moves the adapter's selection to the new clip and redraws the list so the
                    // highlight follows playback.
                    VideoSpliceActivity.getSplitAdapter(videoSpliceActivity).selectedPos = VideoSpliceActivity.getPlayNum(videoSpliceActivity);
                    VideoSpliceActivity.getSplitAdapter(videoSpliceActivity).notifyDataSetChanged();
                    VideoSpliceActivity.setVideoLength(videoSpliceActivity, MediaUtil.getDuration(VideoSpliceActivity.listPath.get(VideoSpliceActivity.getPlayNum(videoSpliceActivity))));
                    videoSpliceActivity.mDataBinding.tvCurrentTime.setText("00:00");
                    videoSpliceActivity.mDataBinding.tvTotalTime.setText("/" + TimeUtil.getMmss(VideoSpliceActivity.getVideoLength(videoSpliceActivity)));
                    VideoSpliceActivity.setVideoLength(videoSpliceActivity, MediaUtil.getDuration(VideoSpliceActivity.listPath.get(VideoSpliceActivity.getPlayNum(videoSpliceActivity))));
                    // Loads the next path into the view and starts it from 1 ms, so playback goes
                    // through the list without user action.
                    videoSpliceActivity.mDataBinding.videoView.setVideoPath(VideoSpliceActivity.listPath.get(VideoSpliceActivity.getPlayNum(videoSpliceActivity)));
                    videoSpliceActivity.mDataBinding.videoView.seekTo(1);
                    videoSpliceActivity.mDataBinding.videoView.start();
                    return;
                }
                // Reached once playNum is no longer below the list size, that is, after the last
                // clip.
                VideoSpliceActivity.refreshPlayer(videoSpliceActivity);
                return;
            default:
                // The same reset as cases 1 to 3 for the last screen, stopping its timer through
                // callStopTime.
                VideoTailorActivity videoTailorActivity = (VideoTailorActivity) baseNoModelActivity;
                videoTailorActivity.mDataBinding.tvCurrentTime.setText("00:00");
                videoTailorActivity.mDataBinding.tvTotalTime.setText("/" + TimeUtil.getMmss(VideoTailorActivity.getVideoLength(videoTailorActivity)));
                videoTailorActivity.mDataBinding.ivVideoPlay.setImageResource(2131231013);
                mediaPlayer.seekTo(1);
                VideoTailorActivity.callStopTime(videoTailorActivity);
                return;
        }
    }
}
