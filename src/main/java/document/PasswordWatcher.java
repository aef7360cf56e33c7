// skeleton: generated from its uses
package document;

public class PasswordWatcher {
    public Object copy() { return null; }
}
