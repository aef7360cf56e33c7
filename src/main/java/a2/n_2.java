// skeleton: generated from its uses
package a2;

public class n_2 {
    public n_2() { }

}
