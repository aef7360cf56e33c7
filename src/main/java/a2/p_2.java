// skeleton: generated from its uses
package a2;

public class p_2 {
    public p_2() { }

}
