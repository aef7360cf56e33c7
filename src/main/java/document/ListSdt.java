package document;

/** A drop-down list (kind 0) or combo box (kind 1) control with its items. */
public class ListSdt extends SimpleSdt {
    public final ListItems items = new ListItems();

    public ListSdt(int kind) {
        super(kind);
    }

    @Override
    public int getType() {
        // The same type for both kinds; only the constructor's kind tells them apart.
        return 4;
    }
}
