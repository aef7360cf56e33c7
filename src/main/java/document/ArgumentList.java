package document;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The parsed code of a field: its name, the positional arguments (plain words or quoted text) and
 * the switches with their arguments. \*, \# and \@ always take an argument, other switches when
 * the field's SpecifierParser says so (2). value is the first argument, null when there is none.
 */
public class ArgumentList extends FieldValue {
    public final String name;
    private final BaseSpecifier field;
    private final String code;
    /** Start and end offsets in the code of each positional argument, quotes included. */
    private final ArrayList<int[]> items = new ArrayList<>();
    private final HashMap<String, String> switches = new HashMap<>();
    /** The script kind of the code's text (StringUtil.isKind), for fields whose result depends on it. */
    public int type;

    public ArgumentList(BaseSpecifier field, String code) {
        this.field = field;
        this.code = code;
        String first = null;
        String pendingSwitch = null;
        int i = 0;
        while (i < code.length()) {
            char ch = code.charAt(i);
            if (Character.isWhitespace(ch)) {
                i++;
                continue;
            }
            int start = i;
            if (ch == '"') {
                // An unclosed quote runs to the end of the code, and the token keeps its opening
                // quote.
                i = code.indexOf('"', i + 1);
                i = i < 0 ? code.length() : i + 1;
            } else if (ch == '\\' && i + 1 < code.length()) {
                // A backslash takes exactly one more char as the switch name, e.g. \*. A lone
                // trailing backslash is read as a word.
                i += 2;
            } else {
                while (i < code.length() && !Character.isWhitespace(code.charAt(i))) {
                    i++;
                }
            }
            String token = code.substring(start, i);
            // The first token is always the field name, never an argument or a switch.
            if (first == null) {
                first = token;
            } else if (pendingSwitch != null) {
                switches.put(pendingSwitch, token);
                pendingSwitch = null;
            } else if (ch == '\\' && token.length() == 2) {
                // Switch names are stored lowercase, so hasSwitch and switchArgument ignore case.
                String key = token.toLowerCase();
                switches.put(key, null);
                // contains tests for a substring, but key is two chars starting with a backslash,
                // so only \*, \# and \@ match.
                boolean takesArgument = "\\*\\#\\@".contains(key) || field instanceof SpecifierParser
                        && ((SpecifierParser) field).acceptsSwitch(token) == 2;
                pendingSwitch = takesArgument ? key : null;
            } else if (items.size() < field.getArgumentCount()) {
                // Offsets are kept instead of text so that getItem can map the argument back to
                // code nodes.
                items.add(new int[] {start, i});
            }
        }
        this.name = first == null ? "" : first;
        // value is the unquoted first argument, or null when there is none.
        this.value = getArgument(0, true, false);
    }

    /** The argument at the index, without its quotes when unquote is set; when missing "" if allowMissing, else null. */
    public String getArgument(int index, boolean unquote, boolean allowMissing) {
        if (index >= items.size()) {
            return allowMissing ? "" : null;
        }
        String text = code.substring(items.get(index)[0], items.get(index)[1]);
        return unquote ? unquote(text) : text;
    }

    public boolean hasSwitch(String name) {
        return switches.containsKey(name.toLowerCase());
    }

    public boolean contains(String name) {
        return hasSwitch(name);
    }

    /** The argument of the switch, quotes kept only when raw is set; null when the switch or its argument is missing. */
    public String switchArgument(String name, boolean raw) {
        String text = switches.get(name.toLowerCase());
        return text == null || raw ? text : unquote(text);
    }

    /** The nodes of the code that hold the argument at the index, or null when it is missing. */
    public SourceRange getItem(int index) {
        if (index >= items.size()) {
            return null;
        }
        int[] span = items.get(index);
        Node2 first = null;
        Node2 last = null;
        int offset = 0;
        for (Node2 node : field.getHost().getCodeNodes()) {
            int end = offset + node.getText().length();
            // Offsets add up the code nodes' texts in order, which must match the code string. Any
            // node that overlaps the span is included whole.
            if (end > span[0] && offset < span[1]) {
                first = first == null ? node : first;
                last = node;
            }
            offset = end;
        }
        return first == null ? null : new SourceRange(field, new NodeRange(first, true, last, true, null));
    }

    private static String unquote(String text) {
        // A lone quote is kept; only a token that both starts and ends with a quote loses them.
        return text.length() >= 2 && text.startsWith("\"") && text.endsWith("\"") ? text.substring(1, text.length() - 1) : text;
    }
}
