package flc.ast.activity;

import input.ConfirmCallback;
import input.TextCallback;

/**
 * One instance serves as both the text and the confirm callback for InputPwdActivity.
 */
public final class InputPwdListener implements TextCallback, ConfirmCallback {
    public final InputPwdActivity activity;

    public InputPwdListener(InputPwdActivity inputPwdActivity) {
        this.activity = inputPwdActivity;
    }
}
