/*
 * Holds an item list, two offsets and a pending byte, all starting empty or zero.
 */
package document;

import java.util.ArrayList;

public final class PathSegmentBuffer {
    public final ArrayList items = new ArrayList();
    public int startOffset = 0;
    public int endOffset = 0;
    public byte pendingByte = 0;
}
