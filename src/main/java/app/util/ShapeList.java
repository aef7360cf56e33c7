package app.util;

/** A group of a chart drawing; its children are shapes and groups, drawn in order. */
public class ShapeList extends GroupNode {
}
