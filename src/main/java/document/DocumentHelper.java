package document;

import app.util.BoxBounds;
import app.util.ComparisonContext;
import app.util.Numbers;
import app.view.ShapeWrapper;
import java.util.ArrayList;

/** Helpers of the document writers and readers. */
public class DocumentHelper {
    /**
     * Writes the run's font as attributes of the open Run element: family, size in pixels (from
     * half points), bold, italic, underline and colour. Attributes the run does not set are left out.
     */
    public static void writeRunProperties(XmlWriter writer, ShapeWrapper run, int index, RunContext context, boolean isDefault) {
        writer.writeAttribute("FontFamily", run.getFontName());
        Object size = run.getDirectAttr(190);
        if (size != null) {
            // Half points times 2/3 give pixels at 96 dpi: 24 half points (12 pt) give 16.
            writer.writeAttribute("FontSize", (String) Numbers.format((Integer) size / 1.5)[0]);
        }
        // Only a toggle that is set writes the attribute. Any other value leaves it out.
        if (isSet(run.getDirectAttr(60))) {
            writer.writeAttribute("FontWeight", "Bold");
        }
        if (isSet(run.getDirectAttr(70))) {
            writer.writeAttribute("FontStyle", "Italic");
        }
        Object underline = run.getDirectAttr(140);
        // Any non-zero underline kind is written as a single Underline.
        if (underline != null && (Integer) underline != 0) {
            writer.writeAttribute("TextDecorations", "Underline");
        }
        Object color = run.getDirectAttr(160);
        if (color instanceof BoxBounds) {
            // Eight hex digits, alpha first: 0xFF0000FF gives "#FF0000FF".
            writer.writeAttribute("Foreground", String.format("#%08X", ((BoxBounds) color).argb));
        }
    }

    private static boolean isSet(Object toggle) {
        return toggle instanceof Toggle && ((Toggle) toggle).isSet();
    }

    /**
     * Adds the topics a CHM contents file names, in document order: the value of each
     * {@code <param name="Local" value="...">} not seen before. Each is also added to seen.
     */
    public static void collectTopics(HtmlElement element, ArrayList topics, ComparisonContext seen) {
        if ("param".equalsIgnoreCase(element.tagName)) {
            HtmlAttribute name = element.attributes.get("name");
            HtmlAttribute value = element.attributes.get("value");
            // The attribute name is matched ignoring case. Empty values and values already in seen
            // are skipped, so only the first occurrence counts.
            if (name != null && value != null && "Local".equalsIgnoreCase(name.value) && !value.value.isEmpty()
                    && !seen.map.containsKey(value.value)) {
                seen.add(value.value);
                topics.add(value.value);
            }
        }
        // Recursion goes as deep as the elements nest.
        for (Object child : element.children) {
            if (child instanceof HtmlElement) {
                collectTopics((HtmlElement) child, topics, seen);
            }
        }
    }
}
