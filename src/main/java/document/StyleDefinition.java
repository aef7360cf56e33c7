/*
 * Serves several unrelated roles, chosen by constructor, that reinterpret the shared fields
 * source, state and count: a PLCF of offsets plus fixed-size items, a footnote or endnote table
 * pair stored in the Fib, table-cell sprm decoding, RTF shape output through an RtfContext, a BER
 * stream parser, a character index over string parts, nesting and table-state stacks, and layout
 * split and note-frame decisions. Instance methods cast source and state to their role's types, so
 * only the matching group may be called. Static helpers write the DOCX font table, collect
 * composite ancestors and make run text join-safe.
 */
package document;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Stack;

import app.util.ArrayUtil;
import app.util.ArrayUtil2;
import app.util.ByteSink;
import app.util.ByteSource2;
import app.util.FontSource;
import app.util.FontTables;
import app.util.Guid;
import app.util.GuidUtil;
import app.util.HexUtil;
import app.util.IntList;
import app.util.LinkUtil;
import app.util.ListUtil;
import app.util.Lookup;
import app.util.NodeEvent;
import app.util.ObjectUtil;
import app.util.OffsetEntry;
import app.util.OpcPackage;
import app.util.OrderedMap;
import app.util.PackagePart;
import app.util.PackedFloats;
import app.util.PartCollection;
import app.util.StringUtil2;
import app.util.TypedStack;
import encoding.Codec;
import layout.FootnoteSplitter;
import okhttp3.Protocol;

public class StyleDefinition implements SprmHandler, PlcfEntryReader {
   /**
    * Role selector set by the constructors (0, 2, 13, 17, 18, 20, 21 or the value passed in); only
    * toString reads it, and the other methods rely on how source and state were filled.
    */
   public int kind;
   /**
    * Primary role object, cast per method: the offset IntList of a PLCF, the RtfContext of shape
    * output, the TableBuilder, the BER input stream, the list of string parts, the HTTP protocol,
    * the note reference table, the previously visited node, the FlowState of layoutFrame, or the
    * exporter in writeFontTable.
    */
   public Object source;
   /**
    * Secondary role object: the PLCF item list, the end-index array of the string parts, the
    * current NestingLevel, the table-state IntList, the ByteSink being read during sprm handling,
    * the byte[][] buffer for BER primitives, the open list items, the SplitState, the frame being
    * laid out, or the font table XmlWriter.
    */
   public Object state;
   /**
    * Role-dependent integer: PLCF item size in bytes (0 and 4 are the sizes createWritable
    * handles), note type, BER length limit, HTTP status code, total string length, sprm version,
    * split result code, layout height limit, visit mode with Integer.MIN_VALUE meaning tracking
    * must be rebuilt, or the next embedded font number.
    */
   public int count;
   /** Kind 12 (the field tracker of a page renderer): the renderer, its Renderer, and the fields left open. */
   public Object owner;
   /**
    * Cast to Renderer and flushed by openFields before any marker is pushed, so the renderer's
    * pending work is done before the groups open.
    */
   public Object target;
   public int openCount;

   /**
    * Keeps only kind; the marker byte is not stored, and source, state and count stay null or zero
    * until the caller assigns them, as writeFontTable does right after construction.
    */
   public StyleDefinition(byte marker, int kind) {
      this.kind = kind;
   }

   /**
    * A shape qualifies when it is not a group and has a text frame or a picture fill;
    * writeShapeInstance opens an extra \shptxt destination for exactly these shapes and
    * writeShapeResult closes it, so the two stay balanced only while both use this same test.
    */
   public static boolean canBeShActor(ShapeNode shape) {
      return !shape.isGroupType() && (shape.hasTextFrame() || shape.hasPictureFill());
   }

   /**
    * Returns the node text unchanged unless previous is non-null, both texts are non-empty, and
    * lastChar (taken from the previous text) and the first character of this text both fall in the
    * CharClassifier class tested below; then the two resolved run formats are compared, and any
    * difference makes the text come back with a U+200C zero-width non-joiner in front.
    */
   public static String getJoinSafeText(TextNode node, TextNode previous, LayoutContext context) {
      String text = node.text;
      if(previous != null && !"".equals(previous.text) && !"".equals(text)) {
         String previousText = previous.text;
         int matched = 1;
         char lastChar = androidx.constraintlayout.motion.widget.a_2.a(1, previousText);
         char firstChar = text.charAt(0);
         if(CharClassifier.classify(lastChar) == 1098015074 && CharClassifier.classify(firstChar) == 1098015074) {
            RunFormat previousFormat = RunFormatResolver.resolve(previous, false, context);
            RunFormat format = RunFormatResolver.resolve(node, false, context);
            // Differences that force the joiner: format key, attribute 270 (compared with
            // ObjectUtil.areEqual), attribute 350 (compared as int values), attributes 250 and 260
            // (compared by reference), or one parent having node type 28 while the other does not.
            // The last test yields 1 on each side exactly when that side's parent has type 28,
            // with matched supplying the 1.
            if(previousFormat.getFormatKey() != format.getFormatKey() || !ObjectUtil.areEqual(previousFormat.fetchAttribute(270), format.fetchAttribute(270))
                  || ((Integer)previousFormat.getAttribute(350)).intValue() != ((Integer)format.getAttribute(350)).intValue()
                  || (FormatValue)previousFormat.getAttribute(250) != (FormatValue)format.getAttribute(250) || (FormatValue)previousFormat.getAttribute(260) != (FormatValue)format.getAttribute(260)
                  || (node.getParentNode().getNodeType() == 28 ? 1 : 0) != (previous.getParentNode().getNodeType() != 28 ? 0 : matched)) {
               // a zero-width non-joiner keeps differently formatted runs from joining
               return "\u200c" + node.text;
            }
         }
      }

      return text;
   }

   /**
    * Changes only a border returned by getDirectAttribute for key; a missing border or a
    * colorIndex of 255 leaves things as they are. handleSprm calls this four times per cell for
    * sprm 54882, once per side key.
    */
   public static void setBorderColor(AttributeSet attributes, int key, int colorIndex) {
      Border border = (Border)attributes.getDirectAttribute(key);
      if(border == null || colorIndex == 255) {
         return;
      }

      border.setColorIndex(colorIndex);
   }

   /**
    * Same result as collectAncestors: the nearest-first list of composite ancestors, or null when
    * there are none.
    */
   public static ArrayList collectFields(Owner owner) {
      return collectAncestors(owner);
   }

   /**
    * Kind 12: opens a marked group on the renderer's canvas for each of the given ancestors
    * (listed nearest first), outermost first.
    */
   public void openFields(ArrayList ancestors) {
      // A null list, which collectAncestors returns when nothing was found, skips even the flush;
      // otherwise the renderer is flushed before any marker is pushed onto the canvas.
      if(ancestors != null) {
         ((Renderer)target).flush();
         // The list is nearest first, so walking it backwards pushes the outermost ancestor first:
         // for ancestors [A, B, C] the marks go C, B, A.
         for(int i = ancestors.size() - 1; i >= 0; i--) {
            // Each mark is a StateFlag built with 65536 whose payload is the ancestor node it
            // opens.
            app.util.StateFlag mark = new app.util.StateFlag(65536);
            mark.payload = ancestors.get(i);
            ((PageRenderer)owner).canvas.pushNode(mark);
         }
      }
   }

   /**
    * Finds the document node behind a layout entity and lists its CompositeNode ancestors nearest
    * first. Types 4, 8 and 16 climb to the enclosing type-32 entity and take its owner; type 32
    * takes its own owner; any other type yields null. For 4, 8 and 16 the owner's node is then
    * replaced by its related node 5, 6 or 7 before the ancestor walk.
    */
   public static ArrayList collectAncestors(LayoutEntity entity) {
      int entityType = entity.getEntityType();
      NodeOwner owner;
      if(entityType != 4 && entityType != 8 && entityType != 16) {
         if(entityType != 32) {
            owner = null;
         } else {
            owner = (NodeOwner)((TextEntity)entity).owner;
         }
      } else {
         LayoutEntity current;
         // The climb has no null check, so a type 4, 8 or 16 entity must sit below a type-32
         // entity in its ChildEntity.parent chain.
         for(current = entity; current.getEntityType() != 32; current = ((ChildEntity)current).parent) {
         }

         owner = (NodeOwner)((TextEntity)current).owner;
      }

      if(owner != null) {
         DocNode node = owner.node;
         if(node != null) {
            int type = entity.getEntityType();
            if(type != 4) {
               if(type != 8) {
                  if(type == 16) {
                     node = node.getRelatedNode(7);
                  }
               } else {
                  node = node.getRelatedNode(6);
               }
            } else {
               node = node.getRelatedNode(5);
            }

            // Collection starts at the node's parent and stops at the first ancestor that is not a
            // CompositeNode: for a chain root, X, Y, node where X and Y are composite and root is
            // not, the result is [Y, X].
            ArrayList list = new ArrayList<>();
            Class<CompositeNode> compositeClass = CompositeNode.class;
            DocNode parent = node.getParentNode();
            if(!compositeClass.isInstance(parent)) {
               parent = null;
            }

            while(parent != null) {
               ListUtil.add(list, parent);
               Class<CompositeNode> nextClass = CompositeNode.class;
               parent = parent.getParentNode();
               if(nextClass.isInstance(parent)) {
                  continue;
               }

               parent = null;
            }

            // An empty list is turned into null, so callers such as openFields see "no ancestors"
            // and "no owner" the same way.
            if(list.size() > 0) {
               return list;
            }
         }
      }

      return null;
   }

