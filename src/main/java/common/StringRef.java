// skeleton: generated from its uses
package common;

public class StringRef {
    public java.lang.String value;

}
