package document;

/**
 * A style of a document as the Word binary style sheet holds it: type (1 paragraph, 2 character,
 * 3 table, 4 list), index (istd), built-in identifier (sti, 4094 for user styles), the styles it is
 * based on, followed by and linked to (12287 for none), its flags and its properties.
 */
public class Style {
    public Document document;
    public Integer id;
    public String name;
    public int type;
    public int index;
    public int builtInId = 4094;
    public int basedOn = 12287;
    public int nextStyle = 12287;
    public int linkedStyle = 12287;
    public int rsid;
    public int priority;
    public boolean invalidHeight;
    public boolean hasUpe;
    public boolean autoRedefine;
    public boolean hidden;
    public boolean lidsSet;
    public boolean personalCompose;
    public boolean personalReply;
    public boolean personal;
    public boolean semiHidden;
    public boolean locked;
    public boolean internalUse;
    public boolean unhideWhenUsed;
    public boolean qFormat;
    public ParagraphProps paragraphProperties = new ParagraphProps();
    public RunSet runProperties = new RunSet();

    public Document getDocument() {
        return document;
    }

    public int getBasedOn() {
        return basedOn;
    }

    /** Normal, the default paragraph style (identifier 0). */
    public boolean isDefault() {
        // User styles carry 4094, so they are never the default.
        return builtInId == 0;
    }

    /** Whether a tracked change of the paragraph or run formatting is kept with the style. */
    public boolean hasRevision() {
        return paragraphProperties.getRevision() != null || runProperties.getRevision() != null;
    }

    /** The style this one is based on, or null. */
    public Style getBase() {
        // With no document or an invalid basedOn, there is no base.
        Style base = document == null || !StyleUtil.isValid(basedOn) ? null : document.styles.getStyleById(basedOn, false);
        // A style based on itself gets no base, which ends the walks below.
        return base == this ? null : base;
    }

    /** A paragraph property from this style or the styles it is based on, else its default. */
    public Object getProperty(int key) {
        // The nearest style in the chain that sets the key wins.
        for (Style style = this; style != null; style = style.getBase()) {
            Object value = style.paragraphProperties.get(key);
            if (value != null) {
                return value;
            }
        }
        // When no style in the chain sets the key, the properties' own default lookup answers.
        return paragraphProperties.getProperty(key);
    }

    /** A copy of the paragraph properties filled from the base styles and, with flag 1, the document defaults. */
    public ParagraphProps getExpandedParagraphProperties(int flags) {
        // This is a deep copy, so filling it leaves the style's own properties untouched.
        ParagraphProps expanded = (ParagraphProps) paragraphProperties.deepClone();
        for (Style base = getBase(); base != null; base = base.getBase()) {
            // Nearer bases fill first and filled keys are not overwritten, so the nearest value
            // stays.
            fillMissing(expanded, base.paragraphProperties);
        }
        if ((flags & 1) != 0 && document != null) {
            // The defaults fill last, and only keys that no style set.
            fillMissing(expanded, document.styles.defaultParagraphProperties);
        }
        return expanded;
    }

    /** A copy of the run properties filled from the base styles and, with flag 1, the document defaults. */
    public RunSet getExpandedRunProperties(int flags) {
        RunSet expanded = (RunSet) runProperties.deepClone();
        for (Style base = getBase(); base != null; base = base.getBase()) {
            fillMissing(expanded, base.runProperties);
        }
        if ((flags & 1) != 0 && document != null) {
            fillMissing(expanded, document.styles.defaultRunProperties);
        }
        return expanded;
    }

    private static void fillMissing(GridComparer target, GridComparer source) {
        source.values.forEach(target.values::putIfAbsent);
    }
}
