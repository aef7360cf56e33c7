/*
 * Stand-in for BouncyCastle's indefinite-length application-class parser: the parser reads the
 * contents, which bcprov holds as an application-tagged object.
 */
package asn1;

import java.io.IOException;

import org.bouncycastle.asn1.BERSequence;
import org.bouncycastle.asn1.BERTaggedObject;
import org.bouncycastle.asn1.BERTags;

import document.StyleDefinition;

public class ApplicationSpecificParser implements LoadableObject {
    private final int tagNumber;
    private final StyleDefinition parser;

    public ApplicationSpecificParser(int tagNumber, StyleDefinition parser) {
        this.tagNumber = tagNumber;
        this.parser = parser;
    }

    @Override
    public Object getLoadedObject() throws IOException {
        EncodableVector vector = parser.readVector();
        if (vector.size == 1) {
            return new Primitive(new BERTaggedObject(true, BERTags.APPLICATION, tagNumber, Asn1Value.unwrap(vector.get(0))));
        }
        return new Primitive(new BERTaggedObject(false, BERTags.APPLICATION, tagNumber, new BERSequence(vector.toBc())));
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
