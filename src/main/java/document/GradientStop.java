/*
 * Holds a gradient stop's position, from and to styles, and interpolation flag.
 */
package document;

public class GradientStop {
    public StyleEntry from;
    public boolean interpolated;
    public float position;
    public StyleEntry to;

    public GradientStop() { }

}
