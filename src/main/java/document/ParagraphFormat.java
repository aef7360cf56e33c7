/*
 * Turns a ParagraphStyleSet of integer-keyed attributes into named properties, mostly strings, for
 * output. Several choices depend on the modern mode and compat level taken from FormatSettings.
 * The constructor visits each key/value pair once, casts the value to the type that key expects
 * and ignores unknown keys. Besides storing values, it tallies propertyCount and changeCount, and
 * each key adds to one, both or neither. The indent fields and their getters are set and read
 * apart from the constructor.
 */
package document;

import app.util.CodeNames;

public final class ParagraphFormat {

   public String alias;

   public boolean keepNext;

   public String lineSpacing;

   public String lineHeight;

   public String alignmentValue;

   public Boolean locked;

   public String fontSize;

   public String fontWeight;

   public Object hint;

   public String zoom;

   public String scale;

   public String pageFormat;

   public String pageStart;

   public String kind;

   public String sortOrder;

   public String verticalAlign;

   public String columns;

   public String rule;

   public String pageNumber;

   public String numberFormat;

   public final boolean modernMode;

   public final int compatLevel;

   public String styleId;

   public int bookmarkLevel;

   public boolean hidden;

   public BorderSet borders;

   public Border topBorder;

   public Border cornerBorder;

   public Border bottomBorder;

   public Border leftBorder;

   public Boolean bold;

   public StyleValue widthValue;

   public StyleValue shadow;

   public int columnSpan;

   public int rowSpan;

   public StyleValue spacingAfter;

   public StyleValue spacingBefore;

   public StyleValue spacing;

   public StyleValue indent;

   public String alignment;

   public StyleValue tabs;

   public String shading;

   /**
    * Counts keys that added a property; some keys add only when their value is positive or in
    * modern mode.
    */
   public int propertyCount;

   public String title;

   public Border headerBorder;

   public Border footerBorder;

   public boolean visible = true;

   /**
    * Counts changes from the keys seen in the constructor, plus the hint adjustment after the
    * loop, which can take one back.
    */
   public int changeCount;

   /** An empty format for properties to be applied to, in the older output mode. */
   public ParagraphFormat() {
      this.modernMode = false;
      this.compatLevel = 0;
   }

