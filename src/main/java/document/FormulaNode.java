package document;

import app.util.NameValueMap;

/** A node of a formula that evaluates to an integer argument; also builds the name tables formulas and charts read. */
public abstract class FormulaNode {
    /**
     * Subclasses compute the integer that the formula takes as this argument.
     */
    public abstract int evaluateArgument();

    public static NameValueMap mapOf(String[] names, int[] numbers) {
        return new NameValueMap(names, numbers);
    }
}
