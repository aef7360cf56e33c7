/*
 * Stand-in for BouncyCastle's octet string parsers: a primitive OCTET STRING read from its
 * stream, or a constructed one whose parts the parser reads and joins.
 */
package asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import document.StyleDefinition;

public class OctetStringParser implements LoadableObject {
    public DefiniteLengthStream stream;
    private StyleDefinition parser;

    public OctetStringParser() {
    }

    public OctetStringParser(StyleDefinition parser) {
        this.parser = parser;
    }

    @Override
    public Object getLoadedObject() throws IOException {
        if (stream != null) {
            return new OctetStringObject(stream.toByteArray());
        }
        ByteArrayOutputStream octets = new ByteArrayOutputStream();
        EncodableVector parts = parser.readVector();
        for (int i = 0; i < parts.size; i++) {
            octets.write(OctetString.getInstance((Asn1Value) parts.get(i).toPrimitive()).getOctets());
        }
        return new OctetStringObject(octets.toByteArray());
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
