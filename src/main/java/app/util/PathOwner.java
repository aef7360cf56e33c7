/** What a drawn path belongs to: takes note of each encoder that writes the path. */
package app.util;

public interface PathOwner {
    /**
     * Receives the whole encoder, not the path data.
     */
    void register(PathVisitor encoder);
}
