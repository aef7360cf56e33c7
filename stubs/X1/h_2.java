/* Stand-in for BouncyCastle's CMS helper under its minified name; reading a initialises it. */
package X1;

public final class h_2 {
    public static int a;

    private h_2() {
    }
}
