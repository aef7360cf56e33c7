package document;

/** The attributes (AttributeEntry, by key) of a run or of a paragraph mark. */
public class RunAttributes extends AttributeList {
    /** The font size in half points (key 190); 20, the 10pt default, when it is not set. */
    public int getFontSize() {
        for (int i = 0; i < getCount(); i++) {
            if (getKey(i) == 190) {
                // The first entry with the key wins, and its value must be an Integer.
                return (Integer) getValue(i);
            }
        }
        return 20;
    }
}
