/*
 * Callback pair for saving a video. doBackground copies VideoTailorActivity.videoPath to public
 * storage, copies it again to a new "/myRecord" path with the same extension, and then emits once.
 * accept closes the progress dialog, shows a toast and starts HomeActivity.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class SaveVideoCallback implements RxUtil.Callback {
        public final VideoSavePresenter presenter;

        public SaveVideoCallback(VideoSavePresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void accept(Object result) {
			VideoSavePresenter presenter = this.presenter;
			presenter.activity.dismissDialog();
            ToastUtils.showShort(2131821199);
            presenter.activity.startActivity(HomeActivity.class);
        }
		
		 @Override
        public final void doBackground(ObservableEmitter emitter){
			FileP2pUtil.copyPrivateVideoToPublic(presenter.activity.mContext, VideoTailorActivity.videoPath);
			// Keeps the source extension: for clip.mp4 the suffix passed is ".mp4".
			String newPath = FileUtil.generateFilePath("/myRecord", "." + com.blankj.utilcode.util.FileUtils.getFileExtension(VideoTailorActivity.videoPath));
			com.blankj.utilcode.util.FileUtils.copy(VideoTailorActivity.videoPath, newPath);
			emitter.onNext("");
        }
}
