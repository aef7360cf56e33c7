package document;

import app.util.BoxBounds;

/** Reads VML colour values: "#RRGGBB", "#RGB" or an HTML colour name, optionally followed by a bracketed index. */
public final class BoxParser {
    private static final String[] NAMES = {"black", "white", "red", "lime", "blue", "yellow", "fuchsia", "aqua",
            "maroon", "green", "navy", "olive", "purple", "teal", "silver", "gray"};
    private static final BoxBounds[] COLORS = {BoxBounds.BLACK, BoxBounds.WHITE, BoxBounds.RED, BoxBounds.LIME,
            BoxBounds.BLUE, BoxBounds.YELLOW, BoxBounds.FUCHSIA, BoxBounds.AQUA, BoxBounds.MAROON, BoxBounds.GREEN,
            BoxBounds.NAVY, BoxBounds.OLIVE, BoxBounds.PURPLE, BoxBounds.TEAL, BoxBounds.SILVER, BoxBounds.GRAY};

    private BoxParser() {
    }

    /** The colour, or BoxBounds.EMPTY when the value is not one. */
    public static BoxBounds parseColor(String value) {
        String text = value == null ? "" : value.trim().toLowerCase();
        int end = text.indexOf(' ');
        if (end >= 0) {
            text = text.substring(0, end);
        }
        if (text.startsWith("#")) {
            String hex = text.substring(1);
            if (hex.length() == 3) {
                hex = "" + hex.charAt(0) + hex.charAt(0) + hex.charAt(1) + hex.charAt(1) + hex.charAt(2) + hex.charAt(2);
            }
            try {
                return hex.length() == 6 ? new BoxBounds(0xFF000000 | Integer.parseInt(hex, 16)) : BoxBounds.EMPTY;
            } catch (NumberFormatException e) {
                return BoxBounds.EMPTY;
            }
        }
        if ("grey".equals(text)) {
            text = "gray";
        }
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(text)) {
                return COLORS[i];
            }
        }
        return BoxBounds.EMPTY;
    }
}
