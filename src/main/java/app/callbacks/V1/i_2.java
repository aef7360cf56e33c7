// skeleton: generated from its uses
package app.callbacks.V1;

public class i_2 {
    public i_2() { }

}