   public static void writeFontTable(DocxExporter x) {
      StyleDefinition item = new StyleDefinition((byte)0, 19);
      // Numbering starts at 1 and grows once per written embedding across the whole table, giving
      // fonts/font1.odttf, fonts/font2.odttf and so on.
      item.count = 1;
      item.source = x;
      item.state = x.createPart("fontTable.xml", "application/vnd.openxmlformats-officedocument.wordprocessingml.fontTable+xml",
            PartNames.resolve(5, x.packageWriter.getMainPart().path));
      Document document = x.getDocument();
      FontEmbeddingSettings settings = document.fontSettings;
      boolean embedFonts = settings.embedFonts;
      boolean embedAllFonts = settings.embedAllFonts;
      boolean usePdfNames = settings.usePdfNames;
      FontInfoCollection table;
      if(embedFonts) {
         x.getOptions();
         // referenceTable holds the fonts collected from the document's actual use, honoring
         // usePdfNames and embedAllFonts.
         FontInfoCollection referenceTable = FontCollector.collectUsedFonts(document, usePdfNames, embedAllFonts);
         FontInfoCollection eligible = document.fonts;
         table = new FontInfoCollection();
         table.defaultAscii = eligible.defaultAscii;
         table.defaultEastAsian = eligible.defaultEastAsian;
         table.defaultOther = eligible.defaultOther;
         table.addAll(eligible);
         ArrayList items = table.items;
         // The clearing loop runs before referenceTable is merged in below, so it only touches the
         // entries taken from document.fonts; entries merged afterwards keep whatever embedded
         // data they carry.
         int size = items.size();
         int i = 0;

         while(i < size) {
            Object entry = items.get(i);
            i++;
            ((FontInfo)entry).embeddedFonts = null;
         }

         table.addAll(referenceTable);
         // With usePdfNames set, no embedding data is attached here beyond what the merged
         // collection already carried.
         if(!usePdfNames) {
            ArrayList fonts = table.items;
            int fontCount = fonts.size();
            int index = 0;

            while(index < fontCount) {
               Object entry = fonts.get(index);
               index++;
               FontInfo fontInfo = (FontInfo)entry;
               // A font that already has an embedding at index 0 is left alone.
               if(fontInfo.getEmbeddedFont(0) != null) {
                  continue;
               }

               // Unless embedAllFonts is set, fonts found by ArrayUtil2.indexOf in
               // FontTables.standardFonts (called with 5) are not embedded.
               if(!embedAllFonts) {
                  String fontName = fontInfo.name;
                  if(ArrayUtil2.indexOf(FontTables.standardFonts, 5, fontName) != -1) {
                     continue;
                  }
               }

               // A same-named document font that already has embedded data is reused through
               // copyEmbeddedFonts instead of loading the font again.
               FontInfo existing = document.fonts.find(fontInfo.name);
               if(existing != null && existing.getEmbeddedFont(0) != null) {
                  fontInfo.copyEmbeddedFonts(existing);
                  continue;
               }

               String fontName = fontInfo.name;
               FontSource fontData = document.getFontProvider().findFont(0, fontName);
               // A source flagged unavailable counts as not found, so the font is written without
               // embedding.
               if(fontData == null || fontData.unavailable) {
                  fontData = null;
               }

               if(fontData != null) {
                  // The standard-font test is repeated against the family name reported by the
                  // found source, which need not equal the requested name.
                  if(!embedAllFonts) {
                     String familyName = fontData.familyName;
                     if(ArrayUtil2.indexOf(FontTables.standardFonts, 5, familyName) != -1) {
                        continue;
                     }
                  }

                  // Fonts larger than 4,194,304 bytes (4 MiB) are not embedded; a message naming
                  // the font and the limit is formatted and the loop moves on.
                  if(fontData.stream.getSize() > 4194304) {
                     StringUtil2.format("Font \'{0}\' is not embedded due to exceeding the maximum allowed size of {1:N0} bytes.", fontData.familyName, 4194304);
                     continue;
                  }

                  // The stream is closed in finally even when readAll fails; the bytes are added
                  // with format 1 and the style derived from styleFlags.
                  ByteSource2 stream = fontData.stream.open();
                  try {
                     fontInfo.addEmbeddedFont(1, StringUtil2.readAll(stream), FontInfo.toEmbeddedStyle(fontData.styleFlags), false);
                  } finally {
                     stream.close();
                  }
               }
            }
         }
      } else {
         // Without embedding only document.fonts is copied and its entries lose embedded data, and
         // the used-font collection is not merged at all.
         FontInfoCollection eligible = document.fonts;
         table = new FontInfoCollection();
         table.defaultAscii = eligible.defaultAscii;
         table.defaultEastAsian = eligible.defaultEastAsian;
         table.defaultOther = eligible.defaultOther;
         table.addAll(eligible);
         ArrayList items = table.items;
         int size = items.size();
         int i = 0;

         while(i < size) {
            Object entry = items.get(i);
            i++;
            ((FontInfo)entry).embeddedFonts = null;
         }
      }

      XmlWriter writer = (XmlWriter)item.state;
      // Elements are opened with startElement and closed with endElement, so each w:font is closed
      // before the next starts; endDocument then closes w:fonts.
      writer.startDocument("w:fonts");
      writer.writeNamespaces();
      ArrayList items = table.items;
      int size = items.size();
      int i = 0;

      while(i < size) {
         Object entry = items.get(i);
         i++;
         FontInfo fontInfo = (FontInfo)entry;
         writer.startElement("w:font");
         String fontName = fontInfo.name;
         // An empty name falls back to altName when that has text, and the result is cut to 31
         // characters: a 40-character name keeps its first 31.
         if(writer.isNullOrEmpty(fontName) && !writer.isNullOrEmpty(fontInfo.altName)) {
            fontName = fontInfo.altName;
         }

         if(fontName.length() > 31) {
            fontName = fontName.substring(0, 31);
         }

         writer.writeAttribute("w:name", fontName);
         Observer.writeFontAltName(fontInfo, writer);
         byte[] panose = fontInfo.panose;
         if(panose != null) {
            // The PANOSE bytes are written as one hex string covering the whole array.
            writer.writeValueElement("w:panose1", StringUtil2.toHex(0, panose, panose.length, false));
         }

         // Compliance level 2 writes the charset as a name, preferring charsetName and otherwise
         // looking the numeric charset up in FontTables.charsetNames, with -1 giving an empty
         // string; other levels write the numeric charset value as a hex byte.
         if(writer.compliance == 2) {
            String charset;
            if(StringUtil2.hasText(fontInfo.charsetName)) {
               charset = fontInfo.charsetName;
            } else {
               int charsetCode = fontInfo.charset;
               charset = charsetCode != -1 ? FontTables.charsetNames.getName(charsetCode, "") : "";
            }

            writer.writeChoiceElement("w:charset", "w:characterSet", charset);
         } else {
            writer.writeValueElement("w:charset", HexUtil.toHexByte(fontInfo.getCharsetValue()));
         }

         int family = fontInfo.family;
         // Family and pitch are written as names from their tables, with an empty string as the
         // lookup default.
         writer.writeValueElement("w:family", FontFamilyTable.names.getName(family, ""));
         // w:notTrueType is written only for fonts whose trueType flag is false.
         if(!fontInfo.trueType) {
            writer.writeElement("w:notTrueType", null);
         }

         int pitch = fontInfo.pitch;
         writer.writeValueElement("w:pitch", FontPitchTable.names.getName(pitch, ""));
         byte[] signature = fontInfo.signature;
         if(signature != null) {
            writer.startElement("w:sig");
            char[] hexDigits = HexDigits.chars;
            // The 24-byte signature is split into six 4-byte fields at offsets 0, 4, 8, 12, 16 and
            // 20: four Unicode subset fields followed by two code page fields.
            writer.writeAttribute("w:usb0", StringUtil2.toHex(0, signature, 4, true));
            writer.writeAttribute("w:usb1", StringUtil2.toHex(4, signature, 4, true));
            writer.writeAttribute("w:usb2", StringUtil2.toHex(8, signature, 4, true));
            writer.writeAttribute("w:usb3", StringUtil2.toHex(12, signature, 4, true));
            writer.writeAttribute("w:csb0", StringUtil2.toHex(16, signature, 4, true));
            writer.writeAttribute("w:csb1", StringUtil2.toHex(20, signature, 4, true));
            writer.endElement(false);
         }

         EmbeddedFont[] embeddedFonts = fontInfo.getEmbeddedFonts();
         if(embeddedFonts != null) {
            // Entries are skipped when null or without byte data; data not in format 1 goes
            // through ArrayUtil.convertFont, and a failed or null conversion drops that entry
            // instead of aborting the table.
            for(EmbeddedFont touchableFont : embeddedFonts) {
               if(touchableFont != null) {
                  byte[] fontBytes = (byte[])touchableFont.data;
                  if(fontBytes != null) {
                     if(touchableFont.format != 1) {
                        byte[] converted = null;

                        try {
                           converted = ArrayUtil.convertFont(fontBytes);
                        } catch (Exception e) {
                        }

                        if(converted != null) {
                           touchableFont = new EmbeddedFont(converted, 1, touchableFont.style, touchableFont.subsetted);
                        } else {
                           touchableFont = null;
                        }
                     }
                  } else {
                     touchableFont = null;
                  }

                  if(touchableFont != null) {
                     // The number is taken before incrementing, so the first embedded font
                     // anywhere in the table becomes font1.
                     int fontID = item.count++;
                     Codec codec = HexUtil.codec;
                     String fontNumber = "fonts/font" + Integer.toString(fontID) + ".odttf";
                     PackageWriter packageWriter = ((DocxExporter)item.source).packageWriter;
                     OpcPackage opcPackage = (OpcPackage)packageWriter.opcPackage;
                     // The value from PartNames.resolve is handed to addRelationship, and the
                     // string that call returns is what the r:id attribute records.
                     String relID = PartNames.resolve(48, packageWriter.getMainPart().path);
                     PackagePart relatedPart = writer.relatedPart;
                     // When the writer belongs to a part, the font path is combined with that
                     // part's name and the relationship is added to that part; otherwise it goes
                     // on the package relationships.
                     if(relatedPart != null) {
                        fontNumber = OpcPackage.combinePath(relatedPart.name, fontNumber);
                     }

                     PackagePart fontFileRel = new PackagePart(fontNumber, "application/vnd.openxmlformats-officedocument.obfuscatedFont");
                     String partName = fontFileRel.name;
                     PartCollection parts = opcPackage.parts;
                     ((OrderedMap)parts.map).put(partName, fontFileRel);
                     String rFontPart = (relatedPart != null ? relatedPart.relationships : opcPackage.relationships).addRelationship(relID, partName, false);
                     ByteSource2 fontFileStream = fontFileRel.stream;
                     byte[] fontBytesx = (byte[])touchableFont.data;
                     if(fontBytesx == null) {
                        throw new NullPointerException("fontData");
                     }

                     // only the leading bytes of the font are obfuscated with the font key
                     int len = Math.min(fontBytesx.length, 32);
                     byte[] resultKey = new byte[len];
                     System.arraycopy(fontBytesx, 0, resultKey, 0, len);
                     Guid md5 = GuidUtil.newGuid(new Object[]{fontBytesx});
                     FontObfuscator.obfuscate(resultKey, md5);
                     fontFileStream.write(resultKey, 0, len);
                     fontFileStream.write(fontBytesx, len, fontBytesx.length - len);
                     String fontKey = md5.format("B").toUpperCase();
                     String secElementName = null;
                     // Style values 0 to 3 map to the regular, bold, italic and bold italic embed
                     // elements; any other value throws IllegalArgumentException.
                     switch(touchableFont.style) {
                     case 0:
                        secElementName = "w:embedRegular";
                        break;
                     case 1:
                        secElementName = "w:embedBold";
                        break;
                     case 2:
                        secElementName = "w:embedItalic";
                        break;
                     case 3:
                        secElementName = "w:embedBoldItalic";
                        break;
                     default:
                        throw new IllegalArgumentException("fontStyle");
                     }

                     writer.startElement(secElementName);
                     writer.writeAttribute("r:id", rFontPart);
                     writer.writeBooleanAttribute("w:subsetted", touchableFont.subsetted);
                     writer.writeAttribute("w:fontKey", fontKey);
                     writer.endElement(false);
                  }
               }
            }
         }

         writer.endElement(false);
      }

      writer.endDocument();
   }

   /**
    * Only inline shapes get the extra RTF group, so openInlineGroup and this method must both see
    * the same isInline result to keep braces balanced.
    */
   public void closeInlineGroup(ShapeNode shape) {
      if(shape.isInline()) {
         ((RtfContext)source).rtf.endGroup();
      }
   }

   /**
    * An inline shape starts a group and writes an anchor with the shape's identifier before any
    * shape data.
    */
   public void openInlineGroup(ShapeNode shape) {
      if(shape.isInline()) {
         RtfContext context = (RtfContext)this.source;
         context.rtf.startGroup();
         context.anchors.writeAnchor(NodeUtil.getIdentifier(shape, 0), true);
      }
   }

   /**
    * Closes what writeShapeInstance opened: the \shptxt group when canBeShActor holds, then the
    * \*\shpinst group. If the shape needs a result, a \shprslt destination holding a fallback
    * rendering framed by \par and \pard is written, and finally the outer \shp or \shpgrp group is
    * closed.
    */
   public void writeShapeResult(ShapeNode shape) {
      RtfContext context = (RtfContext)this.source;
      RtfBuilder rtf = context.rtf;
      if(canBeShActor(shape)) {
         rtf.endGroup();
      }

      rtf.endGroup();
      context.getSettings();
      if(shape.needsResult()) {
         rtf.startDestination("\\shprslt");
         rtf.writeControlWord("\\par");
         rtf.writeControlWord("\\pard");
         new ShapeWriter(context, shape).write(255, false, true);
         rtf.writeControlWord("\\par");
         rtf.endGroup();
      }

      rtf.endGroup();
   }

   /**
    * state is a stack of table states whose top is 1 when a row must be opened, 2 when a cell must
    * be opened and 3 inside a cell. From 1 a single call adds both a TableRow and a TableCell,
    * ending at 3; from 2 only a cell is added; 0 or 3 add nothing.
    */
   public void ensureCell() {
      int tableState = getTableState();
      TableBuilder builder = (TableBuilder)this.source;
      if(tableState == 1) {
         builder.add(new TableRow(builder.document, null));
         IntList states = (IntList)this.state;
         states.set(states.size - 1, 2);
      }

      if(getTableState() == 2) {
         builder.add(new TableCell(builder.document, null));
         IntList states = (IntList)this.state;
         states.set(states.size - 1, 3);
      }
   }

   /**
    * Does nothing when no table state is open; otherwise the top must be 3 and the builder's
    * current node must have type 7, else IllegalStateException. After closing the cell the top
    * returns to 2, so the next ensureCell opens a new cell in the same row.
    */
   public void endCell() {
      if(getTableState() == 0) {
         return;
      }

      if(getTableState() != 3) {
         throw new IllegalStateException("Unexpected table state at the end of the cell.");
      }

      TableBuilder builder = (TableBuilder)this.source;
      if(builder.currentNode.getNodeType() != 7) {
         throw new IllegalStateException("End of cell is out of sync.");
      }

      builder.endCell();
      IntList states = (IntList)this.state;
      states.set(states.size - 1, 2);
   }

   /**
    * Top of the state stack, or 0 when it is empty.
    */
   public int getTableState() {
      IntList states = (IntList)this.state;
      int size = states.size;
      if(size > 0) {
         size--;
         return states.get(size);
      }

      return 0;
   }

   /**
    * For string parts, stores in state the index of each part's last character within their
    * concatenation and sets count to the total length: parts "ab" and "cde" give {1, 4} and count
    * 5. The constructor turns empty parts into "\0", so every part ends at a distinct index and
    * findIndex maps each position to exactly one part.
    */
   public void computeOffsets() {
      int i = 0;
      int total = 0;

      while(true) {
         ArrayList parts = (ArrayList)this.source;
         if(i >= parts.size()) {
            break;
         }

         total += ((String)parts.get(i)).length();
         ((int[])state)[i] = total - 1;
         i++;
      }

      count = total;
   }

