// skeleton: generated from its uses
package stark.common.basic.base;

public class ContentLayout {
    public void setOnClickListener(flc.ast.fragment.BrowseFragment p0) {}
}
