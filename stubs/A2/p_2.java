/* Stand-in for BouncyCastle's WOTS+ parameters under their minified name: digest size b and chain count d. */
package A2;

public class p_2 {
    public final int b;
    public final int d;

    public p_2(int digestSize, int length) {
        this.b = digestSize;
        this.d = length;
    }
}
