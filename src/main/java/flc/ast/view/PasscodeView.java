// skeleton: generated from its uses
package flc.ast.view;

public class PasscodeView {
    public flc.ast.activity.PasscodeListener listener;
    public java.lang.String localPasscode;
    public int passcodeType;

    public void setMyClickListener(flc.ast.activity.PasscodeListener p0) {}
}
