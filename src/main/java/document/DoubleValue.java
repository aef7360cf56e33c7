/*
 * Holds one final double; copy() returns a shallow clone from super.clone() and wraps the checked
 * exception as IllegalStateException.
 */
package document;

public final class DoubleValue extends ValueBase implements Cloneable {
	public final double value;

	public DoubleValue(double value0) {
		value = value0;
	}

	@Override
	public final ValueBase copy() {
		try {
			return (DoubleValue) super.clone();
		} catch (CloneNotSupportedException ex) {
			throw new IllegalStateException(ex);
		}
	}
}
