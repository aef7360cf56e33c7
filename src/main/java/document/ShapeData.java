package document;

/** A picture fill's data: the image it holds. */
public class ShapeData {
    /**
     * Created with the data and final, so getHolder never returns null.
     */
    public final PhysicalEffect holder = new PhysicalEffect();

    public PhysicalEffect getHolder() {
        return holder;
    }
}
