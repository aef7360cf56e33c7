package listeners;

import editor.EditListener;
import editor.EditProgressListener;

/** Follows a video edit from progress to its outcome. */
public interface ProgressListener extends EditListener, EditProgressListener {
}
