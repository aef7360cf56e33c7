/*
 * Mutable public state: an owner target, two chain links, a buffer, cache and table made fresh per
 * instance, and a dirty flag starting false.
 */
package document;

public final class ChartState extends StateBase
 {
  public ContentTarget owner;
  public ChainLink first,second;
  public final GrowableBuffer buffer = new GrowableBuffer(16);
  public final AttributeCache cache = new AttributeCache();
  public final ChartTable table = new ChartTable();
  public boolean dirty = false;
 }