   /**
    * Depth of the NestingLevel on top of the stack held in source.
    */
   public int getCurrentLevel() {
      return ((NestingLevel)((TypedStack)source).peek()).depth;
   }

   /**
    * count mirrors the top depth after popLevel and is reset to 0 by resetLevels; pushLevel does
    * not change it.
    */
   public boolean hasLevels() {
      return count > 0;
   }

   /**
    * After popping, state becomes the new top; if that top has depth 0, state is replaced by a
    * fresh depth-1 level so the next pushLevel starts from 1. count then takes the top depth.
    */
   public void popLevel() {
      Stack levels = (TypedStack)this.source;
      levels.pop();
      state = (NestingLevel)levels.peek();
      if(getCurrentLevel() == 0) {
         state = new NestingLevel(1);
      }

      count = getCurrentLevel();
   }

   /**
    * When the top has depth above 0, state becomes a new level one deeper than the current state;
    * at depth 0 state is pushed as it is. Starting from a depth-0 top with state at depth 1, one
    * push adds depth 1 and the next adds depth 2.
    */
   public void pushLevel() {
      getCurrentLevel();
      if(getCurrentLevel() > 0) {
         state = new NestingLevel(((NestingLevel)state).depth + 1);
      }

      ((TypedStack)source).push((NestingLevel)state);
   }

   /**
    * Pushes ROOT on top of whatever the stack already holds and starts state at depth 1; count
    * goes to 0, so hasLevels reports false until a popLevel sets it.
    */
   public void resetLevels() {
      count = 0;
      state = new NestingLevel(1);
      NestingLevel root = NestingLevel.ROOT;
      ((TypedStack)source).push(root);
   }

   /**
    * Before the first item the start offset is recorded, so a PLCF with n items holds n + 1
    * offsets: the start plus one end offset per item added through appendItem.
    */
   public void addStyle(int offset, int size, Object style) {
      IntList offsets = (IntList)this.source;
      if(offsets.size == 0) {
         offsets.add(offset);
      }

      this.appendItem(size, style);
   }

   /**
    * Reads a border from the ByteSink in state and stores it under key only when it has a non-zero
    * line style or a shadow, so an empty border leaves any existing value in place.
    */
   public void applyBorder(int key, AttributeSet attributes) {
      Border border = BorderReader.readBorder((ByteSink)state, null);
      if(border.getLineStyle() == 0 && !border.shadow) {
         return;
      }

      attributes.setAttribute(key, border);
   }

   /**
    * Sets count to a split decision code for a span at vertical limit, and source to the part the
    * decision applies to. Paragraph parts (type 32) go through a lazily created SplitState in
    * state, whose non-zero code is used directly; unsplittable paragraphs give 0, and otherwise
    * the code follows from how much of the part fits. Any other span is treated as a row part.
    */
   public void evaluateSplit(LayoutSpan span, int limit, boolean strict) {
      int partType = span.getPartType();
      int result = 5;
      if(partType == 32) {
         ParagraphPart paragraph = (ParagraphPart)span;
         if((SplitState)state == null) {
            state = new SplitState(0);
         }

         boolean kept = NodeUtil.isKeptTogether(paragraph, strict);
         SplitResult splitResult = ((SplitState)state).evaluate(paragraph, limit, kept);
         this.source = (ParagraphPart)splitResult.part;
         int code = splitResult.code;
         if(code != 0) {
            count = code;
            return;
         }

         if(!paragraph.isSplittable()) {
            count = 0;
            return;
         }

         LayoutItem current;
         LayoutItem currentItem = current = (LayoutSpan)this.source;
         ParagraphPart part = (ParagraphPart)current;
         // remaining is the space between the part's offset and limit: a part at offset 400 with
         // limit 1000 has 600 available.
         int remaining = limit - currentItem.offset;
         if(part != null) {
            part.isSplittable();
         }

         // Code 6 when the part is the last one in a parent that is not of type 16.
         if(part.getParentPart().getPartType() != 16 && part.isLastIn(part.getParentPart())) {
            result = 6;
         } else if(part.minHeight <= remaining) {
            // The assignment inside the condition matters: when the full height does not fit,
            // result takes NodeUtil.getBreakMode(part), and any value other than 1 is kept as the
            // final code without the node-kind checks below.
            if(part.height < remaining || (result = NodeUtil.getBreakMode(part)) == 1) {
               // With the part fitting, the code depends on the node kind: 10528 throws, 21779 and
               // 21788 give 3 or 4 for floating content and 1 otherwise, the kinds 21857 to 21861
               // give 2 for floating content or a frame, and 21577, 21586, 21595 and 21639 give 2.
               int nodeKind = part.getNode().getNodeKind();
               if(nodeKind == 10528) {
                  throw new IllegalStateException();
               }

               if(nodeKind != 21537) {
                  if(nodeKind != 21577 && nodeKind != 21586 && nodeKind != 21595 && nodeKind != 21639) {
                     if(nodeKind == 21779) {
                        ContentNode content = part.getContentNode();
                        if(content instanceof FloatingNode) {
                           result = 3;
                        } else {
                           result = 1;
                        }
                     } else if(nodeKind == 21788) {
                        ContentNode content = part.getContentNode();
                        if(content instanceof FloatingNode) {
                           result = 4;
                        } else {
                           result = 1;
                        }
                     } else {
                        switch(nodeKind) {
                        case 21857:
                        case 21858:
                        case 21859:
                        case 21860:
                        case 21861:
                           {
                              ContentNode content = part.getContentNode();
                              if(!(content instanceof FloatingNode) && !part.hasFrame()) {
                                 result = 1;
                                 break;
                              }

                              result = 2;
                              break;
                           }
                        default:
                           result = 1;
                           break;
                        }
                     }
                  } else {
                     result = 2;
                  }
               } else if(part.isNested()) {
                  ContentNode content = part.getContentNode();
                  if(content instanceof FloatingNode) {
                     Class<ParagraphPart> partClass = ParagraphPart.class;
                     LayoutSpan next = part.getFollowingPart();
                     ParagraphPart nextPart = (ParagraphPart)(!partClass.isInstance(next) ? null : next);
                     if(nextPart != null && nextPart.isLast()) {
                        result = 7;
                     } else {
                        result = 4;
                     }
                  } else {
                     result = 1;
                  }
               } else {
                  result = 1;
               }
            }
         } else if(part.isLast()) {
            result = 3;
         } else if(part.startsParagraph()) {
            if(remaining > 0 || !NodeUtil.isKeptTogether(part, strict) || !NodeUtil.canBreakBefore(part)) {
               if(21779 == part.getLastNode(true, true).getNodeKind()) {
                  result = 3;
               } else {
                  result = 4;
               }
            }
         } else if(!NodeUtil.isKeptTogether(part, strict)) {
            result = NodeUtil.getBreakMode(part);
            if(result == 1) {
               if(!part.isNested()) {
                  result = 3;
               } else {
                  result = 4;
               }
            }
         }

         count = result;
         return;
      }

      // Rows blocked by their split info give 9 without further work.
      RowPart row = (RowPart)span;
      this.source = row;
      RowSplitInfo info = DocumentUtil.getSplitInfo(row);
      if(info.blocked) {
         count = 9;
         return;
      }

      // The usable height is the smaller of limit and the row's own limit.
      int available = Math.min(limit, info.limit);
      RowPart start;
      // In a continuous flow, a row not split from another walks back through previous parts until
      // one starts at or above the usable height or the first part is reached; that part becomes
      // source and the start for computeSplit.
      if(row.getFlow().isContinuous() && row.splitFrom == null) {
         for(start = row; start.offset > available && !start.isFirst(); start = (RowPart)start.getPreviousPart()) {
         }

         this.source = start;
      } else {
         start = row;
      }

      // computeSplit gets the height left below the chosen start; a result of 1 for a start
      // earlier than the row itself becomes 3.
      int splitCode = count = DocumentUtil.computeSplit(start, available - ((LayoutSpan)this.source).offset, strict);
      if((LayoutSpan)this.source != row && splitCode == 1) {
         count = 3;
      }

      // For non-continuous flows with code 5, each row before the first final one restores the
      // SplitState of its cells to the history entry at their current index.
      if(!row.getFlow().isContinuous() && count == 5) {
         for(RowItem rowItem = (RowItem)((TableEntity)(LayoutEntity)row.entity).firstRow; rowItem != null && !rowItem.isFinal(); rowItem = (RowItem)rowItem.next) {
            for(CellPart cell = (CellPart)rowItem.firstCell; cell != null; cell = (CellPart)cell.next) {
               SplitState splitState = cell.getSplitState(false);
               if(splitState != null && splitState.getHistory().entries.size() > 0) {
                  int index = splitState.getIndex();
                  splitState.restore(splitState.getHistory().get(index).state);
               }
            }
         }
      }
   }

   /**
    * Writes the reference table and then the text table at the sink's current position, recording
    * each start and byte length as a Range with tag 13. count 0 stores them as the Fib's footnote
    * ranges, 1 as the endnote ranges, and any other value throws IllegalStateException.
    */
   public void storeRanges(DocumentReader reader, ByteSink sink) {
      int offset = (int)sink.stream.getPosition();
      int length = ((NoteReferenceTable)source).writeTo(sink);
      Range referenceRange = new Range(offset, length, 13);
      int textOffset = (int)sink.stream.getPosition();
      int textLength = ((NoteTextTable)state).writeTo(sink);
      Range textRange = new Range(textOffset, textLength, 13);
      int noteType = count;
      if(noteType != 0) {
         if(noteType != 1) {
            throw new IllegalStateException("Unknown footnote type.");
         }

         Fib fib = reader.fib;
         fib.endnoteReferences = referenceRange;
         fib.endnoteText = textRange;
         return;
      }

      Fib fib = reader.fib;
      fib.footnoteReferences = referenceRange;
      fib.footnoteText = textRange;
   }

   /**
    * Seeks to the range start and lets Observer.readEntries parse the data, which calls readEntry
    * back per entry with count as the item size.
    */
   public void load(ByteSink sink, Range range) {
      sink.stream.setPosition(range.start);
      Observer.readEntries(sink, range.length, count, this);
   }

   /**
    * state lists the open list items by depth, and depth says how many levels to check, deepest
    * first. An item whose parent item is missing or does not contain node returns true unless it
    * is the first level and skipFirst is set; an item whose parent contains node returns true when
    * judged numbered or bulleted or its category is 0. After each level node becomes that level's
    * item.
    */
   public boolean hasOpenList(StructureNode node, int depth, boolean skipFirst) {
      if(depth != ((ArrayList)state).size()) {
         ((ArrayList)state).size();
      }

      int index = depth - 1;

      while(index >= 0) {
         ListItemNode item = (ListItemNode)((ArrayList)state).get(index);
         int relation;
         if(item == null) {
            relation = 0;
         } else {
            ListItemNode parent = item.getParentItem();
            if(parent == null || !StructureUtil.contains(parent, node)) {
               relation = 1;
            } else {
               relation = 2;
            }
         }

         if(relation != 1) {
            if(relation == 2) {
               int levelType = item.getLevelType();
               Lookup lookup = ListTypes.lookup;
               // Level types 0 and 2 are judged by ListTypes.isBulleted on the item's style; any
               // other level type by ListTypes.isNumbered.
               if((levelType != 0 && levelType != 2 ? ListTypes.isNumbered(item.getLevelType()) : ListTypes.isBulleted(item.getStyle())) || ListTypes.getCategory(item.getLevelType()) == 0) {
                  return true;
               }
            }
         } else if(!skipFirst) {
            return true;
         }

         index--;
         skipFirst = false;
         node = item;
      }

      return false;
   }

   /**
    * Closes what startShape left open. A top-level shape other than types -2, 75 and 201 with a
    * field result gets its result written, then a fallback drawing with left and right at minus
    * and plus the writer's margin in a fresh inline group, and the SHAPE field is ended. A
    * non-top-level shape without picture fill gets its result and inline group closed;
    * picture-filled ones were finished by startShape.
    */
   public void finishShape(ShapeNode shape) {
      if(shape.isTopLevel()) {
         int shapeType = shape.getShapeType();
         if(shapeType != -2 && shapeType != 75 && shapeType != 201 && shape.hasFieldResult()) {
            closeInlineGroup(shape);
            writeShapeResult(shape);
            openInlineGroup(shape);
            RtfContext context;
            ShapeWriter writer = new ShapeWriter(context = (RtfContext)this.source, shape);
            writer.useFallback = true;
            int margin = writer.margin;
            writer.left = -margin;
            writer.right = margin;
            writer.write(255, true, false);
            closeInlineGroup(shape);
            context.fields.endField(true);
            return;
         }
      } else if(!shape.hasPictureFill()) {
         writeShapeResult(shape);
         closeInlineGroup(shape);
      }
   }

