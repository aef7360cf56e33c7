/** Tells that an item got an id. */
package app.util;

public class IdEvent {
    public int id;

    public IdEvent() { }
}
