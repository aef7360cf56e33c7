// skeleton: generated from its uses
package document;

public class FontInfoCollection {
    public Object defaultAscii;
    public Object defaultEastAsian;
    public Object defaultOther;
    public java.util.ArrayList items;

    public FontInfoCollection() { }

    public void addAll(document.FontInfoCollection p0) {}
    public document.FontInfo find(java.lang.String p0) { return null; }
}
