package document;

/** The settings of one latent style, which the document does not define. */
public class LatentStyleEntry {
    public boolean locked;
    public boolean semiHidden;
    public boolean unhideWhenUsed;
    public boolean qFormat;
    /**
     * Starts at 99, matching the defaultPriority of LatentStyles.
     */
    public int priority = 99;
}
