// skeleton: generated from its uses
package editor;

public interface EditCallback {
    document.Container createItem();
    document.DocContext getContext();
    app.util.DefaultsProvider getDefaults();
    Object getDirectAttr(int p0);
    Object getInheritedAttr(int p0);
    Object getResolvedAttr(int p0);
    void onFailure();
    void onProgress(int p0);
    void onResult(boolean p0, java.lang.String p1, Object p2);
    void onSuccess(java.lang.String p0);
    void putAttr(int p0, document.AttrGroup p1);
    void setFill(document.Fill p0);
}
