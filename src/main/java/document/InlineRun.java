/*
 * Declares no fields or methods, so its instances carry no state.
 */
package document;

public class InlineRun {
}
