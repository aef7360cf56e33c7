package document;

import app.util.StringUtil2;
import java.util.ArrayList;

/** Reads measures such as "24", "12pt" or "1in" into whole units of its scale, and keeps the values it could not read. */
public class MeasureContext {
    /** Units per point: 2 for half-points, 20 for twips. */
    public int unitsPerPoint = 2;
    public final ArrayList<String> pending = new ArrayList<>();

    /** The measure in units; a bare number is taken as units already, an unreadable one gives fallback. */
    public int parse(String value, int fallback) {
        if (value == null) {
            return fallback;
        }
        String text = value.trim();
        // A unit needs at least one character before it: "pt" alone fails to parse and goes to
        // pending. Units are matched case-sensitively.
        String unit = text.length() > 2 ? text.substring(text.length() - 2) : "";
        double points;
        switch (unit) {
            case "pt":
                points = 1;
                break;
            case "in":
                points = 72;
                break;
            case "cm":
                points = 72 / 2.54;
                break;
            case "mm":
                points = 72 / 25.4;
                break;
            case "pc":
            case "pi":
                points = 12;
                break;
            default:
                points = 0;
        }
        try {
            if (points == 0) {
                // A bare number is already in units and is not scaled: "24" gives 24, and "1.5"
                // rounds to 2.
                return (int) Math.round(Double.parseDouble(text));
            }
            // "12pt" gives 24 at 2 units per point; "1in" gives 144, or 1440 twips at 20.
            return (int) Math.round(Double.parseDouble(text.substring(0, text.length() - 2)) * points * unitsPerPoint);
        } catch (NumberFormatException e) {
            // A null value returns fallback without being kept.
            pending.add(value);
            return fallback;
        }
    }

    /** Reports the values that could not be read since the last flush. */
    public void flushPending() {
        // One warning per value, in the order they were kept.
        for (String value : pending) {
            StringUtil2.warn("Measure '{0}' could not be read, ignored.", value);
        }
        pending.clear();
    }
}
