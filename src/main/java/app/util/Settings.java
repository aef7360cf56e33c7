// skeleton: generated from its uses
package app.util;

public class Settings {
    public app.util.Encoding encoding;

}