   /**
    * Opens a shape's RTF output; finishShape must follow for the same shape. Top-level shapes
    * first get their packed size applied, scaled for inline shapes, with the width from the high
    * half and the height from the low 32 bits read as float bits.
    */
   public void startShape(ShapeNode shape) {
      boolean topLevel = shape.isTopLevel();
      RtfContext context = (RtfContext)this.source;
      if(topLevel) {
         long size = shape.getSizePacked();
         if(shape.isInline()) {
            size = SizeUtil.scale(size, shape.getScale());
         }

         shape.setWidthEx(PackedFloats.high(size), false);
         shape.setHeightEx(Float.intBitsToFloat((int)size), false);
         int shapeType = shape.getShapeType();
         // Types -2 and 75 are pictures handled below and 201 goes straight to writePictureShape.
         // Other top-level shapes with a field result open a SHAPE field, its result part and an
         // inline group before the instance, all left for finishShape; those without a field
         // result are written completely here.
         if(shapeType != -2 && shapeType != 75) {
            if(shapeType != 201) {
               if(shape.hasFieldResult()) {
                  context.fields.startField(NodeUtil.getIdentifier(shape, 0), " SHAPE  \\* MERGEFORMAT ", true);
                  context.fields.separate();
                  openInlineGroup(shape);
                  writeShapeInstance(shape, false);
                  return;
               }

               new ShapeWriter(context, shape).write(255, true, false);
               return;
            }

            DocumentUtil.writePictureShape(context, (PictureShape)shape);
            return;
         }

         PictureShape picture = (PictureShape)shape;
         picture.isTopLevel();
         if(!picture.hasImageData()) {
            picture.loadImage();
         }

         // A picture hyperlink wraps everything in a field whose code comes from HyperlinkField;
         // it is opened and separated here and ended after the picture.
         if(StringUtil2.hasText(picture.getHyperlink())) {
            HyperlinkField link = new HyperlinkField(LinkUtil.getAddress(picture.getHyperlink()), LinkUtil.getSubAddress(picture.getHyperlink()), picture.getScreenTip(), picture.getTarget(), "", false);
            FieldWriter fields = context.fields;
            String code = link.getFieldCode();
            fields.startField(NodeUtil.getIdentifier(picture, 0), code, false);
            context.fields.separate();
         }

         if(picture.getShapeType() == 75) {
            // Linked pictures of type 75 are wrapped in an INCLUDEPICTURE field with the quoted
            // source path, plus \d when only the link is kept, unless suppressFields is set; the
            // flag is read again before ending, so the field is ended only when it was started, as
            // long as the flag does not change in between.
            if(picture.getImageData().source.isLinked()) {
               picture.isTopLevel();
               picture.hasImageData();
               picture.getImageData().source.isLinked();
               boolean suppress = context.suppressFields;
               FieldWriter fields = context.fields;
               if(!suppress) {
                  String code = StringUtil2.format(" INCLUDEPICTURE {0} \\* MERGEFORMAT ", FieldUtil.quotePath(picture.getImageData().getSourcePath()));
                  String fieldCode = picture.getImageData().isLinkOnly() ? StringUtil2.append(code, "\\d ") : code;
                  fields.startField(NodeUtil.getIdentifier(picture, 0), fieldCode, false);
                  fields.separate();
               }

               openInlineGroup(picture);
               writePicture(picture);
               closeInlineGroup(picture);
               if(!context.suppressFields) {
                  fields.endField(true);
               }
            } else {
               openInlineGroup(picture);
               writePicture(picture);
               closeInlineGroup(picture);
            }
         } else {
            DocumentUtil.writePictureShape(context, picture);
         }

         if(StringUtil2.hasText(picture.getHyperlink())) {
            context.fields.endField(true);
         }

         return;
      }

      // A non-top-level shape with picture fill is written in full here, instance, picture and
      // result, so finishShape adds nothing for it.
      if(shape.hasPictureFill()) {
         PictureShape picture = (PictureShape)shape;
         picture.isTopLevel();
         picture.hasImage();
         openInlineGroup(picture);
         writeShapeInstance(picture, false);
         DocumentUtil.writePictureShape(context, picture);
         writeShapeResult(picture);
         closeInlineGroup(picture);
         return;
      }

      // Other non-top-level shapes leave the inline group and the instance open for finishShape.
      openInlineGroup(shape);
      writeShapeInstance(shape, false);
   }

   /**
    * Link-only images write nothing. Formats 2, 3 and 7 are written directly; any other format is
    * written twice, inside \*\shppict and again as a \nonshppict fallback, the RTF pairing that
    * lets readers without shape picture support show the second copy.
    */
   public void writePicture(PictureShape picture) {
      if(picture.getImageData().isLinkOnly()) {
         return;
      }

      RtfContext context = (RtfContext)this.source;
      context.getSettings();
      ShapeWriter writer = new ShapeWriter(context, picture);
      int format = ImageFormats.fromType(picture.getImageData().source.getImageType());
      if(format != 2 && format != 3 && format != 7) {
         RtfBuilder rtf = context.rtf;
         rtf.startDestination("\\*\\shppict");
         writer.write(255, true, false);
         rtf.endGroup();
         context.getSettings();
         rtf.startDestination("\\nonshppict");
         writer.write(255, false, true);
         rtf.endGroup();
         return;
      }

      writer.write(255, true, false);
   }

   /**
    * Checks the current node in source against every open level in state, without skipping the
    * first.
    */
   public boolean isInOpenList() {
      return hasOpenList((StructureNode)source, ((ArrayList)state).size(), false);
   }

   /**
    * Walks the nodes from last to first; for each one the change tracker is marked and a NodeEvent
    * created with 65536 and carrying that node is fired through the source's events.
    */
   public void fireRemoved(ArrayList nodes) {
      if(nodes != null) {
         for(int i = nodes.size() - 1; i >= 0; i--) {
            DocNode node = (DocNode)nodes.get(i);
            ((ChangeTracker)state).markChanged();
            NodeEvent event = new NodeEvent(65536);
            event.node = node;
            ((EventSource)source).events.fire(event);
         }
      }
   }

   /**
    * Only stage 5 reads operands; other stages return true at once. At stage 5 the reader becomes
    * state so helpers read from the same position, source must be the CellFormatList and count
    * serves as the version. A null list or an unlisted sprm returns false with its operands
    * unread; handled sprms return true.
    */
   @Override
   public boolean handleSprm(int sprm, int stage, int length, ByteSink reader) {
      if(stage == 5) {
         this.state = reader;
         CellFormatList cells = (CellFormatList)this.source;
         int index = 0;
         if(cells != null) {
            int version = count;
            int borderKey = 3140;
            switch(sprm) {
            // One shading is applied to every cell, each getting its own copy; the stream is then
            // moved past length - 2 further operand bytes when length is not 2.
            case 191:
               {
                  Shading shading = DocumentUtil.readShading(null, reader);
                  for(; index < ((CellFormatList)this.source).items.size(); index++) {
                     ((CellFormatList)this.source).get(index).setAttribute(3170, shading.copy());
                  }

                  if(length != 2) {
                     ByteSource2 stream = reader.stream;
                     stream.setPosition(stream.getPosition() + (length - 2));
                  }

                  return true;
               }
            case 193:
            case 54816:
            case 54831:
               {
                  // Operands are first cell, last cell (exclusive), a side mask, then a border in
                  // the old, standard or extended encoding chosen by sprm; both indexes are
                  // clamped to the list size. Mask bits 2, 1, 4, 8, 0x10 and 0x20 set keys 3120,
                  // 3110, 3130, 3140, 3150 and 3160: first 0, last 3, mask 0x05 gives cells 0 to 2
                  // keys 3110 and 3130, each with its own copy.
                  int first = reader.readByte() & 0xff;
                  int last = ((ByteSink)this.state).readByte() & 0xff;
                  byte sides = ((ByteSink)this.state).readByte();
                  Border border;
                  if(sprm != 193) {
                     if(sprm != 54816) {
                        if(sprm != 54831) {
                           throw new IllegalStateException("Unexpected sprm value.");
                        }

                        border = BorderReader.readBorderExtended((ByteSink)this.state, null);
                     } else {
                        border = BorderReader.readBorder((ByteSink)this.state, null);
                     }
                  } else {
                     border = BorderReader.readBorderOld((ByteSink)this.state, null);
                  }

                  int start = Math.min(first, ((CellFormatList)this.source).items.size());
                  int end = Math.min(last, ((CellFormatList)this.source).items.size());
                  for(; start < end; start++) {
                     CellFormat cell = ((CellFormatList)this.source).get(start);
                     if((sides & 2) != 0) {
                        cell.setAttribute(3120, border.copy());
                     }

                     if((sides & 1) != 0) {
                        cell.setAttribute(3110, border.copy());
                     }

                     if((sides & 4) != 0) {
                        cell.setAttribute(3130, border.copy());
                     }

                     if((sides & 8) != 0) {
                        cell.setAttribute(3140, border.copy());
                     }

                     if((sides & 0x10) != 0) {
                        cell.setAttribute(3150, border.copy());
                     }

                     if((sides & 0x20) != 0) {
                        cell.setAttribute(3160, border.copy());
                     }
                  }

                  return true;
               }
            case 22052:
               {
                  // Cell first gets 3040 = 1 and the following cells up to the clamped end get 2:
                  // first 1, last 4 marks cell 1 with 1 and cells 2 and 3 with 2.
                  int first = reader.readByte() & 0xff;
                  int end = Math.min(((ByteSink)this.state).readByte() & 0xff, ((CellFormatList)this.source).items.size());
                  if(first < ((CellFormatList)this.source).items.size()) {
                     ((CellFormatList)this.source).get(first).setAttribute(3040, 1);
                  }

                  for(int i = first + 1; i < end; i++) {
                     ((CellFormatList)this.source).get(i).setAttribute(3040, 2);
                  }

                  return true;
               }
            case 30243:
               {
                  // Width 3010 is set over the packed cell range; sprm versions up to 193 also
                  // derive preferred width 3020 from the same twips value.
                  short range = reader.readShort();
                  short width = reader.readShort();
                  setSprmValue(range, 3010, (int)width);
                  if(version <= 193) {
                     setSprmValue(range, 3020, WidthValue.fromTwips(width));
                     return true;
                  }

                  return true;
               }
            case 30249:
               setSprmValue(reader.readShort() & 0xffff, 3050, reader.readShort() & 0xffff);
               return true;
            case 54793:
            case 54796:
            case 54802:
            case 54806:
               // Versions from 257 upward return without reading the operands.
               if(version >= 257) {
                  return true;
               }

               readCellShading(sprm, length);
               return true;
            case 54810:
            case 54811:
            case 54812:
            case 54813:
               {
                  // 54810 to 54812 select keys 3110, 3120 and 3130; 54813 keeps the initial 3140.
                  switch(sprm) {
                  case 54810:
                     borderKey = 3110;
                     break;
                  case 54811:
                     borderKey = 3120;
                     break;
                  case 54812:
                     borderKey = 3130;
                     break;
                  case 54813:
                     break;
                  default:
                     borderKey = 0;
                     break;
                  }

                  // One 4-byte color per cell. When cellCount fits in the list and the cell has a
                  // border under the key, its color is replaced; otherwise a color of -1 for an
                  // index within the list sets a none border.
                  int cellCount = length / 4;
                  for(; index < cellCount; index++) {
                     int color = ((ByteSink)this.state).readInt();
                     if(cellCount <= ((CellFormatList)this.source).items.size() && ((CellFormatList)this.source).get(index).hasAttribute(borderKey)) {
                        ((Border)((CellFormatList)this.source).get(index).getAttribute(borderKey)).setColor(ColorUtil.fromArgb(color));
                     } else if(color == -1 && index < ((CellFormatList)this.source).items.size()) {
                        ((CellFormatList)this.source).get(index).setAttribute(borderKey, Border.createNone());
                     }
                  }

                  return true;
               }
            case 54827:
               {
                  // Value 3 stores 1, value 1 stores 2 and anything else 0 under 3030; a cell
                  // index past the list is ignored after both bytes were read.
                  int cellIndex = reader.readByte() & 0xff;
                  int value = ((ByteSink)this.state).readByte() & 0xff;
                  int isOne = value == 1 ? 1 : 0;
                  if(value == 3) {
                     index = 1;
                  } else if(isOne != 0) {
                     index = 2;
                  }

                  CellFormatList list = (CellFormatList)this.source;
                  if(list == null || cellIndex >= list.items.size()) {
                     return true;
                  }

                  list.get(cellIndex).setAttribute(3030, index);
                  return true;
               }
            case 54828:
               setSprmValue(reader.readShort() & 0xffff, 3060, reader.readByte() & 0xff);
               return true;
            case 54834:
               {
                  // Operands are first and last cell, side mask, unit byte and signed amount. Only
                  // a valid WidthValue is applied, with mask bits 2, 1, 4 and 8 setting 3090,
                  // 3070, 3080 and 3100 on each cell of the clamped range.
                  int first = reader.readByte() & 0xff;
                  int last = ((ByteSink)this.state).readByte() & 0xff;
                  byte sides = ((ByteSink)this.state).readByte();
                  ByteSink input = (ByteSink)this.state;
                  int unit = input.readByte() & 0xff;
                  short amount = input.readShort();
                  WidthValue padding = new WidthValue(unit, amount);
                  if(padding.isValid()) {
                     int start = Math.min(first, ((CellFormatList)this.source).items.size());
                     int end = Math.min(last, ((CellFormatList)this.source).items.size());
                     for(; start < end; start++) {
                        CellFormat cell = ((CellFormatList)this.source).get(start);
                        int paddingValue = padding.value;
                        if((sides & 2) != 0) {
                           cell.setAttribute(3090, paddingValue);
                        }

                        if((sides & 1) != 0) {
                           cell.setAttribute(3070, paddingValue);
                        }

                        if((sides & 4) != 0) {
                           cell.setAttribute(3080, paddingValue);
                        }

                        if((sides & 8) != 0) {
                           cell.setAttribute(3100, paddingValue);
                        }
                     }
                  }

                  return true;
               }
            case 54837:
               {
                  // Preferred width 3020 as unit and amount over the packed cell range.
                  short range = reader.readShort();
                  int unit = reader.readByte() & 0xff;
                  short amount = reader.readShort();
                  setSprmValue(range, 3020, new WidthValue(unit, amount));
                  return true;
               }
            case 54841:
               // 3180 stores the negation of the read boolean, unlike 3220 and 3190, which store
               // it as read.
               setSprmValue(reader.readShort() & 0xffff, 3180, !reader.readBoolean());
               return true;
            case 54850:
               setSprmValue(reader.readShort() & 0xffff, 3220, reader.readBoolean());
               return true;
            case 54882:
               {
                  // Four color-index bytes per cell for keys 3110 to 3140; cells beyond the list
                  // still consume their four bytes so the data for later sprms stays aligned.
                  int cellCount = length / 4;
                  for(; index < cellCount; index++) {
                     if(index >= ((CellFormatList)this.source).items.size()) {
                        ByteSink input = (ByteSink)this.state;
                        input.readByte();
                        input.readByte();
                        input.readByte();
                        input.readByte();
                        continue;
                     }

                     AttributeSet cell = ((CellFormatList)this.source).get(index);
                     setBorderColor(cell, 3110, ((ByteSink)this.state).readByte() & 0xff);
                     setBorderColor(cell, 3120, ((ByteSink)this.state).readByte() & 0xff);
                     setBorderColor(cell, 3130, ((ByteSink)this.state).readByte() & 0xff);
                     setBorderColor(cell, 3140, ((ByteSink)this.state).readByte() & 0xff);
                  }

                  return true;
               }
            case 54896:
            case 54897:
            case 54898:
               readCellShading(sprm, length);
               return true;
            case 63030:
               setSprmValue(reader.readShort() & 0xffff, 3190, reader.readBoolean());
               return true;
            default:
               break;
            }
         }

         return false;
      }

      return true;
   }

