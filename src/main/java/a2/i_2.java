// skeleton: generated from its uses
package a2;

public class i_2 {
    public i_2() { }

}
