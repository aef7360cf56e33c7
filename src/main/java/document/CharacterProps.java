/** The character formatting of a wrapped run. */
package document;

public class CharacterProps {
    /**
     * The wrapper the formatted run belongs to, fixed when the props are made.
     */
    public final app.view.ShapeWrapper owner;

    public CharacterProps(app.view.ShapeWrapper owner) {
        this.owner = owner;
    }
}
