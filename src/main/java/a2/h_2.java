// skeleton: generated from its uses
package a2;

public class h_2 {
    public int[] h;

    public h_2() { }

    public void reset() {}
}
