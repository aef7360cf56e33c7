/*
 * Keeps override items in a raw, untyped ArrayList that starts out null.
 */
package document;

public class LevelOverrides {
    public java.util.ArrayList items;

}
