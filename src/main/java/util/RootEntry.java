/** A compound file's root storage entry. */
package util;

public class RootEntry {
    /**
     * Null until set.
     */
    public ClassId classId;
}
