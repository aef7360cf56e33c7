// skeleton: generated from its uses
package document;

public class DocumentProtection {
    public Object autoFormatOverride;
    public int editType;
    public boolean enforcement;
    public boolean formatting;
    public Object hash;

    public void updateHash() {}
}
