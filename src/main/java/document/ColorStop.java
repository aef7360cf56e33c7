// skeleton: generated from its uses
package document;

public class ColorStop {
    public float position;
    public document.StyleEntry style;

    public ColorStop() { }

}
