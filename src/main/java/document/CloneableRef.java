/*
 * Wraps a ChartData reference: getValue and getModel read its model, or null when there is no
 * source, and getParent returns a clone holding source.snapshot().
 */
package document;

public final class CloneableRef extends Object implements LinkedNode, Cloneable {
	public ChartData source;

	public CloneableRef(ChartData node) {
		source = node;
	}

	@Override
	public final ChartModel getValue() {
		return source != null ? source.model : null;
	}

	public final ChartModel getModel() {
		return getValue();
	}

	@Override
	public final LinkedNode getParent() {
		try {
			CloneableRef result = (CloneableRef) super.clone();
			
			ChartData old = source;
			if(old != null) {
				result.source = old.snapshot();
			}
			
			return result;
		} catch (CloneNotSupportedException ex) {
			throw new IllegalStateException(ex);
		}
	}
}
