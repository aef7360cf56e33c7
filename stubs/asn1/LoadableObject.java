/* Stand-in for BouncyCastle's in-memory-representable parsers: a parser that can load the whole object. */
package asn1;

import java.io.IOException;

public interface LoadableObject extends Encodable {
    Object getLoadedObject() throws IOException;
}
