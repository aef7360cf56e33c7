/*
 * Keeps a cut overlay lined up with a video view whenever layout changes, by passing the video
 * view's position to the overlay's setMargin. The mode given at construction picks the target
 * type: 0 means a VideoPlayFragment and any other value means a VideoTailorActivity. The target
 * must match its mode or the cast fails.
 */
package app.binding;

import android.view.View;

import com.stark.ve.VideoPlayFragment;
import com.stark.ve.databinding.FragmentVeVideoPlayBinding;

import flc.ast.activity.VideoTailorActivity;
import flc.ast.databinding.ActivityVideoTailorBinding;

public final class MarginLayoutListener implements View.OnLayoutChangeListener
{
    public final int mode;
    public final Object target;

    public MarginLayoutListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        switch (mode) {
            case 0:
                VideoPlayFragment videoPlayFragment = (VideoPlayFragment) this.target;
                // While the fragment's cut view is hidden, no margins are set.
                if (videoPlayFragment.showCutView) {
                    FragmentVeVideoPlayBinding fragmentVeVideoPlayBinding = (FragmentVeVideoPlayBinding) videoPlayFragment.mDataBinding;
                    // Because getRight() equals left plus width, the third and fourth arguments
                    // come out equal to left and top. For example, left 10 and width 300 give
                    // right 310, so the third argument is 310 minus 300, which is 10.
                    fragmentVeVideoPlayBinding.cutView.setMargin(videoPlayFragment.mVideoView.getLeft(), videoPlayFragment.mVideoView.getTop(), videoPlayFragment.mVideoView.getRight() - videoPlayFragment.mVideoView.getWidth(), videoPlayFragment.mVideoView.getBottom() - videoPlayFragment.mVideoView.getHeight());
                    return;
                }
                return;
            default:
                VideoTailorActivity videoTailorActivity = (VideoTailorActivity) this.target;
                ActivityVideoTailorBinding activityVideoTailorBinding = (ActivityVideoTailorBinding) videoTailorActivity.mDataBinding;
                // This uses the same margin formula, measured on the activity binding's videoView.
                activityVideoTailorBinding.cutView.setMargin(videoTailorActivity.mDataBinding.videoView.getLeft(), videoTailorActivity.mDataBinding.videoView.getTop(), videoTailorActivity.mDataBinding.videoView.getRight() - videoTailorActivity.mDataBinding.videoView.getWidth(), videoTailorActivity.mDataBinding.videoView.getBottom() - videoTailorActivity.mDataBinding.videoView.getHeight());
                return;
        }
    }
}
