/*
 * Stand-in for the stark video-editor module's audio extraction screen (the maker's framework is
 * not served; plain): its progress dialog and whether a result was asked for. Nothing in the app
 * starts it, so it stays abstract.
 */
package com.stark.ve.audio;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

public abstract class VideoExtractAudioActivity extends BaseNoModelActivity<ViewDataBinding> {
    public boolean hasReqRet;

    public void showDialog(String message) {
    }

    public void dismissDialog() {
    }
}
