/*
 * Resolves a digest from an algorithm identifier by looking up the identifier's object identifier
 * in a fixed table of DigestFactory instances. The table is filled once in the static initializer
 * and then wrapped read-only, so INSTANCE can be shared. create reads the identifier's a field,
 * finds the matching factory and delegates to it, so each successful call returns a new Digest.
 */
package crypto;

import org.bouncycastle.crypto.Digest;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import q1.n_2;

public final class DigestRegistry implements DigestProvider {

    /**
     * Keys are identifier objects and values are DigestProvider instances, matched through the
     * keys' equals and hashCode.
     */
    public static final Map REGISTRY;
    public static final DigestRegistry INSTANCE;

    static {
        Map m = new HashMap();
        m.put(I1.a_2.e, new DigestFactory(9));

        m.put(F1.a_2.d, new DigestFactory(10));
        m.put(F1.a_2.a, new DigestFactory(11));
        m.put(F1.a_2.b, new DigestFactory(12));
        m.put(F1.a_2.c, new DigestFactory(13));

        m.put(F1.a_2.f, new DigestFactory(14));
        m.put(F1.a_2.g, new DigestFactory(15));
        m.put(F1.a_2.h, new DigestFactory(16));
        m.put(F1.a_2.i, new DigestFactory(17));

        m.put(J1.b.u0, new DigestFactory(0));
        m.put(J1.b.t0, new DigestFactory(1));
        m.put(J1.b.s0, new DigestFactory(2));

        m.put(v1.a_2.a, new DigestFactory(3));

        m.put(K1.a_2.a, new DigestFactory(4));
        m.put(K1.a_2.b, new DigestFactory(5));

        m.put(M1.a_2.b, new DigestFactory(6));
        m.put(M1.a_2.a, new DigestFactory(7));
        m.put(M1.a_2.c, new DigestFactory(8));
        // Any later put through REGISTRY throws UnsupportedOperationException.
        REGISTRY = Collections.unmodifiableMap(m);
        INSTANCE = new DigestRegistry();
    }

    @Override
    public final Digest create(R1.a_2 algorithmId) throws p2.c
    {
        n_2 oid = algorithmId.a;
        DigestProvider provider = (DigestProvider) REGISTRY.get(oid);

        if (provider != null) {
            return provider.create(algorithmId);
        }
        // A null lookup result means that no entry matched the identifier, so an unknown algorithm
        // fails here and never yields a default digest.
        throw new p2.c("cannot recognise digest");
    }
}
