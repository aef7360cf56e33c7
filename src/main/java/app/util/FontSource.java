/** A font found by the font provider: its family, style flags and data. */
package app.util;

public class FontSource {
    public String familyName;
    public Stream stream;
    public int styleFlags;
    public boolean unavailable;
}
