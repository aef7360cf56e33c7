/*
 * Keeps one static table of shape-wrapper style entries keyed by int index, filled once when the
 * class loads and shared by every instance. The constructor only hands the context to the base
 * table.
 */
package document;

import app.view.ShapeWrapper;

public final class ChartStyles extends BaseTable{

	/**
	 * Built with 19 and holds 18 keys, in groups of three: 1 to 3, 9 to 11, 17 to 19, 25 to 27, 33
	 * to 35 and 41 to 43.
	 */
	public static final StyleTable styleTable = new StyleTable(19);
	//style entries by index
	static{
		// In this group and the next three, the first key uses measure 25.0 and the second uses
		// 5.0. The third key swaps the middle Size argument from 0 to StyleData.ranges.
		styleTable.put(1,  new ShapeWrapper(27,  new ListLevel(12, (Spacing)null), new Size(0,0,StyleData.measure(25.0)), null));
		styleTable.put(2,  new ShapeWrapper(27,  new ListLevel(12, (Spacing)null), new Size(0,0,StyleData.measure( 5.0)), null));
		styleTable.put(3,  new ShapeWrapper(27,  new ListLevel(12, (Spacing)null), new Size(0,StyleData.ranges,StyleData.rangeMeasure(25.0)), null));
		
		// Same entries as 1 to 3, except that the last argument is StyleTableEntry(0) instead of
		// null, and key 11 uses measure rather than rangeMeasure.
		styleTable.put( 9,  new ShapeWrapper(27,  new ListLevel(12, (Spacing)null), new Size(0,0,StyleData.measure(25.0)), new StyleTableEntry(0)));
		styleTable.put(10,  new ShapeWrapper(27,  new ListLevel(12, (Spacing)null), new Size(0,0,StyleData.measure( 5.0)), new StyleTableEntry(0)));
		styleTable.put(11,  new ShapeWrapper(27,  new ListLevel(12, (Spacing)null), new Size(0,StyleData.ranges,StyleData.measure(25.0)), new StyleTableEntry(0)));
		// Keys 17 to 27 pass no ListLevel, use 2 as the first Size argument and end with
		// StyleTableEntry 1 or 2.
		styleTable.put(17,  new ShapeWrapper(27,  null, new Size(2,0,StyleData.measure(25.0)), new StyleTableEntry(1)));
		styleTable.put(18,  new ShapeWrapper(27,  null, new Size(2,0,StyleData.measure( 5.0)), new StyleTableEntry(1)));
		styleTable.put(19,  new ShapeWrapper(27,  null, new Size(2,StyleData.ranges,StyleData.measure(25.0)), new StyleTableEntry(1)));
		styleTable.put(25,  new ShapeWrapper(27,  null, new Size(2,0,StyleData.measure(25.0)), new StyleTableEntry(2)));
		styleTable.put(26,  new ShapeWrapper(27,  null, new Size(2,0,StyleData.measure( 5.0)), new StyleTableEntry(2)));
		styleTable.put(27,  new ShapeWrapper(27,  null, new Size(2,StyleData.ranges,StyleData.measure(25.0)), new StyleTableEntry(2)));
		
		// Keys 33 and 34 get identical arguments. Key 35 moves StyleData.ranges into the ListLevel
		// instead of the Size.
		styleTable.put(33,  new ShapeWrapper(27,  new ListLevel(0, (Spacing)null), new Size(0,1,null), null));
		styleTable.put(34,  new ShapeWrapper(27,  new ListLevel(0, (Spacing)null), new Size(0,1,null), null));
		styleTable.put(35,  new ShapeWrapper(27,  new ListLevel(StyleData.ranges, StyleData.measure(25.0)), new Size(0,1,null), null));
		
		// Unlike 25 to 27, key 42 uses Size(2,1,null) instead of a 5.0 measure.
		styleTable.put( 41, new ShapeWrapper(27,  null, new Size(2,0,StyleData.measure(25.0)), new StyleTableEntry(2)));
		styleTable.put( 42, new ShapeWrapper(27,  null, new Size(2,1,null), new StyleTableEntry(2)));
		styleTable.put( 43, new ShapeWrapper(27,  null, new Size(2,StyleData.ranges,StyleData.measure(25.0)), new StyleTableEntry(2)));
	}
	/**
	 * Holds no state of its own, so every lookup goes through the static styleTable.
	 */
	public ChartStyles(ContextStack ctx){
		super(ctx);
	}
}
