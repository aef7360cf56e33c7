/*
 * Splits a field code into tokens with one regular expression and sorts each one. The first plain
 * token becomes the name, later plain tokens are joined with single spaces into the arguments, and
 * backslash switches go to format, result picture, the lock flag or the remaining switches.
 */
package document;

/**
 * The parts of a field code text: the field name, the arguments, the \* format, the other
 * switches, the \# or \@ picture the result is shown with, and whether \! locks the result.
 */
public class FieldCodeText {
    public String name = "";
    public String arguments = "";
    public String format = "";
    public String switches = "";
    public String result = "";
    public boolean locked;

    public static FieldCodeText parse(String code) {
        FieldCodeText parts = new FieldCodeText();
        StringBuilder arguments = new StringBuilder();
        StringBuilder switches = new StringBuilder();
        // A token is a backslash switch with an optional quoted or bare value, a quoted string, or
        // a run with no whitespace or backslash. A null code is parsed as an empty one.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\\\(\\S)(?:\\s+(\"[^\"]*\"|[^\\s\\\\]+))?|\"[^\"]*\"|[^\\s\\\\]+").matcher(code == null ? "" : code);
        while (m.find()) {
            String sw = m.group(1);
            // Quotes are stripped only from switch values. For example, \@ "d MMM" sets result to
            // d MMM, while a quoted argument keeps its quotes.
            String value = m.group(2) == null ? "" : m.group(2).replace("\"", "");
            // The name is the first plain token even when switches come before it.
            if (sw == null && parts.name.isEmpty()) {
                parts.name = m.group();
            } else if (sw == null) {
                arguments.append(arguments.length() > 0 ? " " : "").append(m.group());
            } else if (sw.equals("*")) {
                // A repeated \* or picture switch overwrites the earlier value, so the last one
                // wins.
                parts.format = value;
            } else if (sw.equals("#") || sw.equals("@")) {
                parts.result = value;
            } else if (sw.equals("!")) {
                parts.locked = true;
            } else {
                switches.append(switches.length() > 0 ? " " : "").append(m.group());
            }
        }
        parts.arguments = arguments.toString();
        parts.switches = switches.toString();
        return parts;
    }
}
