/** Random Guids. */
package util;

public class RandomGuid {
    /**
     * Returns what Guid.newGuid gives; nothing is kept between calls.
     */
    public static Guid create() {
        return Guid.newGuid();
    }
}
