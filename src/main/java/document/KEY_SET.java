// skeleton: generated from its uses
package document;

public class KEY_SET {
    public java.util.ArrayList toList() { return null; }
}
