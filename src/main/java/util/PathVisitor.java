/** Walks a drawing's elements: groups as they open and close, path shapes and drawn paths. */
package util;

import app.util.SeriesPath;

public abstract class PathVisitor {
    /**
     * Fixed when the subclass is constructed.
     */
    public final int kind;

    protected PathVisitor(int kind) {
        this.kind = kind;
    }

    public abstract void addElementGroup(ElementGroup group);

    /**
     * Called for a group as it closes, after addElementGroup opened it.
     */
    public abstract void popElement(ElementGroup group);

    public abstract void addShape(PathShape shape);

    public abstract void addTextRun(SeriesPath path);
}
