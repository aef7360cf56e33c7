// skeleton: generated from its uses
package a2;

public class r_2 {
    public r_2() { }

}
