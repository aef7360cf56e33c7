/*
 * A cloneable field value holding an int-keyed property set and a series effect. deepCopy clones
 * the object, then refills a new IntSet entry by entry so the copy doesn't share the set. It
 * copies the effect through ContentEncoder.
 */
package document;

import app.util.IntSet;
import app.util.IntSetCursor;
import app.util.SeriesEffect;

public final class PropertyHolder extends FieldValue implements Cloneable {

	public IntSet properties;
	public SeriesEffect effect;

	public final void setBit(int index, boolean state) {
		properties.put(false, state, index);
	}

	public final PropertyHolder deepCopy() {
		PropertyHolder propertyHolder;
		try {
			propertyHolder = (PropertyHolder) this.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}

		if (this.properties != null) {
			propertyHolder.properties = new IntSet(0);
			IntSetCursor bLEnumerator = this.properties.cursor();

			while (bLEnumerator.moveNext()) {
				propertyHolder.properties.put(true, bLEnumerator.value(), bLEnumerator.key());
			}

		}
		propertyHolder.effect = ContentEncoder.copyEffect((SeriesEffect) this.effect);
		return propertyHolder;
	}
}
