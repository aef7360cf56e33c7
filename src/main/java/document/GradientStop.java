// skeleton: generated from its uses
package document;

public class GradientStop {
    public document.StyleEntry from;
    public boolean interpolated;
    public float position;
    public document.StyleEntry to;

    public GradientStop() { }

}
