/* Stand-in for BouncyCastle's CMS object identifiers holder under its minified name; reading c2 initialises it. */
package u1;

public final class d {
    public static int c2;

    private d() {
    }
}
