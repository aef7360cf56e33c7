// skeleton: generated from its uses
package stark.common.basic.base;

public class Tab {
    public Object setText(java.lang.CharSequence p0) { return null; }
}
