package document;

import java.io.InputStream;

/** Makes the pages of a view for its owner: the state of a page, the page itself and its reader. */
public abstract class ResultBuilder {
    public final ViewOwner owner;
    /** The index of the page built. */
    public int index;
    /** The data the pages are read from. */
    public InputStream input;

    public ResultBuilder(ViewOwner owner) {
        this.owner = owner;
    }

    /**
     * A page's state is made first, because openPage takes it.
     */
    public abstract PageState createState();

    public abstract ShapeLayout openPage(PageState state);

    public abstract PageReader createReader();

    /** A layout the factory makes from source, turned by rotation (1 and 3 flip across, 2 and 3 up-down). */
    public static ShapeLayout build(ShapeFactory factory, ShapeLayout source, int rotation) {
        ShapeLayout layout = factory.create(source);
        // Overwrites any rotation the factory set.
        layout.rotation = rotation;
        return layout;
    }
}
