/** A chart's title: its own text, or text linked from another part. */
package document;

public class ChartTitle {
    public String text;
    public String linkId;

    public String getText(ChartParts.Resolver resolver) {
        if (linkId == null) {
            return text;
        }
        Object linked = resolver.resolve(linkId, null);
        // A link that resolves to nothing falls back to the title's own text.
        return linked != null ? linked.toString() : text;
    }
}
