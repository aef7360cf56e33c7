// skeleton: generated from its uses
package document;

public class HyperlinkCode {
    public Object address;
    public Object screenTip;
    public Object subAddress;
    public Object target;

    public static document.HyperlinkCode parse(Object p0) { return null; }
}
