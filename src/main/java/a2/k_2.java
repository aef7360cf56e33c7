// skeleton: generated from its uses
package a2;

public class k_2 {
    public k_2() { }

}
