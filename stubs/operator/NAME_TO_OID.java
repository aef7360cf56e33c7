// skeleton: generated from its uses
package operator;

public class NAME_TO_OID {
    public Object get(java.lang.String p0) { return null; }
}
