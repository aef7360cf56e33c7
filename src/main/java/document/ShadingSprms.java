// skeleton: generated from its uses
package document;

public class ShadingSprms {
    public static int groupIndex(int p0) { return 0; }
}
