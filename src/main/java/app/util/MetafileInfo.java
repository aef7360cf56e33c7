/** What a metafile's header tells: its type (1 to 5) and its size, packed as two floats. */
package app.util;

public class MetafileInfo {
    public int type;
    public long size;
}