   /**
    * Finds the first part whose end index is at or after position with a lower-bound binary
    * search. The complement taken on a miss is undone by the increment and negation, so hits and
    * misses both return that index: ends {1, 4} map position 1 to 0, 3 to 1 and 5 to 2, which lies
    * past the last part.
    */
   public int findIndex(int position) {
      int[] ends = (int[])this.state;
      int high = ends.length;
      int low = 0;

      while(low < high) {
         int mid = low + high >> 1;
         if(ends[mid] < position) {
            low = mid + 1;
            continue;
         }

         high = mid;
      }

      if(low >= ends.length || ends[low] != position) {
         low ^= 0xffffffff;
      }

      if(low >= 0) {
         return low;
      }

      low++;
      return -low;
   }

   /**
    * Appends one offset to the PLCF offset list.
    */
   public void addOffset(int offset) {
      ((IntList)this.source).add(offset);
   }

   /**
    * count is a cursor into the operation list in source; each step moves it forward and sets
    * state to the next operation, or Operation.NONE once the end is reached, after which calls
    * change nothing.
    */
   public void advance() {
      int position = count;
      ArrayList items = (ArrayList)this.source;
      if(position < items.size()) {
         state = ++count < items.size() ? (Operation)items.get(count) : Operation.NONE;
      }
   }

   /**
    * With parts "ab" and "cde", index 3 falls in part 1, whose start is the previous end 1 plus 1,
    * i.e. 2, so the result is "cde".charAt(1), 'd'. An index at or past count selects a part index
    * past the list.
    */
   public char charAt(int index) {
      ArrayList parts = (ArrayList)this.source;
      parts.size();
      int partIndex = findIndex(index);
      String part = (String)parts.get(partIndex);
      int start;
      if(partIndex > 0) {
         partIndex--;
         start = ((int[])state)[partIndex] + 1;
      } else {
         start = 0;
      }

      return part.charAt(index - start);
   }

   public Object getItem(int index) {
      return ((ArrayList)this.state).get(index);
   }

   /**
    * PLCF reader callback: the first entry also supplies the starting offset, then each entry adds
    * its end offset and an item built by createWritable from the reader.
    */
   @Override
   public void readEntry(ByteSink reader, int offset, int size) {
      if(((IntList)source).size == 0) {
         addOffset(offset);
      }

      appendItem(size, createWritable(reader));
   }

   public void checkSize() {
      ((ArrayList)this.state).size();
   }

   /**
    * Byte size of the written PLCF: 4 per offset plus count bytes per item; 3 items of 4 bytes
    * with 4 offsets give 16 + 12 = 28.
    */
   public int computeSize() {
      int offsetsSize = ((IntList)this.source).size * 4;
      return ((ArrayList)this.state).size() * this.count + offsetsSize;
   }

   /**
    * Steps through paragraph parts starting at source, keeping the current part in state and its
    * vertical position in count. The first call starts at source and its offset; later calls add
    * the current height and move to the next part. A row part (type 8) is replaced by the first
    * line of the text entity found from its table's parent, and the walk ends when there is no
    * next part, no such entity, or the entity's first node is a note kind.
    */
   public boolean moveNext() {
      LayoutItem curr = (ParagraphPart)this.source;
      if(curr != null) {
         LayoutSpan last = (ParagraphPart)this.state;
         if(last == null) {
            this.state = curr;
            this.count = curr.offset;
         } else {
            LayoutItem next = last.getNext();
            int height = ((ParagraphPart)this.state).height;
            if(next == null) {
               return false;
            }

            if(next.getPartType() == 8) {
               TextEntity story = DocumentUtil.findTextEntity((BlockEntity)(LayoutEntity)((TableEntity)(LayoutEntity)((RowPart)next).entity).parent);
               if(story == null || DocumentUtil.isNoteKind(((StructureNode)story.firstLine.firstChild).getNodeKind())) {
                  return false;
               }

               this.state = story.firstLine;
            } else {
               this.state = (ParagraphPart)next;
            }

            this.count += height;
         }

         return true;
      }

      return false;
   }

   /**
    * Reads one BER element from the limited stream in source, returning null at end of input. The
    * identifier byte carries the constructed (0x20), application (0x40) and context-specific
    * (0x80) bits; universal tags 4, 8, 16 and 17 are OCTET STRING, EXTERNAL, SEQUENCE and SET.
    * Constructed or indefinite content comes back as a lazy parser over a nested instance that
    * inherits count as the length limit; definite primitives are decoded at once.
    */
   public asn1.Encodable readObject() throws IOException {
      InputStream stream = (asn1.LimitedStream)this.source;
      int tagByte = stream.read();
      if(tagByte == -1) {
         return null;
      }

      boolean indefiniteStream = stream instanceof asn1.IndefiniteLengthStream;
      boolean fallback = false;
      // For an indefinite-length stream, eofOnDoubleZero is cleared before checkForEof is called
      // on it.
      if(indefiniteStream) {
         asn1.IndefiniteLengthStream indefinite = (asn1.IndefiniteLengthStream)stream;
         indefinite.eofOnDoubleZero = false;
         indefinite.checkForEof();
      }

      int tagNumber = asn1.StreamDecoder.readTagNumber(stream, tagByte);
      boolean constructed;
      if((tagByte & 0x20) != 0) {
         constructed = true;
      } else {
         constructed = false;
      }

      boolean constructedType = tagNumber == 4 || tagNumber == 16 || tagNumber == 17 || tagNumber == 8 ? true : fallback;
      int limit = count;
      // readLength is told whether the tag is one of the four constructed-capable types and
      // receives the limit; a negative result means indefinite length.
      int length = asn1.StreamDecoder.readLength(stream, constructedType, limit);
      if(length < 0) {
         // An indefinite length with a primitive encoding is rejected, since only constructed
         // encodings may use it.
         if(!constructed) {
            throw new IOException("indefinite-length primitive encoding encountered");
         }

         asn1.IndefiniteLengthStream indefinite = new asn1.IndefiniteLengthStream(stream, limit);
         StyleDefinition parser = new StyleDefinition(indefinite, limit);
         // The application bit is tested before the context bit, so an identifier with both bits
         // set, the private class, takes the application path.
         if((tagByte & 0x40) != 0) {
            return new asn1.ApplicationSpecificParser(tagNumber, parser);
         }

         if((tagByte & 0x80) != 0) {
            return new asn1.TaggedObjectParser(true, tagNumber, parser);
         }

         if(tagNumber != 4) {
            if(tagNumber != 8) {
               if(tagNumber != 16) {
                  if(tagNumber != 17) {
                     String message = androidx.constraintlayout.motion.widget.a_2.o(new StringBuilder("unknown BER object encountered: 0x"),
                           tagNumber);
                     throw new asn1.ParsingException(message);
                  }

                  asn1.SetParser setParser = new asn1.SetParser(0);
                  setParser.parser = parser;
                  return setParser;
               }

               asn1.SequenceParser sequenceParser = new asn1.SequenceParser(0);
               sequenceParser.parser = parser;
               return sequenceParser;
            }

            return new asn1.ExternalParser(parser);
         }

         return new asn1.OctetStringParser(parser);
      }

      // The definite stream bounds the element's content to length bytes; the application case
      // copies that content out whole.
      asn1.DefiniteLengthStream definite = new asn1.DefiniteLengthStream(stream, length, limit);
      if((tagByte & 0x40) != 0) {
         byte[] contents = definite.toByteArray();
         return new asn1.ApplicationSpecificObject(constructed, tagNumber, contents);
      }

      if((tagByte & 0x80) != 0) {
         StyleDefinition parser = new StyleDefinition(definite);
         return new asn1.TaggedObjectParser(constructed, tagNumber, parser);
      }

      if(constructed) {
         if(tagNumber != 4) {
            if(tagNumber != 8) {
               if(tagNumber != 16) {
                  if(tagNumber != 17) {
                     String message = androidx.constraintlayout.motion.widget.a_2.i(tagNumber, "unknown tag ", " encountered");
                     throw new IOException(message);
                  }

                  StyleDefinition parser = new StyleDefinition(definite);
                  asn1.SetParser setParser = new asn1.SetParser(1);
                  setParser.parser = parser;
                  return setParser;
               }

               StyleDefinition parser = new StyleDefinition(definite);
               asn1.SequenceParser sequenceParser = new asn1.SequenceParser(1);
               sequenceParser.parser = parser;
               return sequenceParser;
            }

            StyleDefinition parser = new StyleDefinition(definite);
            return new asn1.ExternalParser(parser);
         }

         StyleDefinition parser = new StyleDefinition(definite);
         return new asn1.OctetStringParser(parser);
      }

      // Primitive content other than OCTET STRING is built by createPrimitive with the byte[][]
      // buffer in state; an IllegalArgumentException from it is reported as a ParsingException.
      if(tagNumber != 4) {
         try {
            return asn1.StreamDecoder.createPrimitive(tagNumber, definite, (byte[][])this.state);
         } catch (IllegalArgumentException e) {
            throw new asn1.ParsingException("corrupted stream detected", e);
         }
      }

      // A primitive OCTET STRING stays a streaming parser over the definite content instead of
      // being copied into an array.
      asn1.OctetStringParser octets = new asn1.OctetStringParser();
      octets.stream = definite;
      return octets;
   }

