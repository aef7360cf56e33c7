/*
 * Stand-in for BouncyCastle's set parsers: a SET whose elements the parser reads on demand; kind
 * 0 is the indefinite-length form, 1 the definite-length one. bcprov builds the set.
 */
package asn1;

import java.io.IOException;

import org.bouncycastle.asn1.BERSet;
import org.bouncycastle.asn1.DLSet;

import document.StyleDefinition;

public class SetParser implements LoadableObject {
    public StyleDefinition parser;
    private final int kind;

    public SetParser(int kind) {
        this.kind = kind;
    }

    @Override
    public Object getLoadedObject() throws IOException {
        EncodableVector vector = parser.readVector();
        return new Primitive(kind == 0 ? new BERSet(vector.toBc()) : new DLSet(vector.toBc()));
    }

    @Override
    public Object toPrimitive() {
        try {
            return getLoadedObject();
        } catch (IOException e) {
            throw new ParsingException(e.getMessage(), e);
        }
    }
}
