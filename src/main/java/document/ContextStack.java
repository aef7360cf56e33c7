/*
 * Tracks nested shape groups during chart layout alongside shared render state. pushParam and open
 * make a new entry a child of the current top and then push it, so later additions land inside it.
 * pop removes the top again and drops it from its parent if it stayed empty. fitsBounds and
 * computeMaxDepth answer layout questions from this state.
 */
package document;

import app.util.Palette;
import app.util.ArrayUtil;
import app.util.Bounds;
import app.util.ContextEntry;
import app.util.IntSet;
import app.util.ListUtil;
import app.util.MapPutter;
import app.util.ShapeEntry;
import app.util.ShapeGroup;
import app.util.ShapeList;
import app.util.Stack2;
import java.util.ArrayList;
import java.util.Iterator;

public final class ContextStack extends RenderContext
{
  public IntSet bounds;
  /**
   * Slots are filled lazily by getItem, and any index passed there must lie inside the array.
   */
  public ContextEntry[] addShape;
  public Stack2 stack;
  public RenderResources resources;
  public Bounds fill;
  public Palette colorScheme;
  public ChartCache sizeInfo;
  public float width;
  public float height;
  /**
   * Its low 32 bits hold float bits that computeOffset reads.
   */
  public long flags;
  public int count;
  public TextRun parent;
  /**
   * Cache for computeMaxDepth, where zero means not yet computed.
   */
  public int maxDepth;

  public final void pushParam(ContextEntry entry)
  {
    ShapeGroup group = peek();
    entry.owner=(group);
    ListUtil.add(group.children, entry);
    this.push(entry);
  }

  /**
   * Returns the entry at the given index, creating it on first access.
   */
  public final ContextEntry getItem(int index)
  {
    if(addShape[index] == null)
      addShape[index] = new ContextEntry();
    return this.addShape[index];
  }

  public final void push(ContextEntry entry)
  {
    this.stack.push(entry);
  }

  public final boolean fitsBounds(long position)
  {
    if(!this.fill.isEmpty())
    {
      Bounds box = this.fill;
      int x = (int)position;
      // The low 32 bits are read as the x float and checked against box.x and getRight().
      // MapPutter.longToFloat supplies y, checked against box.y and getBottom(). Any miss returns
      // false, and an empty fill accepts every position.
      if(!ArrayUtil.isAtLeast(Float.intBitsToFloat(x), box.x) || !ArrayUtil.isAtMost(Float.intBitsToFloat(x), box.getRight())
          || !ArrayUtil.isAtLeast(MapPutter.longToFloat(position), box.y) || !ArrayUtil.isAtMost(MapPutter.longToFloat(position), box.getBottom()))
        return false;
    }
    return true;
  }

  public final ShapeList current()
  {
    return peek();
  }

  public final ShapeEntry createGroup(int kind)
  {
    ShapeEntry group = new ShapeEntry();
    group.kind = kind;
    return group;
  }

  /** Adds the entry to the current group and makes it the current one. */
  public final void open(ShapeEntry entry)
  {
    entry.parent = peek();
    pushParam(entry);
  }

  public final void enter(ShapeEntry entry)
  {
    open(entry);
  }

  public final void close()
  {
    pop();
  }

  public final ContextEntry peek()
  {
    return(ContextEntry)this.stack.peek();
  }

  public final void pop()
  {
    ShapeGroup top = peek();
    this.stack.pop();
    int index = this.peek().children.indexOf(top);
    // The method reads the new top, so an entry must remain beneath the popped one. An empty group
    // found at index 0 of its parent is kept.
    if(top.children.size() == 0 && index > 0)
      this.peek().removeAt(index);
  }

  /**
   * Returns the highest value count among all series, computed once and cached while non-zero.
   */
  public final int computeMaxDepth()
  {
    if(this.maxDepth == 0)
    {
      ArrayList seriesList = this.parent.parentRef.plotArea.models;
      int size = seriesList.size();
      for(int i = 0; i < size; ++i)
      {
        ChartSeries series = (ChartSeries)seriesList.get(i);
        int type = series.getType();
        // For example, a series of another type with 5 cells contributes 4. For the four listed
        // types, each cell's value count is used instead. A result of 0 is not cached, so it is
        // computed again on every call.
        if(type != 7 && type != 8 && type != 9 && type != 12)
          this.maxDepth = Math.max(series.getCells().getCount() - 1, this.maxDepth);
        else
          for(Iterator cells = series.getCells().iterator(); cells.hasNext(); )
            this.maxDepth = Math.max(((ChartCell)cells.next()).getValueCount(), this.maxDepth);
      }
    }
    return this.maxDepth;
  }

  public final float computeOffset()
  {
    // Example: low bits encoding 10.0 and a padding of 3 give 10 / 5 + 3 * 2 = 8.
    return(Float.intBitsToFloat((int)this.flags) / 5.0F) + this.sizeInfo.padding * 2.0F;
  }
}
