// skeleton: generated from its uses
package VideoHandle;

public interface OnEditorListener {
}
