package document;

/** The frame of a laid-out shape, linked to the shape it was laid out from. */
public class ShapeFrame extends FrameInfo {
    /**
     * No constructor sets the link, so it starts null.
     */
    public ShapeLink link;
}
