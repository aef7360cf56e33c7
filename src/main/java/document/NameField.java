package document;

/** The LASTSAVEDBY field: who saved the document last. */
public final class NameField {
    /**
     * control is not used; the value comes only from the document properties.
     */
    public static String evaluate(ChartSettings document, FieldControl control) {
        return document.properties.getLastSavedBy();
    }

    private NameField() { }
}
