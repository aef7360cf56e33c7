package document;

import app.util.PathBuilder;
import app.util.StrokeStyle;

/** Walks the shapes of a drawing: groups, shapes with their stroke, pictures and tables. */
public interface ShapeVisitor {
    /**
     * The result a walk gives for a shape that yields nothing.
     */
    ShapeResult createEmptyResult();

    /** The builder the path of a shape is drawn with. */
    PathBuilder createPathBuilder();

    /**
     * Called with the group before its children are visited.
     */
    void beginGroup(GroupShape group);

    void endGroup();

    void endGroupShape(GroupShape group);

    /**
     * The colour is packed ARGB, as ShapeTarget holds it.
     */
    void beginShape(long color, StrokeStyle stroke);

    /**
     * Returns what was made of the shape: an output element, a placeholder or nothing.
     */
    ShapeResult visitShape(ShapeNode shape);

    void endShape();

    void visitPicture(PictureShape picture);

    void visitTable(TableShape table);

    /** Whether the children of the current group are left out. */
    boolean skipChildren();

    /** Whether the visitor has all it needs, so the walk can stop. */
    boolean isComplete();
}
