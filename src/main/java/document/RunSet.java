// skeleton: generated from its uses
package document;

public class RunSet {
    public static int[] fontKeys;
    public static int[] keys;
    public static Object secondaryFontKeys;

    public RunSet() { }

    public Object copy() { return null; }
    public Object deepClone() { return null; }
    public int getCount() { return 0; }
    public Object getFontAscii() { return null; }
    public Object getFontComplex() { return null; }
    public Object getFontFarEast() { return null; }
    public Object getFontHAnsi() { return null; }
    public Object getScriptKey() { return null; }
    public int getStyleIndex() { return 0; }
    public boolean has(int p0) { return false; }
    public boolean hasFlag(int p0) { return false; }
    public void merge(document.RunSet p0, int p1) {}
    public void put(int p0, document.FillBase p1) {}
    public void remove(int p0) {}
    public void removeMatching(document.RunSet p0, int p1) {}
    public void removeRevision() {}
    public void setDirection(Object p0) {}
    public void setValue(int p0, Object p1) {}
}
