package document;

/** Reads the size words of an object's result picture (in twips) onto the object's shape. */
public class PictureHandler {
    public final RtfReader reader;
    public final OleObjectDestination owner;

    public PictureHandler(RtfReader reader, OleObjectDestination owner) {
        this.reader = reader;
        this.owner = owner;
    }

    /** Whether the word was a picture size word, which is then applied. */
    public boolean tryHandle(ControlWord word) {
        switch (word.getKeyword()) {
            case "\\picwgoal":
                // Twips become points at 20 twips per point, e.g. 1440 gives 72.
                owner.resource.setWidth(word.getParameter() / 20.0, false);
                return true;
            case "\\pichgoal":
                owner.resource.setHeight(word.getParameter() / 20.0, false);
                return true;
            default:
                // Any other word is left for the caller to handle.
                return false;
        }
    }
}
