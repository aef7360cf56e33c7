package dialog;

/**
 * The move action of a list screen: MoveDialog runs it when confirmed.
 */
public interface ProgressCallback {

    /**
     * Takes and returns nothing, so the implementor must already hold what the move needs.
     */
    void onSave();
}
