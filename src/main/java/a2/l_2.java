// skeleton: generated from its uses
package a2;

public class l_2 {
    public l_2() { }

}
