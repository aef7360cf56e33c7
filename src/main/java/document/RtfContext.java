package document;

public class RtfContext {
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
