/*
 * Shows the web page of the static stkResBean. initData loads its URL into a WebView with
 * JavaScript enabled and a transparent background, and tapping secondImage shares the same URL as
 * text. stkResBean must be set before this activity starts, because initData and the share handler
 * both dereference it.
 */
package flc.ast.activity;

import android.view.View;

import app.listener.ClickDispatcher;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityDetailBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResBean;

public class DetailActivity extends BaseAc<ActivityDetailBinding> {
    public static StkResBean stkResBean;

    /**
     * Static entry that lets outside code route a click into the private back handler, which calls
     * onBackPressed.
     */
    public static void dispatchBackClick(DetailActivity activity, View view) {
        activity.handleBackClick(view);
    }

    @Override 
    public int onCreate() {
        // Layout resource id handed to BaseAc.
        return 2131558447;
    }

    @Override 
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, this.mDataBinding.detailContainer);
        // firstImage gets a ClickDispatcher built with 4; secondImage reports to onClickCallback
        // below.
        this.mDataBinding.firstImage.setOnClickListener(new ClickDispatcher(this, 4));
        this.mDataBinding.secondImage.setOnClickListener(this);
    }

    private void handleBackClick(View view) {
        onBackPressed();
    }

    @Override 
    public void initData() {
        this.mDataBinding.webView.getSettings().setJavaScriptEnabled(true);
        // A colour of 0 is fully transparent, so the activity's own background shows behind the
        // page.
        this.mDataBinding.webView.setBackgroundColor(0);
        this.mDataBinding.webView.loadUrl(stkResBean.getUrl());
    }

    @Override 
    public void onClickCallback(View view) {
        // Only secondImage is handled here; any other view id reaching this callback is ignored.
        if (view.getId() != R.id.secondImage) {
            return;
        }
        IntentUtil.shareText(this.mContext, stkResBean.getUrl());
    }
}
