package flc.ast;

import android.view.View;

import flc.ast.databinding.ActivityHomeBinding;

/**
 * The start of the app, and the screen every finished job returns to.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
    }
}
