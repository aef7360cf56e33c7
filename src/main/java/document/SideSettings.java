/** One value for each side of a box; Integer.MIN_VALUE marks a side not set. */
package document;

public class SideSettings {
    /**
     * Using MIN_VALUE rather than 0 keeps a side set to 0 apart from an unset one.
     */
    public int top = Integer.MIN_VALUE;
    public int left = Integer.MIN_VALUE;
    public int bottom = Integer.MIN_VALUE;
    public int right = Integer.MIN_VALUE;
}
