package picker;

/** A click on a picked media item: opens it at its position. */
public interface OnMediaClickListener {
    /**
     * The item comes as Object, so the receiver casts it.
     */
    void openPreview(int position, Object item);
}
