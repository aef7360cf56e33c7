package document;

/** A symbol character is written as this text, its character and font given by sprmCSymbol. */
public class SymbolChars {
    /**
     * Every symbol character is written as this text. The real character comes from the sprm.
     */
    public static final String TEXT = "(";
}
