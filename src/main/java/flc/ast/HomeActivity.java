package flc.ast;

import android.view.View;

import flc.ast.activity.PictureFormatActivity;
import flc.ast.activity.RecentFileActivity;
import flc.ast.activity.RecordActivity;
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
        mDataBinding.homePictureFormat.setOnClickListener(this);
        mDataBinding.homeRecord.setOnClickListener(this);
        mDataBinding.homeRecentFile.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.homePictureFormat) {
            startActivity(PictureFormatActivity.class);
        } else if (id == R.id.homeRecord) {
            startActivity(RecordActivity.class);
        } else if (id == R.id.homeRecentFile) {
            startActivity(RecentFileActivity.class);
        }
    }
}
