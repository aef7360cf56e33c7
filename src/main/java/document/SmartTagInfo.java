package document;

/** A smart tag's type and its properties, as indexes of their names and values in the smart tag strings. */
public class SmartTagInfo {
    public int typeIndex;
    /**
     * Both arrays start null; each entry is an index into the smart tag strings.
     */
    public int[] nameIds;
    public int[] valueIds;
}
