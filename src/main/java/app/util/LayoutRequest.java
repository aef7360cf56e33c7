/** Asks for the layout of one page of a picture; kinds 0 and 1 are laid out as text. */
package app.util;

public class LayoutRequest {
    public int kind;
    public int pageIndex;
    public boolean deferred;

    public boolean isDeferred() {
        return deferred;
    }
}
