package app.util;

/** The group or shape a fill is drawn for; fills that depend on their parent's box look through it. */
public interface ShapeParent {
}
