/** Receives a path specification to lay out. */
package engine;

public interface TaskCallback {
    void layoutBlock(PathSpec path);
}
