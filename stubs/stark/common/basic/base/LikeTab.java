// skeleton: generated from its uses
package stark.common.basic.base;

public class LikeTab {
    public void setOnClickListener(flc.ast.fragment.PlayFragment p0) {}
    public void setTextColor(int p0) {}
    public void setTextSize(int p0) {}
}
