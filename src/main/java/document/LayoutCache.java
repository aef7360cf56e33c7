/*
 * Looks up text properties by integer index, and falls back to a new empty TextProperties when
 * nothing is stored there.
 */
package document;

import app.util.IntSet;

public final class LayoutCache {
    public final IntSet layouts = new IntSet(0);

    public final TextProperties getLayout(int idx) {
        VerifyException entry = (VerifyException) this.layouts.get(idx);
        return entry != null ? entry.properties : new TextProperties();
    }
}
