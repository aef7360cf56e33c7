package engine;

import java.util.ArrayList;

/** The colours a document uses, each once. */
public class ColorRegistry {
    private final ArrayList<ColorSpec> colors = new ArrayList<>();

    /** The registered colour equal to this one, registering it when new. */
    public ColorSpec register(ColorSpec color) {
        // Matching uses ColorSpec.equals, so specs with the same ARGB count as one; each call
        // scans the whole list.
        int index = colors.indexOf(color);
        if (index >= 0) {
            return colors.get(index);
        }
        colors.add(color);
        return color;
    }
}