   /**
    * Primitive content becomes an implicitly tagged octet string. Constructed content is read
    * fully: exactly one element gives an explicit tagged object around it, while zero or several
    * give an implicit tag over a sequence, the shared EMPTY one for none. Indefinite-length
    * sources produce the indefinite variants of these objects.
    */
   public asn1.Primitive readTaggedObject(int tag, boolean constructed) throws IOException {
      asn1.LimitedStream stream = (asn1.LimitedStream)this.source;
      if(!constructed) {
         byte[] contents = ((asn1.DefiniteLengthStream)stream).toByteArray();
         asn1.OctetStringObject octets = new asn1.OctetStringObject(contents);
         return new asn1.DefiniteTaggedObject(false, tag, octets, 1);
      }

      asn1.EncodableVector vector = readVector();
      if(stream instanceof asn1.IndefiniteLengthStream) {
         int size = vector.size;
         if(size == 1) {
            asn1.Encodable first = vector.get(0);
            return new asn1.IndefiniteTaggedObject(true, tag, first);
         }

         asn1.IndefiniteSequence empty = asn1.IndefiniteFactory.EMPTY;
         asn1.IndefiniteSequence sequence = size < 1 ? asn1.IndefiniteFactory.EMPTY : new asn1.IndefiniteSequence(vector);
         return new asn1.IndefiniteTaggedObject(false, tag, sequence);
      }

      int size = vector.size;
      if(size == 1) {
         asn1.Encodable first = vector.get(0);
         return new asn1.DefiniteTaggedObject(true, tag, first, 1);
      }

      asn1.DefiniteSequence empty = asn1.DefiniteFactory.EMPTY;
      asn1.DefiniteSequence sequence;
      if(size < 1) {
         sequence = asn1.DefiniteFactory.EMPTY;
      } else {
         sequence = new asn1.DefiniteSequence(vector);
         sequence.bodyLength = -1;
      }

      return new asn1.DefiniteTaggedObject(false, tag, sequence, 1);
   }

   /**
    * Collects elements until readObject returns null, loading lazy LoadableObject parsers and
    * converting the others with toPrimitive; empty input gives a vector created with 0.
    */
   public asn1.EncodableVector readVector() throws IOException {
      asn1.Encodable element = readObject();
      if(element == null) {
         return new asn1.EncodableVector(0);
      }

      asn1.EncodableVector vector = new asn1.EncodableVector();

      do {
         vector.add(element instanceof asn1.LoadableObject ? ((asn1.LoadableObject)element).getLoadedObject() : element.toPrimitive());
         element = readObject();
      } while(element != null);

      return vector;
   }

   /**
    * Tracks list nesting while visiting nodes in order: source is the previous node, state the
    * stack of open list items and count the node's relation to that stack, with Integer.MIN_VALUE
    * meaning tracking must be rebuilt. Mark type 1 on the node sets 1, mark type 1 on the previous
    * item sets 2, and mark type 2 on the previous item sets 1.
    */
   public void visit(StructureNode node) {
      int mode = count;
      int relation = 2;
      if(mode != Integer.MIN_VALUE) {
         StructureNode previous = (StructureNode)this.source;
         boolean previousIsItem = previous instanceof ListItemNode;
         boolean nodeIsItem = node instanceof ListItemNode;
         // A previous item with mark type 2 is pushed as open before the current node is judged.
         if(previousIsItem && previous.getMarkType() == 2) {
            StructureNode last = (StructureNode)this.source;
            if(last instanceof ListItemNode) {
               last.getMarkType();
            }

            ListUtil.add((ArrayList)this.state, (StructureNode)this.source);
         }

         // Mark type 3 pops the innermost open item; if the previous node is not an item or is not
         // the node's owner, count falls to Integer.MIN_VALUE and the rebuild below runs.
         if(nodeIsItem && node.getMarkType() == 3) {
            ((ArrayList)this.state).size();
            ArrayList open = (ArrayList)this.state;
            open.remove(open.size() - 1);
            if(!previousIsItem || ((ListItemNode)node).owner != (StructureNode)this.source) {
               count = Integer.MIN_VALUE;
            }
         } else if(nodeIsItem && node.getMarkType() == 1) {
            count = 1;
         } else if(previousIsItem && ((StructureNode)this.source).getMarkType() == 1) {
            count = 2;
         } else if(previousIsItem && ((StructureNode)this.source).getMarkType() == 2) {
            count = 1;
         }
      }

      // The rebuild fills state, only when it is null, with the node's ancestors from
      // getParent(true), reversed to outermost first. count becomes 0 for an empty stack, 1 when
      // the chosen item has no parent item or that parent does not contain node, and 2 otherwise.
      if(count == Integer.MIN_VALUE) {
         if((ArrayList)this.state == null) {
            this.state = new ArrayList<>();
            StructureNode ancestor = node;

            while(ancestor != null) {
               ancestor = ancestor.getParent(true);
               if(ancestor != null) {
                  ListUtil.add((ArrayList)this.state, ancestor);
               }
            }

            Collections.reverse((ArrayList)this.state);
         }

         ListItemNode item;
         if(((ArrayList)this.state).size() <= 0) {
            item = null;
         } else {
            item = (ListItemNode)androidx.constraintlayout.motion.widget.a_2.d(1, (ArrayList)this.state);
         }

         if(item == null) {
            relation = 0;
         } else {
            ListItemNode parent = item.getParentItem();
            if(parent == null || !StructureUtil.contains(parent, node)) {
               relation = 1;
            }
         }

         count = relation;
      }

      // The visited node becomes the previous node for the next call.
      this.source = node;
   }

   /**
    * Looks up the note whose reference sits exactly at position, since the strict search returns a
    * negative value for positions inside an interval but not at its start. The note text runs
    * between text offsets index and index + 1, and autoNumbered comes from the reference's
    * descriptor.
    */
   public TextRange findNoteRange(int position) {
      StyleDefinition references = (NoteReferenceTable)this.source;
      int index = references.binarySearch(position, true);
      if(index < 0) {
         return null;
      }

      StyleDefinition texts = (NoteTextTable)this.state;
      int start = ((IntList)texts.source).get(index);
      int end = ((IntList)texts.source).get(index + 1);
      boolean autoNumbered = ((NoteDescriptor)((ArrayList)references.state).get(index)).autoNumbered;
      TextRange range = new TextRange(start, end, 8);
      range.autoNumbered = autoNumbered;
      return range;
   }

   /**
    * Searches the intervals between adjacent offsets, so n offsets give n - 1 intervals. With
    * offsets {0, 10, 20}, key 15 lies in interval 1 and returns 1, or ~1 = -2 in strict mode
    * because 15 is not 10; key 10 returns 1 in both modes; key 25 returns ~2 = -3.
    */
   public int binarySearch(int key, boolean strict) {
      IntList arr = (IntList)this.source;
      int low = 0;
      int high = arr.size - 2;

      while(low <= high) {
         int mid = low + high >> 1;
         int midKey = arr.get(mid);
         int midUpperKey = arr.get(mid + 1);
         if(key < midKey) {
            high = mid - 1;
         } else {
            if(key < midUpperKey) {
               return key != midKey && strict?~low:mid;
            }

            low = mid + 1;
         }
      }

      return ~low;
   }

   /**
    * Opens the shape group (\shpgrp for groups, \shp otherwise) and the \*\shpinst destination,
    * writes the properties through the ShapePropertiesWriter in state and, for shapes passing
    * canBeShActor, opens \shptxt. None of these groups is closed here; writeShapeResult closes
    * them.
    */
   public void writeShapeInstance(ShapeNode shape, boolean writeAll) {
      RtfContext context = (RtfContext)this.source;
      RtfBuilder rtf = context.rtf;
      rtf.startDestination(shape.isGroupType() ? "\\shpgrp" : "\\shp");
      rtf.startDestination("\\*\\shpinst");
      ShapePropertiesWriter writer = (ShapePropertiesWriter)this.state;
      // writeAll forces full property output for this one call and is switched back afterwards;
      // otherwise the context's compact setting decides.
      if(writeAll) {
         writer.writeAll = true;
         writer.write(shape, false);
         writer.writeAll = false;
      } else {
         writer.write(shape, context.compact);
      }

      if(canBeShActor(shape)) {
         rtf.startDestination("\\shptxt");
      }
   }

   /**
    * Returns the first offset at or beyond targetOffset with its index; if there is none, both
    * index and offset are Integer.MAX_VALUE as a past-the-end marker.
    */
   public OffsetEntry findCharOffset(int targetOffset) {
      for(int i = 0; i < ((IntList)this.source).size; ++i) {
         if(((IntList)this.source).get(i) >= targetOffset) {
            return new OffsetEntry(this, i, ((IntList)this.source).get(i));
         }
      }

      return new OffsetEntry(this, 2147483647, 2147483647);
   }

   /**
    * test packs the first cell in its low byte and the exclusive end in the bits above, both
    * clamped to the list size: 0x0301 sets the value on cells 1 and 2.
    */
   public void setSprmValue(int test, int sprmID, Object value) {
      int first = Math.min(test & 255, ((CellFormatList)this.source).items.size());
      int last = Math.min(test >> 8, ((CellFormatList)this.source).items.size());

      for(int i = first; i < last; ++i) {
         CellFormat property = ((CellFormatList)this.source).get(i);
         property.setAttribute(sprmID, value);
      }

   }

   /**
    * Writes all offsets as ints, then each non-null item through WritableItem, and returns
    * computeSize; an empty item list writes nothing and returns 0. An item of any other type
    * throws IllegalStateException.
    */
   public int writeTo(ByteSink sink) {
      ArrayList items = (ArrayList)this.state;
      int size = items.size();
      int input = 0;
      if(size == 0) {
         return 0;
      } else {
         this.checkSize();

         for(int index = 0; index < ((IntList)this.source).size; ++index) {
            sink.writeInt(((IntList)this.source).get(index));
         }

         for(; input < items.size(); ++input) {
            Object o = this.getItem(input);
            if(o != null) {
               if(!WritableItem.class.isInstance(o)) {
                  o = null;
               }

               WritableItem writable = (WritableItem)o;
               if(writable == null) {
                  throw new IllegalStateException("Cannot write PLCF item because it does not expose IWritable interface.");
               }

               writable.write(sink);
            }
         }

         return this.computeSize();
      }
   }

   @Override
   public String toString() {
      // Kind 20 renders a status line such as "HTTP/1.1 200 OK": HTTP_1_0 prints HTTP/1.0 and any
      // other protocol prints HTTP/1.1.
      switch(kind) {
      case 1:
         return ((IntList)source).toString();
      case 20:
         {
            StringBuilder builder = new StringBuilder();
            if((Protocol)source == Protocol.HTTP_1_0) {
               builder.append("HTTP/1.0");
            } else {
               builder.append("HTTP/1.1");
            }

            return builder.append(' ').append(count).append(' ').append((String)state).toString();
         }
      default:
         return super.toString();
      }
   }

   /**
    * count 0 means items carry no data and yield null, which writeTo skips; count 4 reads one int
    * per item; any other size throws.
    */
   public WritableItem createWritable(ByteSink source) {
      int type = this.count;
      if(type != 0) {
         if(type != 4) {
            throw new IllegalStateException("You need to override this method to read PLCF data.");
         }

         return new IntItem(source.readInt());
      }

      return null;
   }

   /**
    * Adds the item's end offset and the item, returning the item's index; the start offset must
    * already be present, as addStyle and readEntry ensure.
    */
   public int appendItem(int offset, Object item) {
      this.addOffset(offset);
      ArrayList items = (ArrayList)this.state;
      ListUtil.add(items, item);
      return items.size() - 1;
   }

