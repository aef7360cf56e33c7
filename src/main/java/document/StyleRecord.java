/*
 * A copyable state that adds one integer style id.
 */
package document;

public class StyleRecord extends CopyableState {

	public int styleId;
}
