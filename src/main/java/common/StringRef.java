/** A string passed by reference, for a callee to set. */
package common;

public class StringRef {
    public String value;
}
