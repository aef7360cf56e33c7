package document;

/** The character a check box shows in one state, and its font. */
public class CheckBoxSymbol {
    public final String font;
    /**
     * A character code such as 0x2612, not a char, shown in font.
     */
    public final int symbol;

    public CheckBoxSymbol(String font, int symbol) {
        this.font = font;
        this.symbol = symbol;
    }
}
