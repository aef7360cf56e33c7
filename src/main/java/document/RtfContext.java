package document;

import java.util.ArrayList;

/**
 * State shared while RTF is written: the run's attributes, how languages are written, anchors, the
 * field writer and the builder.
 */
public class RtfContext {
    /** The font attributes (AttributeEntry) of the run being written, and of its complex-script text. */
    public final ArrayList attributes = new ArrayList();
    public final ArrayList complexAttributes = new ArrayList();
    /** Writes \lang as neutral (1024); \langnp and \langfenp keep the real language. */
    public boolean neutralLanguage;
    public Object settings;
    public Anchors anchors;
    public boolean compact;
    public FieldWriter fields;
    public RtfBuilder rtf;
    public boolean suppressFields;

    public Object getSettings() {
        return settings;
    }
}
