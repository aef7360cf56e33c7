/*
 * Holds one shared defaults table, set and read through a static field.
 */
package document;

public class ShapeDefaults {
    /**
     * Static and unset until assigned, so every reader sees the same table.
     */
    public static app.util.DefaultsTable table;

}
