package document;

import app.util.ListUtil;
import java.util.ArrayList;
import java.util.Iterator;

public final class ItemList implements Cloneable, Iterable
 {
  /**
   * Shallow clone first so every field is copied, then the item list is replaced so the copy never
   * shares the items of this list.
   */
  public final ItemList copy()
   {
    ItemList list;
    ItemList copy;
    list = this;
    try { copy = (ItemList) list.clone(); }
    catch (CloneNotSupportedException e) { throw new IllegalStateException(e); }
    copy.items = new ArrayList();
    // Each item is copied too, so changing an item in the copy leaves this list unchanged.
    for (Object e : list.items ) ListUtil.add(copy.items, ((ListItem) e).copy());
    // The chain is copied in order and relinked, so the copy's ends are its own items.
    copy.first = null;
    copy.last = null;
    for (ListItem e = list.first; e != null; e = e.getNext())
     {
      ListItem c = (ListItem) e.copy();
      c.setPrevious(copy.last);
      c.setNext(null);
      if (copy.last == null) copy.first = c; else copy.last.setNext(c);
      copy.last = c;
     }
    return copy;
   }
  public ArrayList items = new ArrayList();
  /** The ends of the items linked as a chain, and the key the next item added at the end takes. */
  public ListItem first;
  public ListItem last;
  public int nextKey;
  public ItemList() { }
  /** marker is ignored. */
  public ItemList(byte marker, int capacity) { items = new ArrayList(capacity); }
  /** The number of items counted into the list while it was read. */
  public int count;
  @Override public final Iterator iterator() { return items.iterator(); }
 }
