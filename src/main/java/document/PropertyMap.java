package document;

import app.util.Crc32Table;
import app.util.IndexedMap;
import app.util.LinkedMap;
import app.util.MapEntry;
import util.MapUtil;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**A map mapping property names to attributes.*/
public class PropertyMap extends GridComparer implements Iterable{
	/**The entries: a LinkedMap from attribute names to attributes if kind is 1, otherwise an ArrayList.*/
	public final Iterable entries;
	/**
	 * 1 means entries is a LinkedMap. Any other value means an ArrayList.
	 */
	public final int kind;
	
	/**
	 * Returns the attribute with the given name, or calls {@link #put(Object, String)} if no such attribute exists yet.
	 */
	public Attribute ensureAttribute(Object value, String name){
		Crc32Table.checkNotNull(name,"name");
		Crc32Table.checkNotNullValue(value,"value");
		final LinkedMap entries=(LinkedMap)this.entries;
		final Attribute existingAtb=entries.containsKey(name)?(Attribute)entries.get(name):null;
		return existingAtb!=null?existingAtb:put(value,name);
	}

	@Override
	public final Iterator iterator(){
		switch(kind){
		default:
		// Any kind other than 0 is treated as kind 1 here.
		case 1: return ((LinkedMap)this.entries).values().iterator();
		case 0: return ((ArrayList)this.entries).iterator();
		}
	}
	
	/**
	 * Creates an attribute with the given name and value and stores it under the name.
	 */
	public Attribute put(Object value, String name){
		Crc32Table.checkNotNull(name,"name");
		Crc32Table.checkNotNullValue(value,"value");
		final Attribute newAtb=new Attribute();
		newAtb.text="";
		newAtb.data=null;
		Crc32Table.checkNotNull(name,"name");
		newAtb.name=name;
		newAtb.setValue(value);
		((LinkedMap)this.entries).put(name,newAtb);
		return newAtb;
	}

	public PropertyMap(int kind){
		this.kind=kind;
		switch(kind){
		case 1: this.entries = new LinkedMap(false);break;
		default: this.entries = new ArrayList(  );break;
		}
	}
	
	/**A map of values by int key only, with no named attributes.*/
	public PropertyMap(){
		this(0);
	}

	public PropertyMap createEmpty(){
		return new PropertyMap(kind);
	}

	/**Whether a and b set equal own values for the keys.*/
	public static boolean contentEquals(GridComparer a, GridComparer b, int[] keys){
		return GridComparer.equal(a, b, keys);
	}
	
	/**Creates a new property map object with the same entries as this property map object.*/
	public PropertyMap copy(){
		final PropertyMap copy= createEmpty();
		final IndexedMap entries=(LinkedMap)this.entries;
		// The index starts at -1 and is incremented before use, so it covers 0 to size-1. The
		// throw cannot fire while the size stays unchanged.
		for(int it=-1;it+1<entries.size;){
			if(++it>=entries.size)throw new NoSuchElementException("Iteration has no more elements.");
			final Object key=entries.keyAt(it);
			final Object e= entries.valueAt(it);
			final MapEntry me=new MapEntry();
			me.key=key;
			me.value=e;
			final Attribute eCopy=(Attribute)me.getValue();
			((LinkedMap)copy.entries).put((String)me.getKey(), eCopy.copy());
		}
		return copy;
	}
}
