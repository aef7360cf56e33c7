/* Stand-in for BouncyCastle's XMSS utilities under their minified name. */
package X2;

public final class e_2 {
    private e_2() {
    }

    /** A deep copy of a two-dimensional byte array. */
    public static byte[][] u(byte[][] array) {
        byte[][] copy = new byte[array.length][];
        for (int i = 0; i < array.length; i++) {
            copy[i] = array[i].clone();
        }
        return copy;
    }
}
