package document;

/**
 * A VML measure such as "12pt", "50%", "1.5in" or "6554f": the number, its unit (empty when
 * none) and the text it was read from.
 */
public class Measure {
    public final String text;
    public double number = Double.NaN;
    public String unit = "";

    public Measure(String text) {
        this.text = text;
        String value = text == null ? "" : text.trim();
        int end = value.length();
        // Trailing letters and % form the unit: "1.5in" gives 1.5 and "in", and "6554f" gives 6554
        // and "f".
        while (end > 0 && (Character.isLetter(value.charAt(end - 1)) || value.charAt(end - 1) == '%')) {
            end--;
        }
        try {
            number = Double.parseDouble(value.substring(0, end));
            // The unit is lowercased, so "12PT" reads as "pt". Unreadable text keeps NaN and an
            // empty unit.
            unit = value.substring(end).toLowerCase();
        } catch (NumberFormatException e) {
            // not a measure: isValid is false
        }
    }

    public boolean isValid() {
        // False for unreadable text and for a unit with no known point size.
        return !Double.isNaN(number) && toPoints() != 0;
    }

    public boolean isPercent() {
        return "%".equals(unit);
    }

    /** A 16.16 fixed-point number. */
    public boolean isFixed() {
        return "f".equals(unit);
    }

    public boolean isPlainNumber() {
        return !Double.isNaN(number) && (unit == null || unit.isEmpty());
    }

    public double getValue() {
        return number;
    }

    /** The length in points; a number without a unit is taken as it is. */
    public double getLength() {
        // "2pi" gives 24 points and "12700emu" gives 1.
        return number * toPoints();
    }

    public boolean hasIntValue() {
        return !Double.isNaN(number) && number == Math.rint(number);
    }

    public int getIntValue() {
        // Truncates toward zero: 2.7 gives 2.
        return (int) number;
    }

    /** Points per unit (those of CSS, "pi" for picas and "emu"); 0 for an unknown unit. */
    private double toPoints() {
        String name = unit == null ? "" : unit;
        return name.isEmpty() ? 1.0 : name.equals("pi") ? 12.0 : name.equals("emu") ? 1.0 / 12700.0 : NumberParser.pointsPer(name);
    }
}
