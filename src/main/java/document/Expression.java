/** A formula operator: its precedence and what it gives for two operands. */
package document;

/**
 * Subclasses give how many operands they take and the result for them.
 */
public abstract class Expression {
    public abstract int arity();

    public abstract EvalResult apply(Value a, Value b);
}
