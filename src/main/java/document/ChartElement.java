/*
 * Holds a shape and an integer kind; kind 0 gives rank 1 and makes getShape cast the shape to
 * PrimaryShape, and any other kind gives rank 0 and SecondaryShape.
 */
package document;

import app.util.ListUtil;
import app.util.MapPutter;

public final class ChartElement extends ListUtil {
    public MapPutter shape;
    public final int kind;

    @Override
    public final int getRank() {
        return kind == 0 ? 1 : 0;
    }


    public ChartElement(int kind) {
        super();
        this.kind = kind;
    }


    @Override
    public final MapPutter getShape() {
        switch (kind) {
            case 0: return (PrimaryShape) shape;
            case 1: default: return (SecondaryShape) shape;
        }
    }
}
