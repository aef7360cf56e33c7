// skeleton: generated from its uses
package document;

public class NameMapper {
    public static document.NameMapper INSTANCE;

    public Object map(int p0, java.lang.String p1) { return null; }
}
