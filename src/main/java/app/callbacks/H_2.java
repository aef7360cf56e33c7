// skeleton: generated from its uses
package app.callbacks;

public class H_2 {
    public int a;

}