   @SuppressWarnings("boxing")
   public ParagraphFormat(final ParagraphStyleSet par, final boolean readOnly, final FormatSettings atts) {
      this.modernMode = atts.isModern();
      this.compatLevel = atts.getCompatLevel();

      // Values are read by position, so a key repeated in par overwrites the earlier value, while
      // the counters add for both.
      for (int idx = 0; idx < par.getCount(); ++idx) {
         final int attValue = par.getKey(idx);
         final Object attr = par.getValue(idx);

         switch (attValue) {
            case 4005: {
               final int clrIndex = (Integer) attr;

               // A color index of 0 leaves shading null.
               if (clrIndex != 0) {
                  this.shading = atts.resolveName(clrIndex);
               }

               break;
            }
            case 4010: {
               final int align = (Integer) attr;
               // Start/end instead of left/right for modern output at level 2.
               final boolean dynRtl = this.modernMode && atts.getCompatLevel() == 2;

               // Example: align 2 gives "end" in modern mode at compat level 2 and "right"
               // otherwise; values outside 0 to 2 give "".
               this.alignment = switch (align) {
                  case 0 -> dynRtl ? "start" : "left";
                  case 1 -> "center";
                  case 2 -> dynRtl ? "end" : "right";
                  default -> "";
               };
               ++this.propertyCount;
               ++this.changeCount;
               break;
            }
            case 4020:
               this.widthValue = StyleValue.fromInt((Integer) attr);
               ++this.changeCount;
               break;
            case 4040:
               this.bold = (Boolean) attr;
               ++this.propertyCount;
               break;
            case 4050:
               this.leftBorder = (Border) attr;
               ++this.changeCount;
               break;
            case 4060:
               this.bottomBorder = (Border) attr;
               ++this.changeCount;
               break;
            case 4070:
               this.topBorder = (Border) attr;
               ++this.changeCount;
               break;
            case 4080:
               this.cornerBorder = (Border) attr;
               ++this.changeCount;
               break;
            case 4090:
               this.footerBorder = (Border) attr;
               ++this.changeCount;
               break;
            case 4100:
               this.headerBorder = (Border) attr;
               ++this.changeCount;
               break;
            case 4120: {
               ++this.propertyCount;

               // columns comes from par itself; attr is not read for this key.
               this.columns = Integer.toString(par.getColumns());

               final int lineMode = par.getLineMode();

               // A line mode of 0 leaves rule null, 1 gives "exact", 2 gives "auto" and anything
               // else gives "".
               if (lineMode != 0) {
                  this.rule = switch (lineMode) {
                     case 0 -> this.modernMode ? "atLeast" : "at-least";
                     case 1 -> "exact";
                     case 2 -> "auto";
                     default -> "";
                  };
               }

               break;
            }
            case 4140:
               this.verticalAlign = CodeNames.fromCode((Integer) attr ^ 0x600);
               ++this.changeCount;
               break;
            case 4150: {
               final int listNmArr = (Integer) attr;
               // A value of 2 leaves sortOrder null; other values are named by SORT_ORDER, with ""
               // passed as the fallback.
               if (listNmArr == 2) break;

               this.sortOrder = EnumNames.SORT_ORDER.nameOf(listNmArr, "");
               break;
            }
            case 4160: {
               final int nameVal = (Integer) attr;
               // Zero leaves kind null, just as the zero checks below leave numberFormat and
               // pageFormat null.
               if (nameVal == 0) break;
               this.kind = EnumNames.KIND.nameOf(nameVal, "");
               break;
            }
            case 4170: {
               // The stored value is zero-based, so 0 is written as "1"; key 4190 does the same
               // for pageNumber.
               final int initPageVal = (Integer) attr + 1;
               this.pageStart = Integer.toString(initPageVal);
               break;
            }
            case 4180: {
               final int numFmt = (Integer) attr;
               if (numFmt == 0) break;
               this.numberFormat = EnumNames.NUMBER_FORMAT.nameOf(numFmt, "");
               break;
            }
            case 4190: {
               this.pageNumber = Integer.toString((Integer) attr + 1);
               break;
            }
            case 4200: {
               final int pageFmt = (Integer) attr;
               if (pageFmt == 0) break;
               this.pageFormat = EnumNames.PAGE_FORMAT.nameOf(pageFmt, "");
               break;
            }
            case 4210:
               this.scale = Integer.toString((Integer) attr);
               break;
            case 4220:
               this.zoom = Integer.toString((Integer) attr);
               break;
            case 4230:
               this.shadow = (StyleValue) attr;
               // shadow is kept in either mode but counts as a change only in modern mode.
               if (this.modernMode) ++this.changeCount;
               break;
            case 4240:
               // In read-only mode the hint from par is ignored, and after the loop it is not
               // defaulted either.
               if (!readOnly) {
                  this.hint = attr;
                  ++this.changeCount;
               }
               break;
            case 4250:
               // The span is assigned for every value, but only a positive span counts as a
               // property.
               if ((this.rowSpan = (Integer) attr) > 0) ++this.propertyCount;
               break;
            case 4260:
               if ((this.columnSpan = (Integer) attr) > 0) ++this.propertyCount;
               break;
            case 4270:
               this.fontWeight = Integer.toString((Integer) attr);
               break;
            case 4280:
               this.fontSize = Integer.toString((Integer) attr);
               break;
            case 4290:
               this.tabs = (StyleValue) attr;
               ++this.propertyCount;
               ++this.changeCount;
               break;
            case 4300:
               this.spacing = StyleValue.fromInt((Integer) attr);
               ++this.changeCount;
               break;
            case 4310:
               this.spacingBefore = StyleValue.fromInt((Integer) attr);
               ++this.changeCount;
               break;
            case 4320:
               this.spacingAfter = StyleValue.fromInt((Integer) attr);
               ++this.changeCount;
               break;
            case 4330:
               this.borders = (BorderSet) attr;
               ++this.changeCount;
               break;
            case 4340:
               this.indent = StyleValue.fromInt((Integer) attr);
               ++this.changeCount;
               break;
            case 4350:
               this.visible = (Boolean) attr;
               break;
            case 4360:
               this.locked = (Boolean) attr;
               ++this.propertyCount;
               break;
            case 4380:
               this.hidden = (Boolean) attr;
               break;
            case 4400:
               this.alignmentValue = StyleNames.toName((Integer) attr);
               break;
            case 4500:
               this.lineHeight = Integer.toString((Integer) attr);
               break;
            case 4510:
               this.lineSpacing = Integer.toString((Integer) attr);
               break;
            case 4520:
               // The value itself is not read; in modern mode the key alone sets keepNext,
               // otherwise it is dropped.
               if (atts.isModern()) {
                  this.keepNext = true;
                  ++this.propertyCount;
               }
               break;
            case 5000:
               this.alias = (String) attr;
               break;
            case 5010:
               this.title = (String) attr;
               break;
            case 5015:
               this.styleId = Integer.toString(((Integer) attr));
               ++this.propertyCount;
               break;
            case 5104:
               this.bookmarkLevel = (Integer) attr;
               break;
            case 5105:
               this.outlineLevel = (Integer) attr;
         }
      }

      // Without a hint from par, getHintDefault supplies one and adds a change; a true hint then
      // takes one change back. Example: three changes in the loop, no 4240 key and a true default
      // give 3 + 1 - 1 = 3. The cast requires hint to be a Boolean.
      if (!readOnly) {
         if (this.hint == null) {
            this.hint = par.getHintDefault();
            ++this.changeCount;
         }

         if ((Boolean) this.hint) --this.changeCount;
      }
   }

   public int outlineLevel;

   /** Layout indents, in twips, and the paragraph's direction. */
   public int leftIndent;

   public int rightIndent;

   public int firstLineIndent;

   public TextDirection direction;

   public int getLeftIndent() {
      return leftIndent;
   }

   public int getFirstLineIndent() {
      return firstLineIndent;
   }

   /** The left and right indents, plus the first line's hanging indent. */
   public int getTotalIndent() {
      // Example: left 720, right 360 and first line -360 give 720 + 360 + 360 = 1440; a positive
      // first-line indent of 200 adds nothing, giving 1080.
      return leftIndent + rightIndent - Math.min(firstLineIndent, 0);
   }
}
