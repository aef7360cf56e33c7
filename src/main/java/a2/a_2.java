// skeleton: generated from its uses
package a2;

public class a_2 {
    public a_2() { }

}
