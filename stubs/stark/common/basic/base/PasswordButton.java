// skeleton: generated from its uses
package stark.common.basic.base;

public class PasswordButton {
    public void setOnClickListener(flc.ast.fragment.PlayFragment p0) {}
}
