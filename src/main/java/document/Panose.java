package document;

/** A PANOSE font classification: ten bytes, written as twenty hex digits. */
public class Panose {
    public final byte[] bytes = new byte[10];

    /** Reads the hex digits; missing or bad digits leave their bytes 0. */
    public static Panose parse(String hex) {
        Panose panose = new Panose();
        // Reading stops at ten bytes or at the last whole pair of digits; an odd last digit is
        // ignored. For example, "0203F" gives bytes 2 and 3.
        for (int i = 0; hex != null && i < 10 && 2 * i + 2 <= hex.length(); i++) {
            try {
                // A pair above 7F wraps into a negative byte with the same bits; for example, "FF"
                // is stored as -1.
                panose.bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            } catch (NumberFormatException e) {
                // The byte stays 0.
            }
        }
        return panose;
    }
}
