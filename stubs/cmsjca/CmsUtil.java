// skeleton: generated from its uses
package cmsjca;

public class CmsUtil {
    public static java.util.HashSet AUTH_ALGORITHMS;

}
