/**
 * What a merged wrapper offers its callers: attribute reading and writing, its document context,
 * and a video edit's outcome (success with the output path, failure, or progress in percent).
 */
package editor;

/**
 * Joins both listeners, so one object receives an edit's outcome and its progress.
 */
public interface EditCallback extends EditListener, EditProgressListener {
    document.Container createItem();

    document.DocContext getContext();

    app.util.DefaultsProvider getDefaults();

    Object getDirectAttr(int key);

    Object getInheritedAttr(int key);

    Object getResolvedAttr(int key);

    void onResult(boolean success, String message, Object data);

    void putAttr(int key, document.AttrGroup value);

    void setFill(document.Fill fill);
}
