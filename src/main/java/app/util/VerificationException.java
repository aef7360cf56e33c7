// skeleton: generated from its uses
package app.util;

public class VerificationException {
    public Object getMessage() { return null; }
}
