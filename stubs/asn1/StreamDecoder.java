/*
 * Stand-in for BouncyCastle's ASN1InputStream header readers (package-private there): tag number
 * and length octets by X.690, and a universal primitive built by bcprov from its contents.
 */
package asn1;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class StreamDecoder {

    public static int readTagNumber(InputStream in, int tagByte) throws IOException {
        int tagNumber = tagByte & 0x1f;
        if (tagNumber != 0x1f) {
            return tagNumber;
        }
        tagNumber = 0;
        int b = in.read();
        if ((b & 0x7f) == 0) {
            throw new IOException("corrupted stream - invalid high tag number found");
        }
        while (b >= 0 && (b & 0x80) != 0) {
            if (tagNumber >>> 24 != 0) {
                throw new IOException("Tag number more than 31 bits");
            }
            tagNumber = (tagNumber | (b & 0x7f)) << 7;
            b = in.read();
        }
        if (b < 0) {
            throw new EOFException("EOF found inside tag value.");
        }
        return tagNumber | b;
    }

    /** Returns -1 for the indefinite form; a length past the limit is refused unless parsing lazily. */
    public static int readLength(InputStream in, boolean parsing, int limit) throws IOException {
        int length = in.read();
        if (length < 0) {
            throw new EOFException("EOF found when length expected");
        }
        if (length == 0x80) {
            return -1;
        }
        if (length > 127) {
            int size = length & 0x7f;
            if (size > 4) {
                throw new IOException("DER length more than 4 bytes: " + size);
            }
            length = 0;
            for (int i = 0; i < size; i++) {
                int b = in.read();
                if (b < 0) {
                    throw new EOFException("EOF found reading length");
                }
                length = (length << 8) + b;
            }
            if (length < 0) {
                throw new IOException("corrupted stream - negative length found");
            }
        }
        if (length >= limit && !parsing) {
            throw new IOException("corrupted stream - out of bounds length found: " + length + " >= " + limit);
        }
        return length;
    }

    /**
     * The buffers argument is ignored in this stub, unlike BouncyCastle, which can reuse them as
     * scratch space when building the primitive from the contents.
     */
    public static Encodable createPrimitive(int tagNumber, DefiniteLengthStream contents, byte[][] buffers) throws IOException {
        return new Primitive(Primitive.decode(0, false, tagNumber, contents.toByteArray()));
    }
}
