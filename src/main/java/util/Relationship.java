/** A package relationship: id, type, target and whether the target is outside the package. */
package util;

public class Relationship {
    /**
     * These fields default to false and null until set.
     */
    public boolean external;
    public String id;
    public String target;
    public String type;
}
