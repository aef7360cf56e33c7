/*
 * Holds a section's layout values (margins, paper size, columns, header and footer indexes, line
 * numbering, grid, tab stops and borders) as a record owned by a RecordPool. writeFields
 * serializes every field in one fixed order, and equals compares the same fields in the same
 * order. A field added to one of them must be added to the other. intern lets equal sections share
 * one pooled instance. getBorders creates the border record on first use and is called by both
 * writeFields and equals.
 */
package document;

import app.util.ArrayUtil;
import app.util.Crc32Table;
import app.util.MapPutter;
import java.util.HashMap;

public final class SectionFormat extends PooledRecord {

   public int headerIndex;

   public int footerIndex;

   public int topMargin;

   public int bottomMargin;

   public boolean evenOdd;

   public int paperWidth;

   public int paperHeight;

   public int firstPage;

   public int otherPages;

   public int defaultPages;

   public int footnotePosition;

   public int endnotePosition;

   public boolean landscape;

   public int columnWidth;

   public int columnSpacing;

   public int columnCount;

   public int columnGap;

   public int leftMargin;

   public int rightMargin;

   public boolean mirrorMargins;

   public int footerDistance;

   public int headerDistance;

   public boolean rtlGutter;

   public int gutterPosition;

   public int gutter;

   public int restartNumbering;

   /**
    * tabStops and tabLeaders are written and compared as whole arrays through writeInts and
    * ArrayUtil.arraysEqual.
    */
   public int[] tabStops;

   public int[] tabLeaders;

   public int docGridType;

   public boolean docGridSnap;

   public int sectionBreak;

   public int orientation;

   public int sectionStart;

   public int pageBreak;

   public BorderRecord borders;

   public int printerBin;

   public boolean bidi;

   public int lineNumberStep;

   public int lineNumberStart;

   public int lineNumberDistance;

   public int pageStartValue;

   public int verticalAlignment;

   public int lineCount;

   public int sectionType;

   public boolean titlePage;

   /**
    * Initializes a new instance.
    */
   public SectionFormat(final RecordPool pool) {
      super(pool);
   }

   @Override
   public final void writeFields() {
      // The order of these writes is the record's layout and differs from the declaration order;
      // reordering them changes the written output.
      writeInt(this.topMargin);
      writeInt(this.bottomMargin);
      writeInt(this.leftMargin);
      writeInt(this.rightMargin);
      writeInt(this.gutter);
      writeInt(this.headerDistance);
      writeInt(this.footerDistance);
      writeInt(this.columnGap);

      writeBoolean(this.titlePage);

      writeBoolean(this.evenOdd);
      writeInt(this.headerIndex);
      writeInt(this.footerIndex);

      writeBoolean(this.mirrorMargins);

      writeInt(this.paperWidth);
      writeInt(this.lineCount);
      writeInt(this.pageStartValue);
      writeBoolean(this.landscape);
      writeInt(this.paperHeight);
      writeInt(this.orientation);
      writeInt(this.verticalAlignment);
      writeInt(this.sectionType);
      writeInt(this.sectionStart);
      writeInt(this.lineNumberStart);
      writeInt(this.lineNumberStep);

      writeInt(this.lineNumberDistance);
      writeInt(this.footnotePosition);
      writeInt(this.endnotePosition);
      writeInt(this.columnCount);
      writeInt(this.columnWidth);
      writeInt(this.columnSpacing);
      writeInt(this.restartNumbering);
      writeInt(this.pageBreak);
      writeInt(this.sectionBreak);

      writeInt(this.printerBin);

      writeInt(this.firstPage);
      writeInt(this.otherPages);
      writeInt(this.defaultPages);

      writeBoolean(this.bidi);

      writeBoolean(this.rtlGutter);
      writeInt(this.gutterPosition);
      writeInt(this.docGridType);
      writeBoolean(this.docGridSnap);

      // getBorders is used rather than the field, so a section without borders writes a new empty
      // BorderRecord instead of null.
      writeRecord(this.getBorders());

      writeInts(this.tabLeaders);
      writeInts(this.tabStops);
   }

   @Override
   public final boolean equals(final Object obj) {
      // isSameType turns away other types, so the cast below is reached only for a matching type.
      if (obj == this) return true;
      if (!(isSameType(obj))) return false;

      final SectionFormat section = (SectionFormat) obj;

      // Borders are compared through getBorders on both sides, so a comparison can create an empty
      // border record on either section.
      return this.topMargin == section.topMargin && this.bottomMargin == section.bottomMargin && this.leftMargin == section.leftMargin && this.rightMargin == section.rightMargin && this.gutter == section.gutter && this.headerDistance == section.headerDistance && this.footerDistance == section.footerDistance && this.columnGap == section.columnGap && this.titlePage == section.titlePage && this.evenOdd == section.evenOdd && this.headerIndex == section.headerIndex && this.footerIndex == section.footerIndex && this.mirrorMargins == section.mirrorMargins && this.paperWidth == section.paperWidth && this.lineCount == section.lineCount && this.pageStartValue == section.pageStartValue && this.landscape == section.landscape && this.paperHeight == section.paperHeight && this.orientation == section.orientation && this.verticalAlignment == section.verticalAlignment && this.sectionType == section.sectionType && this.sectionStart == section.sectionStart && this.lineNumberStart == section.lineNumberStart && this.lineNumberStep == section.lineNumberStep && this.lineNumberDistance == section.lineNumberDistance && this.footnotePosition == section.footnotePosition && this.endnotePosition == section.endnotePosition && this.columnCount == section.columnCount && this.columnWidth == section.columnWidth && this.columnSpacing == section.columnSpacing && this.restartNumbering == section.restartNumbering && this.pageBreak == section.pageBreak && this.sectionBreak == section.sectionBreak && this.printerBin == section.printerBin && this.firstPage == section.firstPage && this.otherPages == section.otherPages && this.defaultPages == section.defaultPages && this.bidi == section.bidi && this.rtlGutter == section.rtlGutter && this.gutterPosition == section.gutterPosition && this.docGridType == section.docGridType && this.docGridSnap == section.docGridSnap && MapPutter.areEqual(this.getBorders(), section.getBorders()) && ArrayUtil.arraysEqual(this.tabLeaders, section.tabLeaders) && ArrayUtil.arraysEqual(this.tabStops, section.tabStops);
   }

   /**
    * Tests footerDistance when isFlags is true and columnGap otherwise; only a negative value
    * counts as unset, and 0 does not.
    */
   public final boolean isUnset(final boolean isFlags) {
      return isFlags ? this.footerDistance < 0 : this.columnGap < 0;
   }

   /**
    * Returns the pooled instance equal to the given section, adding the section to the pool when
    * none is there yet.
    */
   public static SectionFormat intern(final SectionFormat source) {
      // A section with no pool, or a frozen one, is returned as is without any lookup.
      final RecordPool pool = source.pool;
      if ((pool == null) || source.frozen) return source;
      // Looks up an entry equal to source in the pool's map, keyed by the section itself.
      final SectionFormat member = (SectionFormat) Crc32Table.get((HashMap) pool.entries, source);

      if (member == null) {
         // The first section of its kind maps to itself and becomes the shared instance. Callers
         // must keep the returned reference, because a later equal section gets this one back
         // instead of itself.
         MapPutter.put((HashMap) pool.entries, source, source);
         return source;
      }

      return member;
   }

   public final BorderRecord getBorders() {
      // Created with this section's pool and false, so records created through equals or
      // writeFields belong to the same pool reference.
      if (this.borders == null) {
         this.borders = new BorderRecord(this.pool, false);
      }

      return this.borders;
   }
}
