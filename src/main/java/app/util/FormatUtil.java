package app.util;

import java.text.DecimalFormat;

/** Number formats shared by the field results. */
public final class FormatUtil {
    /** The general number pattern: no grouping, up to ten decimals, no trailing zeros. */
    public static final DecimalFormat defaults = new DecimalFormat("0.##########");
}
