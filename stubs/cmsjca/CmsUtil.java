/* Stand-in for BouncyCastle's CMS utilities under a renamed name: the authenticated (GCM and CCM) cipher ids. */
package cmsjca;

import java.util.HashSet;
import java.util.Arrays;

public class CmsUtil {
    public static final HashSet AUTH_ALGORITHMS = new HashSet<>(Arrays.asList(
            "2.16.840.1.101.3.4.1.6", "2.16.840.1.101.3.4.1.26", "2.16.840.1.101.3.4.1.46",
            "2.16.840.1.101.3.4.1.7", "2.16.840.1.101.3.4.1.27", "2.16.840.1.101.3.4.1.47"));
}
