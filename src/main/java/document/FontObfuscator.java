// skeleton: generated from its uses
package document;

public class FontObfuscator {
    public static void obfuscate(byte[] p0, app.util.Guid p1) {}
}
