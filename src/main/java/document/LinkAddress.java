package document;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The target of a HYPERLINK field as its code gives it: the address, the bookmark (\l) and the
 * other switches, kept as written.
 */
public final class LinkAddress {
    private static final Pattern TOKEN = Pattern.compile("\"([^\"]*)\"|(\\S+)");
    public String address = "";
    public String subAddress = "";
    public final StringBuilder switches = new StringBuilder();

    public static LinkAddress parse(String code) {
        LinkAddress link = new LinkAddress();
        // A null code parses like an empty one and gives an empty link.
        Matcher m = TOKEN.matcher(code == null ? "" : code);
        String open = null;
        // The first token names the field.
        for (int i = 0; m.find(); i++) {
            String token = m.group(1) != null ? m.group(1) : m.group(2);
            if (i == 0) {
                continue;
            }
            // Quoted tokens are never switches, so a quoted "\l" is taken as an address. A match
            // is case-insensitive, so "\L" counts too.
            if (m.group(1) == null && token.length() == 2 && token.charAt(0) == '\\') {
                // \l, \o and \t take an argument; \m, \n and \h stand alone.
                open = "lot".indexOf(Character.toLowerCase(token.charAt(1))) >= 0 ? token : null;
                // A switch that takes no argument is kept at once, with a leading space.
                if (open == null) {
                    link.switches.append(' ').append(token);
                }
            } else if (open == null) {
                // A later bare token replaces an earlier address, so the last one is kept.
                link.address = token;
            } else {
                if (open.equalsIgnoreCase("\\l")) {
                    link.subAddress = token;
                } else {
                    // Any switch argument other than that of \l is kept with its switch, quoted.
                    // For example, \o "tip" stays as \o "tip".
                    link.switches.append(' ').append(open).append(" \"").append(token).append('"');
                }
                open = null;
            }
        }
        return link;
    }

    public void setBookmark(String name) {
        subAddress = name;
    }

    public String toText() {
        StringBuilder text = new StringBuilder("HYPERLINK");
        // An empty address or bookmark is left out. For example, address page.htm and bookmark top
        // give HYPERLINK "page.htm" \l "top".
        if (!address.isEmpty()) {
            text.append(" \"").append(address).append('"');
        }
        if (!subAddress.isEmpty()) {
            text.append(" \\l \"").append(subAddress).append('"');
        }
        // Each switch already starts with a space, so the switches are appended as they are.
        return text.append(switches).toString();
    }
}
