package document;

/** A chart style entry's effect: the index into the theme's effect styles. */
public class EffectPreset {
    /**
     * Not checked against the number of the theme's effect styles.
     */
    public final int index;

    public EffectPreset(int index) {
        this.index = index;
    }
}
