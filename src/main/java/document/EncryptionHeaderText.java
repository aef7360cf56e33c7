package document;

import core.TextEncoding;

/** The encoding of the provider name in an encryption header. */
public final class EncryptionHeaderText {
    /**
     * Code page 1200 is UTF-16 little-endian.
     */
    public static final TextEncoding ENCODING = TextEncoding.forCodePage(1200);
}
