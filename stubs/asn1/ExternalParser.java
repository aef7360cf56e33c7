/* Stand-in for BouncyCastle's EXTERNAL parser: the parser reads the parts, bcprov builds the object. */
package asn1;

import java.io.IOException;

import org.bouncycastle.asn1.DLExternal;

import document.StyleDefinition;

public class ExternalParser implements LoadableObject {
    private final StyleDefinition parser;

    public ExternalParser(StyleDefinition parser) {
        this.parser = parser;
    }

    @Override
    public Object getLoadedObject() throws IOException {
        try {
            return new Primitive(new DLExternal(parser.readVector().toBc()));
        } catch (IllegalArgumentException e) {
            // This stub throws the unchecked ParsingException here, where BouncyCastle throws an
            // ASN1Exception, which is an IOException.
            throw new ParsingException(e.getMessage(), e);
        }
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
