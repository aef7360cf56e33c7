/*
 * Copies the activity's audio file to public storage and reports the outcome. doBackground builds
 * the target name from mNewName and the source extension, then emits the Uri returned by
 * FileP2pUtil.copyPrivateAudioToPublic. accept dismisses the dialog and shows one of two toasts
 * depending on whether that Uri is null. On success it sets a result that carries the Uri under
 * "ret_uri". In both cases it finishes the activity.
 */
package app.media.listener;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.stark.ve.audio.AudioPlayerActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class AudioExportCallback implements RxUtil.Callback {
    public final AudioPlayerActivity activity;

    public AudioExportCallback(AudioPlayerActivity audioPlayerActivity) {
        this.activity = audioPlayerActivity;
    }

    @Override
    public final void accept(Object obj) {
        Uri uri = (Uri) obj;
        AudioPlayerActivity audioPlayerActivity = this.activity;
        audioPlayerActivity.dismissDialog();
        if (uri != null) {
            ToastUtils.showShort(2131821311);
            Intent intent = new Intent();
            intent.putExtra("ret_uri", uri);
            // -1 is Activity.RESULT_OK, so the caller receives the Uri only when the copy produced
            // one.
            audioPlayerActivity.setResult(-1, intent);
        } else {
            ToastUtils.showShort(2131821357);
        }
        audioPlayerActivity.finish();
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        AudioPlayerActivity audioPlayerActivity = this.activity;
        // An empty name falls back to the audio path's name without its extension. The extension
        // is then appended to mNewName in place.
        if (TextUtils.isEmpty(audioPlayerActivity.mNewName)) {
            audioPlayerActivity.mNewName = FileUtils.getFileNameNoExtension(audioPlayerActivity.mAudioPath);
        }
        // Example: an empty name with path /a/song.mp3 becomes song, then song.mp3.
        audioPlayerActivity.mNewName += "." + FileUtils.getFileExtension(audioPlayerActivity.mAudioPath);
        observableEmitter.onNext(FileP2pUtil.copyPrivateAudioToPublic(audioPlayerActivity, audioPlayerActivity.mAudioPath, audioPlayerActivity.mNewName));
    }
}
