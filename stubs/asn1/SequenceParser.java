/*
 * Stand-in for BouncyCastle's sequence parsers: a SEQUENCE whose elements the parser reads on
 * demand; kind 0 is the indefinite-length form, 1 the definite-length one.
 */
package asn1;

import java.io.IOException;

import document.StyleDefinition;

public class SequenceParser implements LoadableObject {
    public StyleDefinition parser;
    private final int kind;

    public SequenceParser(int kind) {
        this.kind = kind;
    }

    @Override
    public Object getLoadedObject() throws IOException {
        EncodableVector vector = parser.readVector();
        return kind == 0 ? new IndefiniteSequence(vector) : new DefiniteSequence(vector);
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
