package app.util;

/** A group placed in a shape tree; kind tells what it holds (6: a chart's bars). */
public class ShapeEntry extends ContextEntry {
    public int kind;
}
