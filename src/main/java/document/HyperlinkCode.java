/** A HYPERLINK field code: address, "\l" sub-address, "\o" screen tip and "\t" target. */
package document;

public class HyperlinkCode {
    public Object address;
    public Object screenTip;
    public Object subAddress;
    public Object target;

    public void setAddress(String address) {
        this.address = address;
    }

    /** The code of a HYPERLINK field with these parts. */
    public String toFieldCode() {
        // Null or empty parts are left out of the code.
        return new HyperlinkField(address, subAddress, screenTip, target, null, false).fieldCode;
    }

    public static HyperlinkCode parse(Object code) {
        HyperlinkCode result = new HyperlinkCode();
        // A quoted string after \l, \o or \t fills that part; any other quoted string is the
        // address. A later match overwrites an earlier one. For example, HYPERLINK "a.htm" \l
        // "top" gives address a.htm and sub-address top.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\\\([lot])\\s+\"([^\"]*)\"|\"([^\"]*)\"").matcher(String.valueOf(code));
        while (m.find()) {
            if (m.group(1) == null) {
                result.address = m.group(3);
            } else if (m.group(1).equals("l")) {
                result.subAddress = m.group(2);
            } else if (m.group(1).equals("o")) {
                result.screenTip = m.group(2);
            } else {
                result.target = m.group(2);
            }
        }
        return result;
    }
}
