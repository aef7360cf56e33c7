/*
 * Selector wrapper that writes the wrapped selector after " + ", in both its text and display
 * forms.
 */
package document;

public final class PlusOperand extends SelectorWrapper {
@Override
public final String getPrefix() { return " + " + selector.getText(); }
@Override
public final String getDisplay() { return " + " + selector.getDisplayText(); }
public PlusOperand(Selector atom) {
	super(atom);
}

}
