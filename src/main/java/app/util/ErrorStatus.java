// skeleton: generated from its uses
package app.util;

public class ErrorStatus {
    public static app.util.DuplicateBlockException lastError;
    public static java.lang.String[] names;

}
