package document;

/** A building block gallery control (kind 0) or building block list (kind 1): the gallery, category and whether it is unique. */
public class DocPartSdt extends SimpleSdt {
    public String category;
    public String gallery;
    public boolean unique;

    public DocPartSdt(int kind) {
        // kind is 0 for a gallery control and 1 for a list.
        super(kind);
    }

    @Override
    public int getType() {
        // Always 6, whichever of the two kinds this is.
        return 6;
    }
}
