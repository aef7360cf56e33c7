package document;

/** Resolves property values through a style family, whose defaults apply to unset keys. */
public interface PropertyLookup {
    /**
     * The family whose defaults apply to keys unset here.
     */
    Props getStyleFamily();

    int getFamilyId();

    Object getStyleItem(int key);

    /** The value set here, else the inherited one; null when neither exists. */
    Object resolveProperty(int key);

    /** Settles pending changes into the values themselves. */
    void commit();
}
