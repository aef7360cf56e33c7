// skeleton: generated from its uses
package document;

public class CharacterProps {
    public CharacterProps() { }
    public CharacterProps(app.view.ShapeWrapper p0) { }

}
