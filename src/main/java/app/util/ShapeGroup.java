package app.util;

/** A group of shape entries, in order. */
public class ShapeGroup extends ShapeList {
    public void removeAt(int index) {
        children.remove(index);
    }
}
