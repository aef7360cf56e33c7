/** Options a document is laid out and saved with: the view it opens in, and whether layout keeps Word's older spacing. */
package document;

public class DocumentOptions {
    public int viewType;
    public final Flag layoutFlag = new Flag();
    /** The Word version the document is laid out for, its major number in the high 16 bits. */
    public int version;

    /** Takes the view kind of the settings (ViewSettings.viewType) before a save. */
    public void apply(int viewType) {
        // Only the view kind is taken; the layout flag and version stay as they are.
        this.viewType = viewType;
    }

    public int getVersion() {
        return version;
    }

    public static class Flag {
        public boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }
    }
}
