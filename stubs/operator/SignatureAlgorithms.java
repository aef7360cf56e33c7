// skeleton: generated from its uses
package operator;

public class SignatureAlgorithms {
    public static operator.SignatureAlgorithms NAME_TO_OID;
    public static operator.SignatureAlgorithms NO_PARAMS;
    public static java.util.HashMap PARAMS;

    public boolean contains(asn1.ObjectId p0) { return false; }
    public Object get(java.lang.String p0) { return null; }
}
