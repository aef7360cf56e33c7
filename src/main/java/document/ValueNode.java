/*
 * Tick point that keeps a list of values and a text. setValue stores a value and merges any
 * non-empty string value into text, joined by LabelDefaults.separator.
 */
package document;

import app.util.ListUtil;
import app.util.StringUtil2;
import java.util.ArrayList;

public abstract class ValueNode extends TickPoint{
	public String text;
	public ArrayList values = new ArrayList();
	public TickList parent;
	@Override public final TickPoint copyWithValues(){
		final ValueNode c = (ValueNode)cloneValue();
		// clone shares the values list, so a fresh list is filled here. Clearing parent leaves the
		// copy outside any tick list.
		c.values = new ArrayList();
		for(Object o:values)
			ListUtil.add(c.values, o);
		c.parent = null;
		return c;
	}
	@Override public final int size(){
		return values.size();
	}
	@Override public String getText(){
		return text;
	}
	@Override public final Object cloneValue(){
		try{
			return clone();
		}catch(CloneNotSupportedException e){
			throw new IllegalStateException(e);
		}
	}
	public ValueNode(int cellCoordinate, int sheetCoordinate){
		super(cellCoordinate,sheetCoordinate);
	}
	/**Stores the value at the given index (appends it if the index is negative), updates the text and counts the change on the parent.*/
	public final void setValue(int i, Object value){
		if(i>=0){
			while(values.size()<=i)ListUtil.add(values, null);
			values.set(i, value);
		}else ListUtil.add(values, value);
		final String s=String.class.isInstance(value)?(String) value:null;
		// Null and non-string values leave text unchanged.
		if(!StringUtil2.isEmpty(s))text = StringUtil2.merge(s, LabelDefaults.separator, text);
		// The parent's change count is bumped on every call, even when text did not change.
		if(parent!=null) parent.changeCount++;
	}
}
