/** A custom geometry: adjust values and paths. */
package document;

public class CustomShape {
    public AdjustValueList adjustValues = new AdjustValueList();
    public Paths paths = new Paths();
    public String preset;

    /**
     * Adjust values and paths start empty; preset stays null until set.
     */
    public CustomShape() { }
}
