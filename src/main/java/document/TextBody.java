/** A text body's properties: its rotation and vertical text kind, and the paragraph defaults its text starts from. */
package document;

public class TextBody implements Cloneable {
    /** Rotation in 60000ths of a degree. */
    public int rotation;
    public String vertical = "horz";
    public Defaults data = new Defaults();

    /** The defaults of the body's paragraphs: their run font. */
    public static class Defaults {
        public RunFont style = new RunFont();

        public RunFont getStyle() {
            return style;
        }
    }

    /** A run font: its family, size in points and style (1 bold, 2 italic). */
    public static class RunFont {
        public String name = "Calibri";
        public double size = 10;
        public int style;

        public double getSize() {
            return size;
        }
    }

    public TextBody() { }

    public Defaults getData() {
        return data;
    }

    public TextBody copy() {
        try {
            // A shallow clone would share data with this body, so the copy gets its own Defaults
            // and RunFont with the same values.
            TextBody copy = (TextBody) super.clone();
            copy.data = new Defaults();
            copy.data.style.name = data.style.name;
            copy.data.style.size = data.style.size;
            copy.data.style.style = data.style.style;
            return copy;
        } catch (CloneNotSupportedException e) {
            // Cannot happen, since the class implements Cloneable.
            throw new IllegalStateException(e);
        }
    }
}
