/*
 * Holds integer-keyed values in a ChartModel whose fallback points to one of two shared default
 * sets, picked by the document's version. createDefaults fills the base set, and compatDefaults
 * differs from it only in key 14 being true. copy clones the object and the model, then replaces
 * each mutable value with its own copy so the result shares none of them with the source.
 */
package document;

import java.util.ArrayList;
import app.util.EntryIterator;
import app.util.SeriesEffect;

public final class StyleProperties2 implements Cloneable {
   public static final StyleProperties2 compatDefaults;
   /**
    * Static initializers run in text order, so defaults is built before the static block makes
    * compatDefaults; while defaults itself is being built the field is still null, so its own
    * fallback has null defaults.
    */
   public static final StyleProperties2 defaults = createDefaults();
   public ChartModel values = new ChartModel();

   public StyleProperties2(Document doc) {
      ChartSettings settings = (ChartSettings)doc;
      StyleProperties2 base;
      // A null document, or a version whose bits from 16 up give 12 or less, falls back to
      // defaults; a version of 13 << 16 shifts back to 13 and picks compatDefaults. A non-null doc
      // must be a ChartSettings.
      if (settings == null || settings.options.getVersion() >> 16 <= 12) {
         base = defaults;
      } else {
         base = compatDefaults;
      }

      DefaultProperties fallback = new DefaultProperties();
      fallback.defaults = base;
      this.values.fallback = fallback;
      // Each instance gets its own list and containers under keys 13, 4, 6, 8 and 34, which copy
      // later duplicates.
      this.values.set(13, new ArrayList());
      this.values.set(4, new ListProperties());
      this.values.set(6, new ListProperties());
      this.values.set(8, new ListProperties());
      this.values.set(34, new LayoutCache());
   }

   public static StyleProperties2 createDefaults() {
      StyleProperties2 sp = new StyleProperties2(null);
      sp.set(0, 0);
      sp.set(1, 0);
      sp.set(2, 0);
      sp.set(3, null);
      sp.set(5, Boolean.FALSE);
      sp.set(7, Boolean.FALSE);
      sp.set(10, 150);
      sp.set(11, 150);
      sp.set(12, 3);
      sp.set(14, Boolean.FALSE);
      sp.set(15, 0);
      sp.set(16, 0);
      sp.set(17, 0);
      sp.set(18, Boolean.FALSE);
      sp.set(19, 0);
      sp.set(20, Boolean.FALSE);
      sp.set(9, Boolean.FALSE);
      sp.set(21, 0);
      sp.set(22, 0);
      sp.set(23, 10);
      sp.set(24, Boolean.FALSE);
      sp.set(25, Boolean.FALSE);
      sp.set(27, new int[0]);
      sp.set(28, 1);
      sp.set(29, 75);
      sp.set(30, Double.NaN);
      sp.set(31, 0);
      sp.set(32, 2);
      sp.set(33, 3);
      sp.set(35, Boolean.FALSE);
      sp.set(36, null);
      return sp;
   }

   public final void set(int i, Object v) {
      this.values.set(i, v);
   }

   public final Object get(int i) {
      return this.values.entries.get(i);
   }

   public final StyleProperties2 copy() {
      StyleProperties2 result = null;

      try {
         result = (StyleProperties2)this.clone();
      } catch (CloneNotSupportedException ex) {
         throw new IllegalStateException(ex);
      }

      // clone is shallow, so the model is copied separately and the mutable values below are
      // replaced one by one.
      result.values = this.values.copy();
      ArrayList loftItems = (ArrayList)this.get(13);
      if (loftItems != null) {
         ArrayList copy = new ArrayList();
         int size = loftItems.size();

         for(int i = 0; i < size; ++i) {
            ChartCell loftItem = (ChartCell)loftItems.get(i);
            copy.add(loftItem.copy());
         }

         result.set(13, copy);

         // Links are remapped by position: if original cell 2 links to cell 0, copy 2 links to
         // copy 0. A linked cell must be in the same list, since indexOf gives -1 otherwise and
         // copy.get throws.
         for(int i = 0; i < loftItems.size(); ++i) {
            ChartCell loftItem = (ChartCell)loftItems.get(i);
            ChartCell linked = loftItem.linked;
            if (linked != null) {
               int index = loftItems.indexOf(linked);
               ((ChartCell)copy.get(i)).linked = (ChartCell)copy.get(index);
            }
         }
      }

      PasswordWatcher watcher = (PasswordWatcher)this.get(3);
      if (watcher != null) {
         result.set(3, watcher.copy());
      }

      ListProperties lists = (ListProperties)this.get(4);
      if (lists != null) {
         result.set(4, lists.copyList());
      }

      lists = (ListProperties)this.get(6);
      if (lists != null) {
         result.set(6, lists.copyList());
      }

      lists = (ListProperties)this.get(8);
      if (lists != null) {
         result.set(8, lists.copyList());
      }

      TableDef table = (TableDef)this.get(26);
      if (table != null) {
         result.set(26, table.copyTable());
      }

      // The int array is cloned so edits to one object's array do not show in the other.
      int[] intValues = (int[])this.get(27);
      if (intValues != null) {
         result.set(27, intValues.clone());
      }

      LayoutCache cache = (LayoutCache)this.get(34);
      if (cache != null) {
         LayoutCache cacheCopy = new LayoutCache();
         EntryIterator entries = cache.layouts.entries();

         // Each cached layout is copied under its original key into the fresh cache.
         while(entries.moveNext()) {
            ExtensionItem item = (ExtensionItem)entries.getValue();
            int key = entries.getKey();
            cacheCopy.layouts.put(false, item.copy(), key);
         }

         result.set(34, cacheCopy);
      }

      SeriesEffect effect = (SeriesEffect)this.get(36);
      if (effect != null) {
         result.set(36, ContentEncoder.copyEffect(effect));
      }

      return result;
   }

   static {
      // This runs after defaults exists, so the compatibility set's fallback points to defaults.
      StyleProperties2 cdefaults = createDefaults();
      cdefaults.set(14, Boolean.TRUE);
      compatDefaults = cdefaults;
   }
}
