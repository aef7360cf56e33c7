/* Stand-in for BouncyCastle's tagged object parser: the parser reads the tagged contents on demand. */
package asn1;

import java.io.IOException;

import document.StyleDefinition;

public class TaggedObjectParser implements LoadableObject {
    private final boolean constructed;
    private final int tagNumber;
    private final StyleDefinition parser;

    public TaggedObjectParser(boolean constructed, int tagNumber, StyleDefinition parser) {
        this.constructed = constructed;
        this.tagNumber = tagNumber;
        this.parser = parser;
    }

    @Override
    public Object getLoadedObject() throws IOException {
        return parser.readTaggedObject(tagNumber, constructed);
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