   /**
    * Lays out one note frame within height limit while it is locked against other layout; state
    * holds the frame, count the limit and source a new FlowState. A non-first frame may first move
    * content: fitting via tryFit, toggling the cut flag on a row in continuous flows, or moving a
    * split table's first row to the next frame. Any such move ends the call with true; otherwise
    * the separator, footnote splitting and notice are placed.
    */
   public boolean layoutFrame(StoryFrame frame, int limit) {
      boolean result = true;
      LayoutItem.setLayoutLock(frame, true);
      this.state = frame;
      frame.isSplittable();
      count = limit;
      this.source = new FlowState();
      boolean moved;
      if(((StoryFrame)this.state).isFirst()) {
         moved = false;
      } else {
         StoryFrame previous = ((StoryFrame)this.state).getPreviousFrame(false);
         FlowState flow = (FlowState)this.source;
         StoryFrame current = (StoryFrame)this.state;
         boolean fitted = flow.tryFit(current, count, current.isLast(), false);
         boolean cutChanged;
         if(previous != null) {
            previous.isSplittable();
            // Continuous flows fix up a row cut across frames: a cut first row that now fits below
            // the limit and is not the frame's last child is uncut, while a continued frame whose
            // source frame starts with a continuable row gets that row cut.
            if(previous.getFlow().isContinuous()) {
               if(((StoryFrame)this.state).isSplittable() && !((StoryFrame)this.state).isEmpty()) {
                  Class<RowPart> rowClass = RowPart.class;
                  LayoutSpan first = (LayoutSpan)((StoryFrame)this.state).firstChild;
                  RowPart row = (RowPart)(!rowClass.isInstance(first) ? null : first);
                  if(row == null || !row.cut) {
                     cutChanged = false;
                  } else {
                     int height = row.getHeight();
                     if(((BlockEntity)(LayoutEntity)((TableEntity)(LayoutEntity)row.entity).parent).getStart() + height > count || row == (LayoutSpan)((StoryFrame)this.state).lastChild) {
                        cutChanged = false;
                     } else {
                        row.cut = false;
                        cutChanged = true;
                     }
                  }
               } else {
                  StoryFrame currentFrame = (StoryFrame)this.state;
                  if(!currentFrame.continued) {
                     cutChanged = false;
                  } else {
                     Frame sourceFrame = !currentFrame.isSplittable() ? previous.getLastFrame(false) : (StoryFrame)((StoryFrame)this.state).next;
                     Class<RowPart> rowClass = RowPart.class;
                     LayoutSpan first = (LayoutSpan)sourceFrame.firstChild;
                     RowPart row = (RowPart)(!rowClass.isInstance(first) ? null : first);
                     if(row == null || !row.canContinue()) {
                        cutChanged = false;
                     } else {
                        row.cut = true;
                        cutChanged = true;
                     }
                  }
               }
            } else {
               cutChanged = false;
            }
         } else {
            cutChanged = false;
         }

         boolean changed = cutChanged | fitted;
         boolean rowMoved;
         // A splittable frame in a continuous page whose last row belongs to a split table moves
         // the table's first row part to the next frame and defers the table entity on the page
         // with a range for this frame, unless that row is a header and this is the last frame.
         if(((StoryFrame)this.state).isSplittable() && ((StoryFrame)this.state).getPage().getFlow().isContinuous()) {
            Class<RowPart> rowClass = RowPart.class;
            LayoutItem last = ((StoryFrame)this.state).lastChild;
            RowPart row = (RowPart)(!rowClass.isInstance(last) ? null : last);
            if(row != null && ((TableEntity)(LayoutEntity)row.entity).isSplit() && (!row.isSplit() || !((LayoutEntity)row.entity).isFinal())) {
               RowPart firstPart = (RowPart)((TableEntity)((BlockEntity)(LayoutEntity)((TableEntity)(LayoutEntity)row.entity).parent).firstChild).firstPart;
               if(firstPart.getParentPart() == row.getParentPart() && (!firstPart.isHeader() || !((StoryFrame)this.state).isLast())) {
                  StoryFrame currentFrame = (StoryFrame)this.state;
                  LayoutEntity entity = (TableEntity)(LayoutEntity)firstPart.entity;
                  currentFrame.getPage();
                  Range range = new Range(currentFrame);
                  Page page = currentFrame.getPage();
                  entity.pendingRange = range;
                  page.deferredEntities.add(entity);
                  firstPart.getParentPart();
                  firstPart.moveTo((StoryFrame)((StoryFrame)this.state).next);
                  rowMoved = true;
               } else {
                  rowMoved = false;
               }
            } else {
               rowMoved = false;
            }
         } else {
            rowMoved = false;
         }

         moved = changed | rowMoved;
      }

      if(!moved) {
         if(((StoryFrame)this.state).isSplittable()) {
            int placed;
            if(!((StoryFrame)this.state).getFlags().frozen) {
               StoryFrame current = (StoryFrame)this.state;
               current.needsLayout = true;
               current.separatorPending = true;
               NoteEntity note = (NoteEntity)(LayoutEntity)current.entity;
               // separatorState is computed once: 1 when the note has a child of kind 2, -1
               // otherwise, with 0 meaning not yet known.
               if(note.separatorState == 0) {
                  note.separatorState = note.hasChildOfKind(2) ? 1 : -1;
               }

               int separatorPlaced;
               if((note.separatorState > 0 ? 1 : 0) != 0 || ((StoryFrame)this.state).separator != null) {
                  FrameBuilder builder = new FrameBuilder(0);
                  // The separator is placed at the limit; the splitting below runs only when a
                  // separator was attached and the frame has content.
                  builder.place(((StoryFrame)this.state).getPage().getSeparators().create((StoryFrame)this.state, true), count, true, false);
                  StoryFrame frameWithSeparator = (StoryFrame)this.state;
                  if(frameWithSeparator.separator != null) {
                     boolean split;
                     if(frameWithSeparator.isEmpty()) {
                        split = false;
                     } else {
                        FootnoteSplitter splitter = new FootnoteSplitter(1);
                        FlowState flow = (FlowState)this.source;
                        int available = count;
                        splitter.builder = builder;
                        splitter.flow = flow;
                        splitter.limit = available;
                        splitter.removedNodes = new ArrayList<>();
                        ArrayList lines = splitter.getFrame().getLines();
                        splitter.lines = lines;
                        splitting: {
                           FlowState builderFlow;
                           // With no lines and a builder flow that is enabled and not of break
                           // kind 9, the first child moves to the next frame and no split is
                           // recorded.
                           if(lines.size() == 0 && (builderFlow = ((FrameBuilder)splitter.builder).flow) != null
                                 && (builderFlow.breakKind != 9 && builderFlow.enabled ? 1 : 0) != 0) {
                              splitter.getFrame().firstChild.moveTo((StoryFrame)splitter.getFrame().next);
                           } else {
                              while(true) {
                                 // Each pass compares the frame height plus the separator height
                                 // with the limit; a fitting frame with no next frame ends without
                                 // a split.
                                 int frameHeight = FrameMetrics.getHeight(splitter.getFrame());
                                 if(splitter.getFrame().separator.getHeight() + frameHeight <= splitter.limit) {
                                    if((StoryFrame)splitter.getFrame().next == null) {
                                       break;
                                    }
                                 } else {
                                    if(splitter.getFrame().isEmpty()) {
                                       break;
                                    }

                                    int startPosition = ((FlowState)splitter.flow).getPosition();
                                    int position = ((FlowState)splitter.flow).getPosition();
                                    if(!splitter.getFrame().getPage().getFlow().isContinuous()) {
                                       LayoutSpan lastSpan = (LayoutSpan)splitter.getFrame().lastChild;
                                       LayoutSpan previousSpan = (LayoutSpan)lastSpan.getPrevious();
                                       if(previousSpan != null) {
                                          LayoutEntity previousEntity = (LayoutEntity)previousSpan.entity;
                                          LayoutEntity lastEntity = (LayoutEntity)lastSpan.entity;
                                          if(previousEntity == lastEntity && lastEntity instanceof TextEntity) {
                                             TextEntity text = (TextEntity)lastEntity;
                                             ParagraphPart firstLine = text.firstLine;
                                             int useFirstLine;
                                             // For repeated text the first line is used as the
                                             // previous span only while the text has at most four
                                             // lines; the counter exceeds 3 on the fifth line and
                                             // turns the flag off.
                                             if(((TextFormat)text.format).isRepeated()) {
                                                useFirstLine = 1;
                                                int lineCount = 0;
                                                for(LayoutItem line = firstLine; line != null; line = line.getNext()) {
                                                   if(lineCount > 3) {
                                                      useFirstLine = 0;
                                                   }

                                                   lineCount++;
                                                }
                                             } else {
                                                useFirstLine = 1;
                                             }

                                             if(useFirstLine != 0) {
                                                previousSpan = (LayoutSpan)firstLine.getPrevious();
                                             }
                                          }
                                       }

                                       // Keep rules on the last span or the one before it forbid
                                       // splitting through allowSplit.
                                       boolean keep = KeepRules.mustKeep(lastSpan, lastSpan.getParentPart()) || previousSpan != null && KeepRules.mustKeep(previousSpan, previousSpan.getParentPart());
                                       ((FlowState)splitter.flow).allowSplit = !keep;
                                    }

                                    LayoutSpan firstSpan = (LayoutSpan)splitter.getFrame().firstChild;
                                    StoryFrame ownerFrame = (StoryFrame)((LineEntity)(LayoutEntity)((LinePart)splitter.getFrame().separator.firstChild).entity).getNode().getLayoutFrame(2);
                                    ContentSpan paragraph = (ParagraphPart)(ParagraphPart.class.isInstance(firstSpan) ? firstSpan : null);
                                    boolean splittable;
                                    if(paragraph != null) {
                                       splittable = FootnoteSplitter.canSplitText((TextEntity)(LayoutEntity)paragraph.entity);
                                    } else {
                                       if(!RowPart.class.isInstance(firstSpan)) {
                                          firstSpan = null;
                                       }

                                       splittable = FootnoteSplitter.canSplitRow((RowPart)firstSpan);
                                    }

                                    // isOwnFrame is 1 only when the first span can be split and
                                    // the node of the separator's first line lays out in this very
                                    // frame.
                                    int isOwnFrame = splittable && ownerFrame == splitter.getFrame() ? 1 : 0;
                                    FlowState splitterFlow = (FlowState)splitter.flow;
                                    StoryFrame target = splitter.getFrame();
                                    int fitsBefore = 1;
                                    // A fit one position earlier counts as success; failing that,
                                    // an empty own frame may still fit at the current position. On
                                    // failure the splitter restores the flow if the tried position
                                    // lies past the flow's position.
                                    if(!splitterFlow.tryFit(target, position - 1, false, true)) {
                                       fitsBefore = splitter.getFrame().isEmpty() && isOwnFrame != 0
                                             && ((FlowState)splitter.flow).tryFit(splitter.getFrame(), position, true, false) ? 1 : 0;
                                    }

                                    int done;
                                    if(fitsBefore != 0) {
                                       done = 1;
                                    } else {
                                       if(position > ((FlowState)splitter.flow).getPosition()) {
                                          splitter.restore();
                                       }

                                       done = 0;
                                    }

                                    if(done != 0) {
                                       split = true;
                                       break splitting;
                                    }

                                    // If the flow has not moved back past its starting position,
                                    // the separator is placed one unit higher repeatedly until the
                                    // frame fits or the separator disappears, and the loop ends
                                    // without a split.
                                    if((startPosition <= ((FlowState)splitter.flow).getPosition() ? 1 : 0) != 0) {
                                       while(true) {
                                          int bound = splitter.limit;
                                          int height = FrameMetrics.getHeight(splitter.getFrame());
                                          if(bound >= splitter.getBottom() + height || splitter.getFrame().separator == null) {
                                             break;
                                          }

                                          ((FrameBuilder)splitter.builder).place(splitter.getFrame().separator, splitter.getBottom() - 1, false, true);
                                       }

                                       break;
                                    }

                                    int overflowResolved;
                                    // While the frame overflows, trailing note lines whose notes
                                    // are in removedNodes are dropped by placing the separator
                                    // higher; this stops when the last line is not such a note,
                                    // the separator vanishes, no removed notes remain, or the flow
                                    // is continuous.
                                    if(((ArrayList)splitter.removedNodes).size() > 0) {
                                       while(splitter.limit < splitter.getBottom() + frameHeight) {
                                          Class<NoteNode> noteClass = NoteNode.class;
                                          StructureNode lastNode = ((LineEntity)(LayoutEntity)((LinePart)splitter.getFrame().separator.lastChild).entity).getNode();
                                          if(!noteClass.isInstance(lastNode)) {
                                             lastNode = null;
                                          }

                                          NoteNode lastNote = (NoteNode)lastNode;
                                          if(lastNote == null || !((ArrayList)splitter.removedNodes).contains(lastNote)) {
                                             splitter.trimRemoved();
                                             break;
                                          }

                                          Class<NoteNode> removedClass = NoteNode.class;
                                          NodeEntity lineEntity = (LineEntity)(LayoutEntity)((LinePart)splitter.getFrame().separator.lastChild).entity;
                                          StructureNode removedNode = lineEntity.getNode();
                                          if(!removedClass.isInstance(removedNode)) {
                                             removedNode = null;
                                          }

                                          NoteNode removedNote = (NoteNode)removedNode;
                                          ((FrameBuilder)splitter.builder).place(splitter.getFrame().separator, splitter.getBottom() - 1, false, true);
                                          if(splitter.getFrame().separator == null) {
                                             ((ArrayList)splitter.removedNodes).clear();
                                          } else {
                                             if(lineEntity == (LineEntity)(LayoutEntity)((LinePart)splitter.getFrame().separator.lastChild).entity) {
                                                continue;
                                             }

                                             ((ArrayList)splitter.removedNodes).contains(removedNote);
                                             ((ArrayList)splitter.removedNodes).remove(removedNote);
                                          }

                                          if(splitter.getFrame().separator == null || ((ArrayList)splitter.removedNodes).size() == 0) {
                                             break;
                                          }

                                          if(splitter.getFrame().getFlow().isContinuous()) {
                                             splitter.trimRemoved();
                                             break;
                                          }
                                       }

                                       int bound = splitter.limit;
                                       int height = FrameMetrics.getHeight(splitter.getFrame());
                                       if(bound >= splitter.getBottom() + height) {
                                          overflowResolved = 1;
                                       } else {
                                          overflowResolved = 0;
                                       }
                                    } else {
                                       overflowResolved = 0;
                                    }

                                    // An overflow that is still unresolved starts the next pass of
                                    // the loop.
                                    if(overflowResolved == 0) {
                                       continue;
                                    }
                                 }

                                 // Continuous flows finish the split with frameHeight unless the
                                 // separator is gone or the splitter is complete.
                                 if(splitter.getFrame().getFlow().isContinuous()) {
                                    if(splitter.getFrame().separator == null || splitter.isComplete()) {
                                       break;
                                    }

                                    split = splitter.finish(frameHeight);
                                    break splitting;
                                 }

                                 ((FlowState)splitter.flow).allowSplit = true;
                                 splitter.getFrame().getFlow();
                                 boolean canFinish;
                                 // canFinish is true when the notes have more than one part and
                                 // the splitter is not complete, or when the next frame's first
                                 // paragraph, or the first paragraph of one of its non-empty
                                 // uncollapsed cells, can be split; a kept row, an empty next
                                 // frame or a missing separator make it false.
                                 checkOverflow: {
                                    if(splitter.getFrame().separator != null) {
                                       found: {
                                          if(((NoteInfo)((NoteEntity)(LayoutEntity)splitter.getFrame().entity).info).parts.length <= 1 || splitter.isComplete()) {
                                             if((LayoutSpan)((StoryFrame)splitter.getFrame().next).firstChild == null) {
                                                ((ArrayList)splitter.removedNodes).clear();
                                                canFinish = false;
                                                break checkOverflow;
                                             }

                                             LayoutItem nextFirst = (LayoutSpan)((StoryFrame)splitter.getFrame().next).firstChild;
                                             int partType = nextFirst.getPartType();
                                             if(partType != 8) {
                                                if(partType != 32) {
                                                   throw new IllegalStateException("Unexpected part type.");
                                                }

                                                canFinish = splitter.splitParagraph((ParagraphPart)nextFirst, frameHeight);
                                                break checkOverflow;
                                             }

                                             RowPart row = (RowPart)nextFirst;
                                             splitter.getFrame().getFlow();
                                             if(KeepRules.mustKeep(row, row.getParentPart())) {
                                                canFinish = false;
                                                break checkOverflow;
                                             }

                                             for(CellPart cell = (CellPart)row.firstChild; cell != null; cell = (CellPart)cell.getNext()) {
                                                if(!cell.isEmpty() && !cell.isCollapsed()) {
                                                   splitter.getFrame().getFlow();
                                                   LayoutSpan content = (LayoutSpan)cell.firstChild;
                                                   int contentType = content.getPartType();
                                                   boolean cellSplit;
                                                   if(contentType != 8) {
                                                      if(contentType != 32) {
                                                         throw new IllegalStateException("Unexpected part type.");
                                                      }

                                                      Class<TextEntity> textClass = TextEntity.class;
                                                      LayoutEntity contentEntity = (LayoutEntity)content.entity;
                                                      if(!textClass.isInstance(contentEntity)) {
                                                         contentEntity = null;
                                                      }

                                                      if(FootnoteSplitter.canSplitText((TextEntity)contentEntity)) {
                                                         cellSplit = splitter.splitParagraph((ParagraphPart)content, frameHeight);
                                                      } else {
                                                         cellSplit = false;
                                                      }
                                                   } else {
                                                      cellSplit = false;
                                                   }

                                                   if(cellSplit) {
                                                      break found;
                                                   }
                                                }
                                             }

                                             canFinish = false;
                                             break checkOverflow;
                                          }
                                       }

                                       canFinish = true;
                                    } else {
                                       canFinish = false;
                                    }
                                 }

                                 if(canFinish) {
                                    split = splitter.finish(frameHeight);
                                    break splitting;
                                 }

                                 splitter.getFrame().getFlow();
                                 // Without a finishing split, a missing separator or complete
                                 // splitter still finishes at the flow position; otherwise removed
                                 // notes are trimmed and no split results.
                                 if((splitter.getFrame().separator == null || splitter.isComplete() ? 1 : 0) != 0) {
                                    split = splitter.finish(((FlowState)splitter.flow).getPosition());
                                    break splitting;
                                 }

                                 if(((ArrayList)splitter.removedNodes).size() > 0) {
                                    splitter.trimRemoved();
                                 }

                                 break;
                              }
                           }

                           split = false;
                        }

                        if(split) {
                           Frame builtFrame = builder.frame;
                           // A successful split marks the built frame as no longer needing layout.
                           if(builtFrame != null) {
                              builtFrame.needsLayout = false;
                           }
                        }
                     }

                     if(split) {
                        separatorPlaced = 1;
                     } else {
                        separatorPlaced = 0;
                     }
                  } else {
                     separatorPlaced = 0;
                  }
               } else {
                  separatorPlaced = 0;
               }

               if(separatorPlaced != 0) {
                  placed = 1;
               } else {
                  StoryFrame currentFrame = (StoryFrame)this.state;
                  notice: {
                     // The notice is placed only when the frame already has one or the note has a
                     // child of kind 3, tracked in noticeState like separatorState; onlyFrame is
                     // true for a lone, empty frame whose separator is absent or empty.
                     if(currentFrame.notice == null) {
                        NoteEntity noteEntity = (NoteEntity)(LayoutEntity)currentFrame.entity;
                        if(noteEntity.noticeState == 0) {
                           noteEntity.noticeState = noteEntity.hasChildOfKind(3) ? 1 : -1;
                        }

                        if(noteEntity.noticeState <= 0) {
                           break notice;
                        }
                     }

                     FrameBuilder noticeBuilder = new FrameBuilder(1);
                     boolean onlyFrame;
                     if(((StoryFrame)this.state).getNext() == null && ((StoryFrame)this.state).getPrevious() == null && ((StoryFrame)this.state).isEmpty()) {
                        Frame separator = ((StoryFrame)this.state).separator;
                        if(separator == null || separator.isEmpty()) {
                           onlyFrame = true;
                        } else {
                           onlyFrame = false;
                        }
                     } else {
                        onlyFrame = false;
                     }

                     noticeBuilder.place(((StoryFrame)this.state).getPage().getNotices().create((StoryFrame)this.state, true), count, onlyFrame, false);
                  }

                  ((StoryFrame)this.state).separatorPending = false;
                  placed = 0;
               }
            } else {
               placed = 0;
            }

            if(placed != 0) {
               result = true;
            } else {
               StoryFrame current;
               // An empty frame without separator or notice is cleared unless continued and
               // flagged for layout if splittable; otherwise its cached height is reset to
               // Integer.MIN_VALUE and it is invalidated. Both paths return false.
               if(((StoryFrame)this.state).isEmpty() && (current = (StoryFrame)this.state).separator == null && current.notice == null) {
                  if(!frame.continued) {
                     current.clear();
                  }

                  if(((StoryFrame)this.state).isSplittable()) {
                     ((StoryFrame)this.state).needsLayout = true;
                  }
               } else {
                  ((StoryFrame)this.state).isSplittable();
                  StoryFrame currentFrame = (StoryFrame)this.state;
                  currentFrame.cachedHeight = Integer.MIN_VALUE;
                  currentFrame.needsLayout = true;
                  currentFrame.invalidate();
               }

               result = false;
            }
         } else {
            result = false;
         }
      }

      // The layout lock taken at the start is released here before the result is returned.
      frame.isSplittable();
      LayoutItem.setLayoutLock(frame, false);
      return result;
   }

