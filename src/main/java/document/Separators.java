package document;

public class Separators {
    /** A separator frame for the story frame. */
    public Frame create(StoryFrame frame, boolean continued) {
        // The story frame keeps the new separator. The result is the same whether continued is
        // true or false.
        Frame separator = new Frame();
        frame.separator = separator;
        return separator;
    }
}
