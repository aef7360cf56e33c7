/** The result of evaluating a field formula: a number, a comparison or an error. */
package document;

public abstract class EvalResult {
}
