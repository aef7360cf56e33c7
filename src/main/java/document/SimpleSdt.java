package document;

/**
 * The control of a structured document tag. This base stands for the controls without settings,
 * by kind: 0 repeating section item, 1 picture, 2 group, 3 equation, 4 entity picker, 6 citation,
 * 7 bibliography; a kind below 0 means the tag has no control yet.
 */
public class SimpleSdt {
    public final int kind;

    public SimpleSdt(int kind) {
        this.kind = kind;
    }

    /** 0 for no control, 1 for a control without settings; the other controls give their own type. */
    public int getType() {
        // Any kind of 0 or above gives 1, including a kind not listed above; for example, -1 gives
        // 0.
        return kind < 0 ? 0 : 1;
    }
}
