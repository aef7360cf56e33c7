package document;

/** A data label's number formats: for values and for label text, used unless linked to the source data. */
public class SeparatorInfo {
    /**
     * When true, valueFormat and labelFormat are not used.
     */
    public boolean linkedToSource;
    public String valueFormat;
    public String labelFormat;
}
