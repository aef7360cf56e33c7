/* Stand-in for a provider check under its minified name: the provider must be installed. */
package H1;

import java.security.Security;

public final class k_2 {
    private k_2() {
    }

    public static void j(String provider) {
        if (Security.getProvider(provider) == null) {
            throw new IllegalStateException("provider not installed: " + provider);
        }
    }
}
