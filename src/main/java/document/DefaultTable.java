/*
 * Supplies one static table of shape presets keyed by small integers, shared by every instance.
 * The constructor only hands the stack to the base class.
 */
package document;

import app.util.ColorSource;
import app.view.ShapeWrapper;

public final class DefaultTable extends BaseTable
{
  public static final StyleTable table;

  static
  {
    table = new StyleTable(19);
    // Keys come in triples: 1–3, 9–11, 17–19, 25–27, 33–35 and 41–43. Within a triple, the first
    // two Size values use toEmu(85) and toEmu(95), and the third uses StyleData.units with
    // toPoints(25). Every entry passes 27 first.
    table.put(1, new ShapeWrapper(27, new FillPreset(12, (ColorSource)null), new Size(0, 0, StyleData.toEmu(85.0D)), null));
    table.put(2, new ShapeWrapper(27, new FillPreset(12, (ColorSource)null), new Size(0, 0, StyleData.toEmu(95.0D)), null));
    table.put(3, new ShapeWrapper(27, new FillPreset(12, (ColorSource)null), new Size(0, StyleData.units, StyleData.toPoints(25.0D)), null));
    // Keys 9–11 repeat 1–3 with EffectPreset(0) added.
    table.put(9, new ShapeWrapper(27, new FillPreset(12, (ColorSource)null), new Size(0, 0, StyleData.toEmu(85.0D)), new EffectPreset(0)));
    table.put(10, new ShapeWrapper(27, new FillPreset(12, (ColorSource)null), new Size(0, 0, StyleData.toEmu(95.0D)), new EffectPreset(0)));
    table.put(11, new ShapeWrapper(27, new FillPreset(12, (ColorSource)null), new Size(0, StyleData.units, StyleData.toPoints(25.0D)), new EffectPreset(0)));
    // From 17 on, the Size's first argument is 2 and no fill is given. Keys 17–19 use
    // EffectPreset(1), and 25–27 use EffectPreset(2).
    table.put(17, new ShapeWrapper(27, null, new Size(2, 0, StyleData.toEmu(85.0D)), new EffectPreset(1)));
    table.put(18, new ShapeWrapper(27, null, new Size(2, 0, StyleData.toEmu(95.0D)), new EffectPreset(1)));
    table.put(19, new ShapeWrapper(27, null, new Size(2, StyleData.units, StyleData.toPoints(25.0D)), new EffectPreset(1)));
    table.put(25, new ShapeWrapper(27, null, new Size(2, 0, StyleData.toEmu(85.0D)), new EffectPreset(2)));
    table.put(26, new ShapeWrapper(27, null, new Size(2, 0, StyleData.toEmu(95.0D)), new EffectPreset(2)));
    table.put(27, new ShapeWrapper(27, null, new Size(2, StyleData.units, StyleData.toPoints(25.0D)), new EffectPreset(2)));
    // Keys 33–34 use FillPreset(0), while 35 builds its fill from StyleData.units and toEmu(25).
    table.put(33, new ShapeWrapper(27, new FillPreset(0, (ColorSource)null), new Size(0, 0, StyleData.toEmu(85.0D)), null));
    table.put(34, new ShapeWrapper(27, new FillPreset(0, (ColorSource)null), new Size(0, 0, StyleData.toEmu(95.0D)), null));
    table.put(35, new ShapeWrapper(27, new FillPreset(StyleData.units, StyleData.toEmu(25.0D)), new Size(0, StyleData.units, StyleData.toPoints(25.0D)), null));
    // Keys 41–43 match 25–27, except that 42 passes null as the Size's third value.
    table.put(41, new ShapeWrapper(27, null, new Size(2, 0, StyleData.toEmu(85.0D)), new EffectPreset(2)));
    table.put(42, new ShapeWrapper(27, null, new Size(2, 0, null), new EffectPreset(2)));
    table.put(43, new ShapeWrapper(27, null, new Size(2, StyleData.units, StyleData.toPoints(25.0D)), new EffectPreset(2)));
  }

  public DefaultTable(ContextStack stack)
  {
    super(stack);
  }
}
