package document;

import java.util.ArrayList;
import java.util.TreeMap;

/**
 * Style ids from 1 to baseOffsets.length * styleKeys.length (6 * 8 = 48) map to a group and a
 * slot: group = (id-1) / 8 and slot = (id-1) % 8.
 */
public class StyleTable {
   public static final Object[] styleKeys;
   public static final Object[] styleValues;
   public static final int[] baseOffsets;
   public static final int[] baseOffsetsAlt;
   public static final int[] styleSizes;
   public static final StyleTableEntry[] tableEntries;
   public static final ListLevel[] listLevels;

   /** What the table is kept for (a table's room, a style kind) and the object it belongs to. */
   public int kind;
   public Object owner;
   public boolean readOnly;
   /** Entries filed by key, such as chart style entries by style number. */
   public final TreeMap<Integer, Object> entries = new TreeMap<>();

   public StyleTable(int kind) {
      this.kind = kind;
   }

   public StyleTable(int kind, boolean readOnly) {
      this(kind);
      this.readOnly = readOnly;
   }

   public StyleTable(Object owner, int kind) {
      this(kind);
      this.owner = owner;
   }

   public StyleTable(Object owner) {
      this.owner = owner;
   }

   public int getKind() {
      return kind;
   }

   public void put(int key, Object entry) {
      if (readOnly) {
         throw new IllegalStateException("The table is read-only.");
      }
      entries.put(key, entry);
   }

   public int size() {
      return entries.size();
   }

   /** The number of items the table stands for: the rows of the chart cell it belongs to, else its entries. */
   public int computeCount() {
      return owner instanceof ChartCell ? ((ChartCell) owner).getRowCount() : entries.size();
   }

   /** The document whose styles these are. */
   public Document document;
   /** The styles, in the order of their index. */
   public final ArrayList styles = new ArrayList();

   public final Style getByIndex(int index) {
      return (Style)styles.get(index);
   }

   /**
    * The style with the given id, or the style with fallbackId when there is none (Word's ids: 0
    * is Normal, 10 the default paragraph font).
    */
   public final Style getStyle(int styleId, int fallbackId) {
      Style fallback = null;
      for (Object item : styles) {
         Style style = (Style)item;
         if (style.id == styleId) {
            return style;
         }
         if (style.id == fallbackId) {
            fallback = style;
         }
      }
      return fallback;
   }

   public static StyleGroup[] getStyleGroups(int index) {
      // For example id 10 gives slot 1, id 9 gives slot 0. Slots 2 to 7 hold no groups and give
      // null.
      int r = (index - 1) % styleKeys.length;
      StyleGroup[] result = (StyleGroup[])styleValues[r];
      // Id 41 takes its own data in place of its slot's data.
      if (index == 41) {
         return StyleData.style41Groups;
      } else {
         return result;
      }
   }

   public static int[] getStyleParams(int index) {
      int r = (index - 1) % styleKeys.length;
      int[] result = (int[])styleKeys[r];
      if (index == 41) {
         return StyleData.style41Keys;
      } else {
         return result;
      }
   }

   public static void checkStyleRange(int value) {
      if (value <= 0 || value > baseOffsets.length * styleKeys.length) {
         throw new IllegalArgumentException("Style value must be in range between 1 and " + String.valueOf(baseOffsets.length * styleKeys.length) + " inclusively.");
      }
   }

   /**
    * Id 20 gives group 2, whose base offset is 2 or, with useAltBase, 0.
    */
   public static StyleDefinition createStyle(int styleId, boolean useAltBase) {
      checkStyleRange(styleId);
      int group = (styleId - 1) / styleKeys.length;
      int templateIndex = useAltBase ? baseOffsetsAlt[group] : baseOffsets[group];
      int[] params = getStyleParams(styleId);
      StyleGroup[] groups = getStyleGroups(styleId);
      return new StyleDefinition(templateIndex, params, groups);
   }

   static {
      styleKeys = new Object[]{StyleData.firstKeys, StyleData.secondKeys, new int[]{4}, new int[]{5}, new int[]{6}, new int[]{7}, new int[]{8}, new int[]{9}};
      styleValues = new Object[]{StyleData.firstGroups, StyleData.secondGroups, null, null, null, null, null, null};
      baseOffsets = new int[]{0, 0, 2, 2, 0, 2};
      baseOffsetsAlt = new int[]{0, 0, 0, 0, 0, 0};
      styleSizes = new int[]{3, 5, 5, 7, 5, 5};
      tableEntries = new StyleTableEntry[]{null, new StyleTableEntry(0), new StyleTableEntry(1), new StyleTableEntry(2), null, new StyleTableEntry(2)};
      listLevels = new ListLevel[]{null, new ListLevel(1, (Spacing)null), null, null, null, null};
   }
}