   /**
    * Same as applyBorder but reads the older border encoding from the ByteSink in state.
    */
   public void applyOldBorder(int key, AttributeSet attributes) {
      Border border = BorderReader.readBorderOld((ByteSink)state, null);
      if(border.getLineStyle() == 0 && !border.shadow) {
         return;
      }

      attributes.setAttribute(key, border);
   }

   /**
    * Sprm 54793 reads one shading per cell from cell 0, length / 2 of them. Other shading sprms
    * start at the group index times 22 and read length / 10 cells with readShadingEx, a length 4
    * above a multiple of 10 being raised by 256 first: length 220 in group 1 reads cells 22 to 43,
    * and length 14 becomes 270, giving 27 cells. Any other remainder throws IllegalStateException.
    */
   public void readCellShading(int sprm, int length) {
      if(sprm == 54793) {
         int cellCount = length / 2;
         for(int i = 0; i < cellCount; i++) {
            ByteSink reader = (ByteSink)this.state;
            CellFormat cell = ((CellFormatList)source).get(i);
            Shading shading = (Shading)cell.getDirectAttribute(3170);
            cell.setAttribute(3170, sprm == 54793 ? DocumentUtil.readShading(shading, reader) : DocumentUtil.readShadingEx(shading, reader));
         }
      } else {
         int remainder = length % 10;
         if(remainder != 0) {
            if(remainder != 4) {
               throw new IllegalStateException("Cell shading in unknown format is encountered.");
            }

            length += 256;
         }

         int index = ShadingSprms.groupIndex(sprm) * 22;
         int end = length / 10 + index;
         for(; index < end; index++) {
            ByteSink reader = (ByteSink)this.state;
            CellFormat cell = ((CellFormatList)source).get(index);
            Shading shading = (Shading)cell.getDirectAttribute(3170);
            cell.setAttribute(3170, sprm == 54793 ? DocumentUtil.readShading(shading, reader) : DocumentUtil.readShadingEx(shading, reader));
         }
      }
   }

   /**
    * The length limit comes from StreamLimits.findLimit on the stream.
    */
   public StyleDefinition(asn1.DefiniteLengthStream stream) {
      this(stream, asn1.StreamLimits.findLimit(stream));
   }

   /**
    * Kind 21 parser: count is the length limit passed down to nested parsers, and the 11-slot
    * byte[][] is the buffer readObject hands to createPrimitive.
    */
   public StyleDefinition(asn1.LimitedStream stream, int limit) {
      kind = 21;
      this.source = stream;
      count = limit;
      state = new byte[11][];
   }

   /**
    * Wraps the single value and handler into the arrays of a kind-2 instance.
    */
   public StyleDefinition(int count, int value, SimpleRecordHandler handler) {
      this(count, new int[]{value}, new RecordHandler[]{handler});
   }

   /**
    * Kind 17 creates the reference and text tables with count as the note type; any other kind
    * sets up an empty PLCF with count as the item size in bytes.
    */
   public StyleDefinition(int count, int kind) {
      this.kind = kind;
      switch(kind) {
      case 17:
         this.count = count;
         source = new NoteReferenceTable(2, 5);
         state = new NoteTextTable(0, 2);
         return;
      default:
         source = IntList.create();
         state = new ArrayList<>();
         this.count = count;
         return;
      }
   }

   /**
    * Kind 18 starts with count at Integer.MIN_VALUE, so the first visit rebuilds list tracking
    * from the node's ancestors.
    */
   public StyleDefinition() {
      kind = 18;
      count = Integer.MIN_VALUE;
   }

   public StyleDefinition(int count, int[] values, SimpleRecordHandler handler) {
      this(count, values, new RecordHandler[]{handler});
   }

   /**
    * Kind 0 holds a string in state and a number in count.
    */
   public StyleDefinition(String state, int count) {
      kind = 0;
      this.count = count;
      this.state = state;
   }

   /**
    * Kind 20 holds the protocol, status code and message that toString formats.
    */
   public StyleDefinition(Protocol protocol, int code, String message) {
      kind = 20;
      this.source = protocol;
      count = code;
      this.state = message;
   }

   /**
    * Kind 2 pairs record values in source with handlers in state.
    */
   public StyleDefinition(int count, int[] values, RecordHandler[] handlers) {
      kind = 2;
      this.count = count;
      this.source = values;
      this.state = handlers;
   }

   /**
    * noteType 0 loads the footnote tables from the Fib ranges and any other value the endnote
    * tables; each table seeks to its range and reads its entries.
    */
   public StyleDefinition(int noteType, DocumentReader reader, ByteSink sink) {
      this(noteType, 17);
      int footnote;
      if(noteType == 0) {
         footnote = 1;
      } else {
         footnote = 0;
      }

      StyleDefinition references = (NoteReferenceTable)this.source;
      Fib fib = reader.fib;
      references.load(sink, footnote != 0 ? fib.footnoteReferences : fib.endnoteReferences);
      ((NoteTextTable)state).load(sink, footnote != 0 ? reader.fib.footnoteText : reader.fib.endnoteText);
   }

   /**
    * The array is copied into a new ArrayList, which the next constructor modifies and keeps as
    * source, so changes do not reach the caller's array.
    */
   public StyleDefinition(String[] parts) {
      this(new ArrayList<>(Arrays.asList(parts)));
   }

   /**
    * Kind 13: empty parts become "\0" so each occupies one character, then the end indexes used by
    * findIndex and charAt are computed; the list passed in is modified and kept.
    */
   public StyleDefinition(ArrayList parts) {
      kind = 13;
      for(int i = 0; i < parts.size(); i++) {
         if(((String)parts.get(i)).length() == 0) {
            parts.set(i, "\0");
         }
      }

      this.source = parts;
      state = new int[parts.size()];
      computeOffsets();
   }
}
