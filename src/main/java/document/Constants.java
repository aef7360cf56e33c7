// skeleton: generated from its uses
package document;

public class Constants {
    public static app.util.IntSparseMap SPARSE_MAP;

}
