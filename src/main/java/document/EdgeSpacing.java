package document;

/** A cell edge that takes room beside the cell's content, such as its border: the room in points. */
public interface EdgeSpacing {
    double getSize();
}
