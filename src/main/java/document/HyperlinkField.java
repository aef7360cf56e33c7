/*
 * Builds the code text of a HYPERLINK field from its address, \l sub-address, \o screen tip and \t
 * target, leaving out any part that is null or empty.
 */
package document;

public class HyperlinkField {
    public String fieldCode;
    public HyperlinkField() { }
    /** A HYPERLINK field to the address and sub-address, with its tip and target. */
    public HyperlinkField(Object address, Object subAddress, Object screenTip, Object target, String text, boolean history) {
        StringBuilder code = new StringBuilder(" HYPERLINK");
        if (address != null && !String.valueOf(address).isEmpty()) {
            code.append(" \"").append(address).append('"');
        }
        if (subAddress != null && !String.valueOf(subAddress).isEmpty()) {
            code.append(" \\l \"").append(subAddress).append('"');
        }
        if (screenTip != null && !String.valueOf(screenTip).isEmpty()) {
            code.append(" \\o \"").append(screenTip).append('"');
        }
        if (target != null && !String.valueOf(target).isEmpty()) {
            code.append(" \\t \"").append(target).append('"');
        }
        // The parts keep this order and the code ends with a space: an address a.htm and a tip Go
        // give " HYPERLINK "a.htm" \o "Go" ".
        fieldCode = code.append(' ').toString();
    }

    public String getFieldCode() { return fieldCode; }
}
