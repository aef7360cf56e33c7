/*
 * Walks the drawing tree depth first, removing child groups that have no children, path, markers
 * or clip path and are not StateFlag instances.
 */
package document;

import app.util.DrawCommand;
import app.util.DrawNode;
import app.util.StateFlag;

/** Tidies a finished page drawing: plain groups left empty are removed. */
public class NodeFinalizer {
    public static void optimize(DrawNode node) {
        // Runs backwards so removing a child never shifts an index still to visit.
        for (int i = node.children.size() - 1; i >= 0; i--) {
            Object child = node.children.get(i);
            if (child instanceof DrawNode) {
                DrawNode group = (DrawNode) child;
                // Children go first, so a group emptied by this pass is itself removed.
                optimize(group);
                boolean plain = !(group instanceof StateFlag) && group.markers.isEmpty()
                        && !(group instanceof DrawCommand && ((DrawCommand) group).clipPath != null);
                if (plain && group.children.isEmpty() && group.path == null) {
                    node.children.remove(i);
                }
            }
        }
    }
}
