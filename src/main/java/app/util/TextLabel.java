package app.util;

/** An output element that shows a line of text, such as the name of the shape an element stands for. */
public class TextLabel {
    /**
     * Starts null until set.
     */
    public String text;
}
