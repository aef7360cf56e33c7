// skeleton: generated from its uses
package engine;

public class Outline {
    public float[] coords;

}
