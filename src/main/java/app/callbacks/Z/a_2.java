// skeleton: generated from its uses
package app.callbacks.Z;

public class a_2 {
    public a_2() { }

}
