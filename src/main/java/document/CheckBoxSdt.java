package document;

/** A check box control: its state and the symbols shown checked (a ballot box with X) and unchecked. */
public class CheckBoxSdt extends SimpleSdt {
    public boolean checked;
    public CheckBoxSymbol checkedState = new CheckBoxSymbol("MS Gothic", 0x2612);
    /**
     * Unchecked shows U+2610, the empty ballot box, in the same font as checked.
     */
    public CheckBoxSymbol uncheckedState = new CheckBoxSymbol("MS Gothic", 0x2610);

    public CheckBoxSdt() {
        super(0);
    }

    @Override
    public int getType() {
        return 3;
    }
}
