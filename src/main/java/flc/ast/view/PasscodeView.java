/*
 * Builds a vertical passcode pad in code: a dots line above a three-column grid of twelve text
 * keys, and every key sends its click to onKey. onKey keeps the typed digits in a StringBuilder,
 * redraws the dots after each change, and passes the forget key to the separate clickListener.
 * Callers set listener, localPasscode and passcodeType directly. Outside type 1 the digits only
 * pile up and nothing is reported.
 */
package flc.ast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import flc.ast.R;
import flc.ast.activity.InputPwdListener;

/**
 * A passcode pad: the digits typed so far shown as dots over a keypad of 0 to 9, delete and
 * forget. In check mode (passcodeType 1), once as many digits as localPasscode has are typed, the
 * listener hears whether they match; a wrong code is cleared for another try.
 */
public class PasscodeView extends LinearLayout {
    public InputPwdListener listener;
    public String localPasscode = "";
    public int passcodeType;
    private InputPwdListener clickListener;
    private final StringBuilder typed = new StringBuilder();
    private final TextView dots;

    public PasscodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        dots = new TextView(context);
        dots.setTextSize(28);
        dots.setGravity(Gravity.CENTER);
        addView(dots);
        GridLayout keypad = new GridLayout(context);
        keypad.setColumnCount(3);
        // With three columns this order gives rows 1-3, 4-6 and 7-9, then a bottom row of forget,
        // 0 and delete.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", context.getString(R.string.forget_pwd), "0", "⌫"};
        for (String key : keys) {
            TextView button = new TextView(context);
            button.setText(key);
            button.setTextSize(22);
            button.setGravity(Gravity.CENTER);
            button.setMinWidth(200);
            button.setMinHeight(140);
            button.setOnClickListener(this::onKey);
            keypad.addView(button);
        }
        addView(keypad);
    }

    public void setMyClickListener(InputPwdListener clickListener) {
        this.clickListener = clickListener;
    }

    /** Types one key: a digit, delete, or forget. */
    public void onKey(View key) {
        String text = ((TextView) key).getText().toString();
        // The forget key is recognized by its displayed text, so it never enters the buffer or
        // changes the dots.
        if (text.equals(getContext().getString(R.string.forget_pwd))) {
            if (clickListener != null) {
                clickListener.onForget();
            }
            return;
        }
        if (text.equals("⌫")) {
            if (typed.length() > 0) {
                typed.deleteCharAt(typed.length() - 1);
            }
        } else {
            typed.append(text);
        }
        showDots();
        // For localPasscode "1234" the fourth digit triggers the check. With no listener set, the
        // digits stay and keep growing.
        if (passcodeType == 1 && typed.length() == localPasscode.length() && listener != null) {
            String code = typed.toString();
            // The buffer and dots are cleared before the listener runs, so a match and a miss both
            // leave an empty pad for the next attempt.
            typed.setLength(0);
            showDots();
            if (code.equals(localPasscode)) {
                listener.onSuccess(code);
            } else {
                listener.onFail(code);
            }
        }
    }

    private void showDots() {
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < typed.length(); i++) {
            shown.append('●');
        }
        dots.setText(shown);
    }
}
