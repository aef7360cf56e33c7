// skeleton: generated from its uses
package app.util;

public class Encoding {
    public java.lang.String name;

}
