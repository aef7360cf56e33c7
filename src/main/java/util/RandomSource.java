/** Random bytes for keys and salts. */
package util;

import java.security.SecureRandom;

public class RandomSource {
    /**
     * One generator per instance, self-seeded by the no-argument constructor.
     */
    public final SecureRandom random = new SecureRandom();
}
