// skeleton: generated from its uses
package a2;

public class g_2 {
    public g_2() { }

}
