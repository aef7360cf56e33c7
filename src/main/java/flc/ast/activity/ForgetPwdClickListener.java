/*
 * One click listener class serves two ForgetPwdActivity buttons; the type fixed at construction
 * picks which static dispatcher receives the activity and the clicked view.
 */
package flc.ast.activity;

public final class ForgetPwdClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final ForgetPwdActivity activity;

    public ForgetPwdClickListener(ForgetPwdActivity forgetPwdActivity, int type) {
        this.type = type;
        this.activity = forgetPwdActivity;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Only 0 goes to the back handler; any other value goes to cancel.
        switch (this.type) {
            case 0:
                ForgetPwdActivity.dispatchBackClick(this.activity, view);
                break;
            default:
                ForgetPwdActivity.dispatchCancelClick(this.activity, view);
                break;
        }
    }
}
