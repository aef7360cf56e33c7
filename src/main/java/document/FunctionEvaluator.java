/*
 * Returns one context setting as an int, chosen by functionId 1 to 9. Integer settings are
 * returned as they are, booleans become 1 or 0, and enum settings give their value field. The ids
 * don't match the setting slots: id 1 reads slot 7 and id 8 reads slot 0. Any other id throws
 * IllegalStateException.
 */
package document;

public final class FunctionEvaluator extends FormulaNode {

	public int functionId;
	public FunctionContext context;

	@Override
	public int evaluateArgument() {
		switch (functionId) {
			case 1:
				return ((Integer) context.settings.get(7));
			case 2:
				return ((Integer) context.settings.get(6));
			case 3:
				return ((Boolean) context.settings.get(3)) ? 1 : 0;
			case 4:
				return ((EnumValue) context.settings.get(1)).value;
			case 5:
				return ((EnumValue) context.settings.get(2)).value;
			case 6:
				return (Integer) context.settings.get(4);
			case 7:
				return (Integer) context.settings.get(5);
			case 8:
				return ((Boolean) context.settings.get(0)) ? 1 : 0;
			case 9:
				return ((Integer) context.settings.get(8));
		}
		throw new IllegalStateException("Unexpected function argument.");
	}

}
