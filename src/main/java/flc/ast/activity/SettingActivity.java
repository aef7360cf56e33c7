/*
 * Shows the settings layout, fills the version text from the installed app's version name, and
 * passes back-icon clicks to a ClickDispatcher. The static onClick takes the activity and closes
 * it through onBackPressed.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.AppUtils;

import app.listener.ClickDispatcher;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySettingBinding;

/**
 * The settings screen: the app's version.
 */
public class SettingActivity extends BaseAc<ActivitySettingBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        mDataBinding.ivSettingBack.setOnClickListener(new ClickDispatcher(this, 15));
    }

    @Override
    public void initData() {
        // The version name fills the argument of the version_pattern format string, so the words
        // around it come from resources.
        mDataBinding.tvVersion.setText(getString(R.string.version_pattern, AppUtils.getAppVersionName()));
    }

    public static void onClick(SettingActivity activity, View view) {
        activity.onBackPressed();
    }
}
