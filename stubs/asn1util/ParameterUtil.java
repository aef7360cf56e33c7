/*
 * Stand-in for BouncyCastle's CMS parameter loading under a renamed name: the algorithm
 * parameters are read from the value's ASN.1 encoding.
 */
package asn1util;

import java.io.IOException;
import java.security.AlgorithmParameters;

import asn1.Asn1Value;

public class ParameterUtil {
    public static void load(AlgorithmParameters parameters, Asn1Value value) throws IOException {
        parameters.init(value.getEncoded(), "ASN.1");
    }
}
