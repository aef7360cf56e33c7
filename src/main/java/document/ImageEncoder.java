package document;

/** Encodes image data for a PostScript file as ASCII hex, which its filter reads back up to the closing '>'. */
public class ImageEncoder {
    private static final byte[] HEX = "0123456789ABCDEF".getBytes();

    public String getFilter() {
        return "/ASCIIHexDecode";
    }

    /** Writes the bytes of in, from its start, to out as hex in lines of 64 digits. */
    public void encode(ByteStream out, ByteStream in) {
        byte[] data = in.toByteArray();
        // Two digits per byte, CRLF after each 32 bytes, one closing '>'. 64 bytes need 128 + 4 +
        // 1 = 133.
        byte[] text = new byte[data.length * 2 + data.length / 32 * 2 + 1];
        int at = 0;
        for (int i = 0; i < data.length; i++) {
            // The mask after the shift keeps negative bytes within 0..15.
            text[at++] = HEX[(data[i] >> 4) & 0xF];
            text[at++] = HEX[data[i] & 0xF];
            if (i % 32 == 31) {
                text[at++] = '\r';
                text[at++] = '\n';
            }
        }
        // The filter stops reading at this '>'.
        text[at++] = '>';
        out.write(text, 0, at);
    }
}
