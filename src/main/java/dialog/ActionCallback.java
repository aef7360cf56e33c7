package dialog;

import flc.ast.dialog.DeleteDialog;

/**
 * The delete action of a list screen. As a DeleteDialog listener, confirming runs it.
 */
public interface ActionCallback extends DeleteDialog.IDeleteListener {

    void onDelete();

    @Override
    default void onSure() {
        onDelete();
    }
}
