/*
 * Shows a compress seek bar's current value as text. Each change writes the progress followed by a
 * fixed string resource into tvFirstValue for mode 0, or into tvSecondValue for any other mode.
 * Each instance is tied to one bar by its mode, and the touch start and stop callbacks change
 * nothing.
 */
package flc.ast.activity;

import android.widget.SeekBar;

import flc.ast.databinding.ActivityVideoCompressBinding;

public final class VideoCompressSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final int mode;
    public final VideoCompressActivity activity;

    /**
     * The second argument is stored as mode, not as a progress value; 0 picks the first label and
     * anything else the second.
     */
    public VideoCompressSeekListener(VideoCompressActivity videoCompressActivity, int progress) {
        this.mode = progress;
        this.activity = videoCompressActivity;
    }

    private final void onStartTrackingTouchA(SeekBar seekBar) {
    }

    private final void onStartTrackingTouchB(SeekBar seekBar) {
    }

    private final void onStopTrackingTouchA(SeekBar seekBar) {
    }

    private final void onStopTrackingTouchB(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The label updates whether or not fromUser is true, so progress set from code also shows.
        switch (this.mode) {
            case 0:
                VideoCompressActivity videoCompressActivity = this.activity;
                StringBuilder sb = new StringBuilder();
                // A progress of 40 shows as 40 followed by the resource text.
                sb.append(progress);
                sb.append(videoCompressActivity.getString(2131821309));
                videoCompressActivity.mDataBinding.tvFirstValue.setText(sb.toString());
                return;
            default:
                VideoCompressActivity videoCompressActivity2 = this.activity;
                StringBuilder sb2 = new StringBuilder();
                sb2.append(progress);
                sb2.append(videoCompressActivity2.getString(2131821309));
                videoCompressActivity2.mDataBinding.tvSecondValue.setText(sb2.toString());
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Only reads mode; touching the bar changes nothing.
        int mode = this.mode;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int mode = this.mode;
    }
}
