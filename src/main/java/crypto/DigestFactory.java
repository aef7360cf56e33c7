package crypto;

import a2.a_2;
import a2.c;
import a2.g_2;
import a2.h_2;
import a2.i_2;
import a2.j;
import a2.k_2;
import a2.l_2;
import a2.m_2;
import a2.n_2;
import a2.o_2;
import a2.p_2;
import a2.q_2;
import a2.r_2;

/**
 * Creates a new digest on each call, chosen only by variant; algorithmId is not read here.
 */
public final class DigestFactory implements DigestProvider {
    public final int variant;

    public DigestFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Z1.c create(R1.a_2 algorithmId)
    {
        switch (this.variant) {
            case 0:
                return new i_2();
            case 1: {
                h_2 digest = new h_2();
                // The int array is assigned before reset() runs, so reset operates on this
                // instance's own 16-int buffer.
                digest.h = new int[16];
                digest.reset();
                return digest;
            }
            case 2:
                return new g_2();
            case 3:
                return new a_2();
            case 4:
                return new c(c.n, 0);
            case 5:
                return new c(c.o, 1);
            case 6:
                return new j();
            case 7:
                return new k_2();
            case 8:
                return new l_2();
            case 9:
                return new m_2();
            case 10:
                return new n_2();
            case 11:
                return new o_2();
            case 12:
                return new p_2();
            case 13:
                return new r_2();
            case 14:
                return new q_2(224, 0);
            case 15:
                return new q_2(256);
            case 16:
                return new q_2(384);
            // Variant 17, and any value not listed above (negatives included), lands here.
            default:
                return new q_2(512);
        }
    }
}
