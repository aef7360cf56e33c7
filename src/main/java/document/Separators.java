// skeleton: generated from its uses
package document;

public class Separators {
    public document.Frame create(document.StoryFrame p0, boolean p1) { return null; }
}
