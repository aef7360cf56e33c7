package document;

/** A handler of a destination whose text takes the props of the current group and the reader's lists. */
public class ControlWordHandler extends Handler2 implements DestinationHandler {
    public ControlWordHandler(RtfReader reader) {
        super(reader);
    }

    @Override
    public RunSet getStyle() {
        // Read on each call, so it follows the current group as groups open and close.
        return currentState().getRunSet();
    }

    @Override
    public ListRegistry getTextStyle() {
        return reader.lists;
    }
}
