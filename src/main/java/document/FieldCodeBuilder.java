package document;

/** The code of the LINK field an RTF object linked as text (HTML, RTF or plain text) is read into. */
public class FieldCodeBuilder {
    public static String build(Resource.OleFormat format) {
        // Example: prog id P, source s.htm, no item, auto update and type 2 give LINK P "s.htm" \a
        // \h.
        StringBuilder code = new StringBuilder("LINK ");
        code.append(format.getProgId()).append(" \"").append(format.getLinkSource()).append('"');
        if (format.getLinkItem() != null) {
            code.append(" \"").append(format.getLinkItem()).append('"');
        }
        if (format.isAutoUpdate()) {
            code.append(" \\a");
        }
        // Types 2, 3 and 4 add \h, \r or \t; any other type adds no switch.
        switch (format.getOleLinkType()) {
            case 2:
                code.append(" \\h");
                break;
            case 3:
                code.append(" \\r");
                break;
            case 4:
                code.append(" \\t");
                break;
            default:
                break;
        }
        return code.toString();
    }
}
