/*
 * A PropertyMap made from one int, passed unchanged to the superclass constructor.
 */
package document;

public final class IntegerNode extends PropertyMap {

	public IntegerNode(int value) {
		super(value);
	}

}
