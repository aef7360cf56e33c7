package document;

/** The readers a structured tag hands its parts to. */
public final class WordReaders {
    private WordReaders() {
    }

    /** Reads an rPr element into a run property set. */
    public static final class RunPropertyReader {
        public void readInto(DocumentController controller, RunSet properties) {
            // The controller's observer applies the properties; this reader adds nothing of its
            // own.
            controller.observer.applyRunProperties(controller, properties);
        }
    }

    /**
     * A single shared instance; it keeps no state between calls.
     */
    public static final RunPropertyReader runProperties = new RunPropertyReader();

    /** The rows of a row-level tag: each child is read by the document's block reader; other children are passed over. */
    public static final BodyReader rowContent = new BodyReader() {
        @Override
        public void readContent(DocumentController controller) {
            ParseCursor cursor = controller.getStyles();
            // Loops until nextChild reports no further child, handing each child to the observer
            // in turn.
            while (cursor.nextChild(0, "sdtContent")) {
                controller.observer.handle(controller);
            }
        }

        @Override
        public void readOther(DocumentController controller) {
            // Skipping passes over the whole element, so nothing inside it is read.
            controller.getStyles().skip();
        }
    };
}
