package document;

/** Shared readers of VML attribute values into shape properties. */
public abstract class VmlBase {
    /** Measures separated by commas or spaces, as in "from" and "points". */
    public static Measure[] parseMeasures(String value) {
        // Commas (with any spaces around them) or runs of spaces separate items, so "1pt, 2pt" and
        // "1pt 2pt" both give two measures; an empty value gives one empty measure.
        String[] items = value.trim().split("\\s*,\\s*|\\s+");
        Measure[] measures = new Measure[items.length];
        for (int i = 0; i < items.length; i++) {
            measures[i] = new Measure(items[i]);
        }
        return measures;
    }

    /** "t", "true", "on" and "1" are true, "f", "false", "off" and "0" false; anything else throws. */
    public static void setBooleanProperty(ShapeNode shape, int property, String value) {
        // Null is treated as empty and so throws; case and surrounding spaces are ignored.
        switch (value == null ? "" : value.trim().toLowerCase()) {
            case "t":
            case "true":
            case "on":
            case "1":
                shape.setProperty(property, Boolean.TRUE);
                break;
            case "f":
            case "false":
            case "off":
            case "0":
                shape.setProperty(property, Boolean.FALSE);
                break;
            default:
                throw new IllegalStateException("'" + value + "' is not a valid boolean value.");
        }
    }

    /** Sets true for the on value and false for the off value; other values set nothing. */
    public static void setTwoStateProperty(ShapeNode shape, int property, String onValue, String offValue, String value) {
        // A value matching neither leaves the property unset; null matches neither.
        if (onValue.equalsIgnoreCase(value)) {
            shape.setProperty(property, Boolean.TRUE);
        } else if (offValue.equalsIgnoreCase(value)) {
            shape.setProperty(property, Boolean.FALSE);
        }
    }

    /** A 16.16 fixed-point value: "32768f" as it is, a plain number such as "0.5" converted. */
    public static void setFixedProperty(ShapeNode shape, int property, String value) {
        Measure measure = new Measure(value);
        if (measure.isFixed()) {
            // The "f" suffix already means 16.16, so "32768f" is stored as 32768.
            shape.setProperty(property, (int) measure.number);
        } else if (measure.isPlainNumber()) {
            // A plain number is scaled to 16.16: "0.5" becomes 32768.
            shape.setProperty(property, core.ScalingHelper.toFixed(measure.number));
        }
    }

    /** A length, stored in EMU (12700 a point). */
    public static void setLengthProperty(ShapeNode shape, int property, String value) {
        setMeasureProperty(shape, property, new Measure(value));
    }

    public static void setMeasureProperty(ShapeNode shape, int property, Measure measure) {
        // An invalid measure leaves the property unset.
        if (measure.isValid()) {
            // 12700 EMU to a point: 1.5pt is stored as 19050.
            shape.setProperty(property, core.ParseUtil.roundToInt(measure.getLength() * 12700.0));
        }
    }

    public static void setNumberProperty(ShapeNode shape, int property, String value) {
        double number = core.NumberParser.parseDouble(value);
        if (!Double.isNaN(number)) {
            // The cast truncates toward zero: "2.9" stores 2, and "-2.9" stores -2.
            shape.setProperty(property, (int) number);
        }
    }
}
