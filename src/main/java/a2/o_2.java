// skeleton: generated from its uses
package a2;

public class o_2 {
    public o_2() { }

}
