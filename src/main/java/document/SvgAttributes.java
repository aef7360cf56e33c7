/*
 * Reads SVG style properties from an element's style map: numbers, lengths in points with
 * percentages resolved against the render context's bounds, and transform lists. getTransform
 * scans the text with a regex, one match per step, and composes each step onto a single result in
 * text order.
 */
package document;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.Bounds;

/** Reads an SVG element's numbers, lengths and transforms from its style. */
public final class SvgAttributes {
    private static final Pattern STEP = Pattern.compile("(\\w+)\\s*\\(([^)]*)\\)");

    /** The property's number, or -1 when it is not set. */
    public static double getNumber(SvgElement element, String name) {
        CssProperty property = element.style.properties.get(name);
        return property == null ? -1 : property.values.first().getNumber();
    }

    /** A length in points; a percentage is of the viewport width for x, its height for y, else of 12pt. */
    public static double getDouble(RenderContext context, SvgElement element, String name, double fallback) {
        CssProperty property = element.style.properties.get(name);
        if (property == null) {
            return fallback;
        }
        CssValue value = property.values.first();
        Bounds box = context.bounds;
        // The name's suffix picks the base, so x="50%" in a 200-wide box gives 100; a name ending
        // in neither letter, or a missing box, uses 12.
        double base = box == null ? 12 : name.endsWith("x") ? box.width : name.endsWith("y") ? box.height : 12;
        // Type 5 values scale the number by base/100; every other value goes through
        // CssUnits.toPoints.
        return value.type == 5 ? value.getNumber() / 100 * base : CssUnits.toPoints(value);
    }

    public static float getLength(RenderContext context, SvgElement element, String name, float fallback) {
        return (float) getDouble(context, element, name, fallback);
    }

    /** The transform list (matrix, translate, scale, rotate, skewX, skewY), the first step applied last. */
    public static Transform getTransform(RenderContext context, SvgElement element, String name, Transform fallback) {
        String text = element.style.getString(name);
        if (text == null) {
            return fallback;
        }
        Transform result = new Transform();
        Matcher step = STEP.matcher(text);
        while (step.find()) {
            String[] parts = step.group(2).trim().split("[\\s,]+");
            float[] a = new float[6];
            // Missing or empty arguments stay 0 and any past six are dropped; a non-number throws
            // NumberFormatException.
            for (int i = 0; i < parts.length && i < 6 && !parts[i].isEmpty(); i++) {
                a[i] = Float.parseFloat(parts[i]);
            }
            switch (step.group(1)) {
                case "matrix":
                    result.multiply(0, new app.util.Transform(a[0], a[1], a[2], a[3], a[4], a[5]));
                    break;
                case "translate":
                    result.addTranslation(a[0], a[1], 0);
                    break;
                case "scale":
                    // With one argument the y scale repeats x, so scale(2) scales by 2 in both
                    // directions.
                    result.addScale(a[0], parts.length > 1 ? a[1] : a[0], 0);
                    break;
                case "rotate":
                    // The turn sits between moves to (cx, cy) and back, so it pivots there;
                    // rotate(30) alone pivots on 0,0.
                    result.addTranslation(a[1], a[2], 0);
                    result.addRotation(a[0], 0);
                    result.addTranslation(-a[1], -a[2], 0);
                    break;
                case "skewX":
                    // Angles are degrees; skewX(45) puts tan 45, about 1, in the third matrix
                    // entry.
                    result.multiply(0, new app.util.Transform(1, 0, (float) Math.tan(Math.toRadians(a[0])), 1, 0, 0));
                    break;
                case "skewY":
                    result.multiply(0, new app.util.Transform(1, (float) Math.tan(Math.toRadians(a[0])), 0, 1, 0, 0));
                    break;
            }
        }
        // Text with no matching step, or only unknown step names, still returns the new Transform,
        // not the fallback.
        return result;
    }
}
