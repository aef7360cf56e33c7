/**
 * Obfuscates an embedded font's leading bytes as OOXML does: XOR with the font key's 16 bytes in
 * reverse order, over the first 32 bytes.
 */
package document;

public class FontObfuscator {
    public static void obfuscate(byte[] bytes, app.util.Guid key) {
        // The formatted key is read as 16 hex pairs in text order.
        String hex = key.format("N").toString();
        byte[] keyBytes = new byte[16];
        for (int i = 0; i < 16; i++) {
            keyBytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        for (int i = 0; i < Math.min(32, bytes.length); i++) {
            // Byte 0 and byte 16 both take key byte 15. Running this twice restores the bytes, and
            // shorter files are covered only up to their length.
            bytes[i] ^= keyBytes[15 - (i % 16)];
        }
    }
}
