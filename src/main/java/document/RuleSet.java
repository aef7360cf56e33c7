/*
 * Holds an untyped list in items, with no other state.
 */
package document;

public class RuleSet {
    public java.util.ArrayList items;

}
