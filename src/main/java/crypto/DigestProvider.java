/*
 * Contract for turning an algorithm identifier into a Digest.
 */
package crypto;

import org.bouncycastle.crypto.Digest;

public interface DigestProvider {
    Digest create(R1.a_2 algorithmId) throws p2.c;
}
