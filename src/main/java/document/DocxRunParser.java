package document;

import app.util.ByteSource;
import bytes.ByteUtil;
import app.util.CharMapper;
import app.util.ComparisonContext;
import app.util.ListUtil;
import app.util.NameIndex;
import app.util.NumberParser;
import app.util.ObjectDataReader;
import app.util.PageSetup;
import app.util.Stack2;
import app.util.StringUtil2;
import app.util.ToggleValues;
import app.util.XmlToken;
import java.util.ArrayList;
import java.util.Stack;

public abstract class DocxRunParser {
   public static final char[] whitespaceChars = new char[]{'\u0020', '\t'};
   public static final NameIndex elementNames = new NameIndex(
      new String[]{
         "",
         "noBreakHyphen",
         "p",
         "tbl",
         "rsidDel",
         "rsidR",
         "rsidRPr",
         "rPr",
         "rFonts",
         "ruby",
         "t",
         "instrText",
         "delText",
         "delInstrText",
         "tab",
         "cr",
         "softHyphen",
         "sym",
         "endnoteReference",
         "endnote",
         "footnoteReference",
         "footnote",
         "footnoteRef",
         "endnoteRef",
         "separator",
         "continuationSeparator",
         "commentReference",
         "annotation",
         "content",
         "annotationRef",
         "pgNum",
         "AlternateContent",
         "ptab",
         "commentRangeStart",
         "commentRangeEnd",
         "alignment",
         "leader",
         "relativeTo",
         "pict",
         "object",
         "drawing",
         "br",
         "fldChar",
         "fldSimple",
         "r",
         "body",
         "oMath",
         "hlink",
         "hyperlink",
         "sect",
         "sectPr",
         "bookmarkStart",
         "bookmarkEnd",
         "id",
         "type",
         "customMarkFollows",
         "suppressRef",
         "clear",
         "Choice",
         "Fallback",
         "Requires",
         "rubyPr",
         "rt",
         "rubyBase",
         "ins",
         "del",
         "rubyAlign",
         "hps",
         "hpsRaise",
         "hpsBaseText",
         "lid"
      }
   );
   public final Observer symbolHandler;
   public final Observer paragraphHandler;
   public final Observer fieldHandler;
   public final InstructionParser instrParser;
   public final HyperlinkParser hyperlinkHandler;
   public final ContentEncoder drawingHandler;
   public final VmlImporter shapeReader;

   public DocxRunParser(
      Observer paragraphHandler,
      Observer symbolHandler,
      Observer fieldHandler,
      InstructionParser instrParser,
      HyperlinkParser hyperlinkHandler,
      ContentEncoder drawingHandler,
      VmlImporter shapeReader
   ) {
      this.paragraphHandler = paragraphHandler;
      this.symbolHandler = symbolHandler;
      this.fieldHandler = fieldHandler;
      this.instrParser = instrParser;
      this.hyperlinkHandler = hyperlinkHandler;
      this.drawingHandler = drawingHandler;
      this.shapeReader = shapeReader;
   }

   public abstract void readBody(DocumentController controller);

   public abstract boolean readUnknownElement(String name, DocumentController controller, RunSet runSet);

   public abstract CodeRateTask createNoteReference(DocumentController controller, RunSet runSet);

   public abstract Layout createNoteMark(DocumentController controller, int id, int kind, RunSet runSet);

   public static boolean isKnownName(String name) {
      return OoxmlNamespaces.ignorableWordNamespaces.contains(name) || OoxmlNamespaces.chartexNamespaces.contains(name) || OoxmlNamespaces.vmlNamespaces.contains(name);
   }

   public static void finishRun(DocumentController controller, RunSet runSet) {
      ParseCursor cursor = controller.getStyles();
      String text = cursor.text.toString();
      if (!StringUtil2.hasText(text) && !runSet.has(885)) {
         return;
      }

      TextNode result = new TextNode(controller.getDocument(), text, runSet);
      controller.appendToCurrent(result);
      if (runSet.has(885)) {
         int hpsBaseText = (Integer)NodeKind.getProperty(result, 190);
         RubyProperties rubyFormat = (RubyProperties)result.props.get(885);
         rubyFormat.hpsBaseText = hpsBaseText;
         String rubyPart;
         // Texts longer than 30 characters are split; the leading part becomes a separate run before the ruby run.
         if (rubyFormat.baseText.getText().length() <= 30 && rubyFormat.rubyText.getText().length() <= 30) {
            rubyPart = "";
         } else {
            String rubyText = rubyFormat.rubyText.getText();
            String baseText = rubyFormat.baseText.getText();
            int startIndex;
            if (rubyFormat.baseText.getText().length() > 30) {
               startIndex = rubyFormat.baseText.getText().length() - 30;
               rubyText = new StringBuilder(rubyText)
                  .append(rubyFormat.baseText.getText().substring(0, startIndex))
                  .toString();
               baseText = rubyFormat.baseText.getText().substring(startIndex);
            } else {
               startIndex = 0;
            }

            if (rubyText.length() > 30) {
               startIndex = rubyText.length() - 30;
            }

            rubyPart = rubyText.substring(0, startIndex);
            String rubyLabel = rubyText.substring(startIndex);
            TextSegment rubyLabelSegment = new TextSegment();
            rubyLabelSegment.text = rubyLabel;
            rubyLabelSegment.runs = rubyFormat.rubyText.getFirstSegment().runs;
            TextSegment rubySegment = new TextSegment();
            rubySegment.text = baseText;
            rubySegment.runs = rubyFormat.baseText.getFirstSegment().runs;
            rubyFormat.rubyText.runs.clear();
            rubyFormat.baseText.runs.clear();
            rubyFormat.rubyText.add(rubyLabelSegment);
            rubyFormat.baseText.add(rubySegment);
         }

         if (rubyPart.length() > 0) {
            RunNode extraTextNode = new TextNode(result.getDocument(), rubyPart, (RunSet)result.props.copy());
            extraTextNode.props.remove(885);
            result.getParentNode().insertBefore(extraTextNode, result, false);
         }

         if (rubyFormat.rubyText.getText().contains("EQ")) {
            for(Node2 node : FieldBuilder.collect(result)) {
               result.getParentNode().insertBefore(node, result, false);
            }

            result.remove();
         }
      }

      if (result.props.getBase() != null) {
         StyleProperties ppr = result.getParagraph().properties;
         int flags;
         if (ppr.getBase() == null || (Integer)ppr.getValue(1000) == (Integer)ppr.getBase().properties.getValue(1000)) {
            flags = 1;
         } else {
            flags = 257;
         }

         RunSet diffRef = NodeKind.buildRunSet(result, flags);
         RunSet realRs = NodeKind.buildRunSet(result, flags | 0x10);
         if (!realRs.hasFlag(50)) {
            realRs.merge(diffRef, -1);
            result.props.getBase().runs = realRs;
         }
      }

      int[] attributes = DocumentController.columnWidths;

      for(int i = 0; i < 6; ++i) {
         int flag = attributes[i];
         Styles collection = result.getDocument().styles;
         if (!result.props.has(flag)) {
            ParagraphNode parent = result.getParagraph();
            if (parent != null) {
               ComparisonConfig cs = collection.getStyle(parent.properties.getStyleId(), false);
               if (cs != null && cs.getAttribute(flag, false) != null) {
                  TableCell pTableCell = parent.getTableCell();
                  ComparisonContext lookupTable = controller.lookupTable;
                  if (pTableCell != null && pTableCell.getTypeCode() != 11) {
                     lookupTable.add(cs.value);
                     ComparisonConfig runStyle = collection.getStyle(result.props.getStyleIndex(), false);
                     if (runStyle != null && runStyle.getAttribute(flag, false) != null) {
                        lookupTable.add(runStyle.value);
                     }
                  } else {
                     ComparisonConfig runStyle = collection.getStyle(result.props.getStyleIndex(), false);
                     if (runStyle != null && runStyle.getAttribute(flag, false) != null) {
                        lookupTable.add(cs.value);
                        lookupTable.add(runStyle.value);
                     }
                  }
               }
            }
         }
      }

      cursor.text.setLength(0);
   }

   // Reads the attributes of a break element and returns the break character.
   public static char readSymbolChar(ParseCursor cursor, RunSet runSet) {
      restart:
      while(true) {
         int breakChar = 11;

         while(true) {
            int clearType = 1;
            if (!cursor.advance(true)) {
               return (char)breakChar;
            }

            XmlToken token = (XmlToken)cursor.current;
            String localName = token.name();
            int code = elementNames.find(localName);
            if (code != 54) {
               if (code != 57) {
                  continue;
               }

               String facet = token.value();
               switch(TextLookup.extendedValues.find(facet)) {
                  case 21:
                     break;
                  case 22:
                     clearType = 2;
                     break;
                  case 23:
                     clearType = 3;
                     break;
                  default:
                     clearType = 0;
                     break;
               }

               runSet.setValue(45, clearType);
               continue;
            }

            String encoding = token.value();
            switch(TextLookup.extendedValues.find(encoding)) {
               case 24:
                  breakChar = 12;
                  continue;
               case 25:
                  breakChar = 14;
                  continue;
               case 26:
               case 27:
                  continue restart;
               default:
                  breakChar = 32;
                  continue;
            }
         }
      }
   }

   public static void writeSpecialChar(DocumentController controller, RunSet runSet, char codePoint) {
      finishRun(controller, runSet);
      controller.appendToCurrent(new CharNode(controller.getDocument(), codePoint, runSet));
   }

   public final void readAlternateContent(DocumentController controller, RunSet runSet) {
      ParseCursor cursor = controller.getStyles();
      AlternateContentInfo state = null;
      boolean hadChoice = false;

      while(cursor.isElement(0, "AlternateContent")) {
         XmlToken token = (XmlToken)cursor.current;
         String name = token.name();
         NameIndex parser = elementNames;
         int code = parser.find(name);
         if (code == 58) {
            state = new AlternateContentInfo();
            ParseCursor reader2 = controller.getStyles();
            boolean supported = false;

            while(reader2.advance(true)) {
               XmlToken current = (XmlToken)reader2.current;
               if (parser.find(current.name()) != 60) {
                  current.name();
                  continue;
               }

               String ns = current.value();
               if (StringUtil2.hasText(ns) && isKnownName(current.namespaceOf(ns))) {
                  state.requiresNamespace = ns;
                  supported = true;
               }
            }

            if (supported) {
               ContainerNode choice = controller.currentNode;
               controller.endNode(choice.nodeType());
               choice.remove();
               ContainerNode currentContext = (ContainerNode)choice.copyNode(false);
               controller.appendNode(currentContext);
               this.readRunContent(controller, runSet, false);
               controller.endNode(currentContext.nodeType());
               currentContext.remove();
               controller.currentNode.appendNode(choice);
               controller.currentNode = choice;

               while(currentContext.hasChildren()) {
                  controller.currentNode.appendChild(currentContext.firstChild);
               }
            } else {
               state = null;
            }

            hadChoice = true;
            continue;
         }

         if (code != 59) {
            token.name();
            cursor.skipToken();
            continue;
         }

         if (state != null) {
            String choiceNs = ((XmlToken)controller.getStyles().current).name();
            ContainerNode choice = controller.currentNode;
            ContainerNode currentContext = (ContainerNode)choice.copyNode(false);
            controller.appendNode(currentContext);

            try {
               this.readRunContent(controller, (RunSet)runSet.copy(), false);
            } catch (Exception e) {
               while(controller.getStyles().isElement(0, choiceNs)) {
                  controller.getStyles().skipSubtree();
               }

               controller.currentNode = choice;
               currentContext.remove();
               StringUtil2.warn("Read 'Fallback' element failed. Error details: {0}", e.getMessage());
               controller.markWarning();
               currentContext = null;
            }

            state.fallback = currentContext;
            Node2 fallbackNode = currentContext != null ? currentContext.firstChild : null;
            if (fallbackNode instanceof ShapeNode) {
               ((ShapeNode)fallbackNode).hidden = true;
            }

            runSet.setValue(790, state);
            if (currentContext != null) {
               controller.currentNode = choice;
               currentContext.remove();
            }
         } else {
            this.readRunContent(controller, runSet, false);
         }

         if (!hadChoice) {
            break;
         }

         controller.measures.flushPending();
      }
   }

   public final void readStructuredTag(DocumentController controller, RunSet runSet) {
      finishRun(controller, runSet);
      ContainerNode contentNode = controller.currentNode;
      controller.currentNode = contentNode.getParentNode();
      boolean hasSectBreak = this.fieldHandler.handle(controller);
      Node2 lastNode = controller.currentNode.lastSignificantChild();
      ContainerNode sectionDef = lastNode instanceof ParagraphNode ? (ParagraphNode)lastNode : null;
      if (hasSectBreak) {
         controller.appendSectionBreak();
         controller.currentNode.appendChild(contentNode);
      } else {
         contentNode.getParentNode().insertBefore(sectionDef, contentNode, false);
      }

      if (sectionDef != null) {
         Node2 firstNode = sectionDef.firstChild;

         while(true) {
            Node2 node = contentNode.firstChild;
            if (node == null) {
               break;
            }

            sectionDef.insertBefore(node, firstNode, false);
         }
      }

      controller.currentNode = contentNode;
   }

   public final boolean readElement(DocumentController controller, RunSet runSet) {
      ParseCursor cursor = controller.getStyles();
      String localName = ((XmlToken)cursor.current).name();
      switch(elementNames.find(localName)) {
         case 2: {
            int ind = controller.currentNode.nodeType();
            switch(ind) {
               case 8:
                  this.readStructuredTag(controller, runSet);
                  return true;
               case 28:
                  ParseContext cntx = (ParseContext)controller.state.parseContext;
                  FieldNode props = (FieldNode)cntx.node;
                  int flags = cntx.computeFlags((FieldNode)controller.currentNode, 8);
                  this.fieldHandler.handle(controller);
                  cntx.insertFieldChild(props, (ParagraphNode)controller.currentNode.lastSignificantChild(), flags);
                  return true;
               default:
                  return false;
            }
         }
         case 3:
            this.readSectionBreak(controller);
            return true;
         case 7:
            this.symbolHandler.applyRunProperties(controller, runSet);
            return true;
         case 31:
            this.readAlternateContent(controller, (RunSet)runSet.copy());
            return true;
         case 38:
         case 39: {
            finishRun(controller, runSet);
            ArrayList shapes = this.shapeReader.importShapes(controller);
            int size = shapes.size();
            int i = 0;

            while(i < size) {
               Object item = shapes.get(i);
               ++i;
               ShapeNode shape = (ShapeNode)item;
               if (shape != null) {
                  shape.runSet = runSet;
                  if (shape.getShapeType() == 75) {
                     ((Resource)shape).setListMode(controller.isListMode());
                  }

                  controller.appendToCurrent(shape);
               }
            }

            return true;
         }
         case 40: {
            finishRun(controller, runSet);
            ShapeNode shapeNode = ((ControllerBase)controller).findShape();
            if (shapeNode != null) {
               controller.layoutState2.put(runSet, shapeNode);
               shapeNode.runSet = runSet;
               controller.registerCell(shapeNode);
            }

            return true;
         }
         case 41: {
            char character = readSymbolChar(cursor, runSet);
            cursor.text.append(character);
            return true;
         }
         case 42: {
            finishRun(controller, runSet);
            InstructionParser parser = this.instrParser;
            ParseCursor cursor1 = controller.getStyles();
            boolean fieldEnds = false;
            NameIndex knownNames;
            Stack2 contextStack;
            XmlToken word;

            while(true) {
               boolean more = cursor1.advance(true);
               knownNames = InstructionParser.names;
               contextStack = cursor1.nodes;
               word = (XmlToken)cursor1.current;
               if (!more) {
                  break;
               }

               int attribute = knownNames.find(word.name());
               if (attribute != 0) {
                  if (attribute != 1) {
                     if (attribute != 2 || controller.getStyles().nodes.size() <= 0) {
                        continue;
                     }

                     ((FieldContext)contextStack.peek()).locked = cursor1.readToggle();
                     continue;
                  }

                  if (controller.getStyles().nodes.size() > 0) {
                     ((FieldContext)contextStack.peek()).dirty = cursor1.readToggle();
                  }
                  continue;
               }

               int charType = knownNames.find(word.value());
               if (charType != 3) {
                  if (charType != 4) {
                     if (charType != 5) {
                        continue;
                     }

                     fieldEnds = true;
                     continue;
                  }

                  if (controller.getStyles().nodes.size() > 0 && controller.getStyles().nodes.peek() instanceof FieldResult) {
                     continue;
                  }

                  FieldResult separator = new FieldResult(controller.getDocument(), runSet, 0);
                  controller.appendToCurrent(separator);
                  controller.getStyles().nodes.push(separator);
                  continue;
               }

               FieldInstruction instruction = new FieldInstruction(controller.getDocument(), runSet, 0);
               controller.appendToCurrent(instruction);
               controller.getStyles().nodes.push(instruction);
            }

            fieldEnd: {
               if (fieldEnds) {
                  ParseCursor endCursor = controller.getStyles();
                  FieldBegin beginField = new FieldBegin(controller.getDocument(), runSet, 0, false);
                  controller.appendToCurrent(beginField);
                  if (endCursor.nodes.size() != 0) {
                     RuntimeTaskState task = new RuntimeTaskState(1, false);
                     task.context = beginField;
                     Stack2 contextStack2 = endCursor.nodes;
                     if (contextStack2.peek() instanceof FieldResult) {
                        task.secondary = (FieldResult)contextStack2.pop();
                     }

                     if (contextStack2.size() == 0) {
                        task.releaseNodes();
                     } else {
                        task.primary = (FieldInstruction)contextStack2.pop();
                        int fieldCode = task.computeText();
                        task.setFlags(fieldCode);
                        if ((FieldResult)task.secondary == null && XmlHelper.kindOf(fieldCode) == 2) {
                           FieldResult separator = new FieldResult(controller.getDocument(), runSet, fieldCode);
                           task.secondary = separator;
                           controller.insertNode(controller.currentNode, separator, (FieldBegin)task.context, false);
                        }

                        ((FieldBegin)task.context).hasSeparator = (FieldResult)task.secondary != null;
                        task.syncFlags();
                        int fieldType = ((FieldInstruction)task.primary).fieldType;
                        if (fieldType != 49) {
                           LoadSettings settings = controller.settings;
                           if (fieldType != 55 && fieldType != 67) {
                              if (fieldType == 83 || fieldType == 70 || fieldType == 71) {
                                 boolean isListMode = controller.isListMode();
                                 ParseCursor fieldCursor = controller.getStyles();
                                 Stack2 blocks = fieldCursor.blocks;
                                 PropertyBag pendingField;
                                 if (blocks.size() > 0) {
                                    pendingField = (PropertyBag)blocks.peek();
                                 } else {
                                    pendingField = null;
                                 }

                                 if ((pendingField != null || !isListMode) && (fieldCursor.pendingInstr != null || isListMode)) {
                                    RunSet originalRunSet = (RunSet)((FieldInstruction)task.primary).props.copy();
                                    PropertyBag mergedFieldProps;
                                    if (isListMode) {
                                       mergedFieldProps = pendingField;
                                    } else {
                                       byte[] fmtInstruction = ByteUtil.toBytes(fieldCursor.pendingInstr);
                                       mergedFieldProps = new PropertyBag();
                                       ByteSource source = new ByteSource(fmtInstruction, true);
                                       ShapeProperties.parse(new ObjectDataReader(source, PageSetup.encodingOf(1200), 1), 193, mergedFieldProps);
                                    }

                                    if (!isListMode && ((FieldInstruction)task.primary).fieldType == 71 && settings.version > 5) {
                                       mergedFieldProps.setValue(
                                          21020, mergedFieldProps.getFlags() & StringUtil2.containsAny(5, fieldCursor.pendingInstr, "\r\n")
                                       );
                                    }

                                    PictureNode picNode = new PictureNode(controller.getDocument(), mergedFieldProps, originalRunSet);
                                    Node2 fieldNode = task.finishField();
                                    controller.insertNode(fieldNode.getParentNode(), picNode, fieldNode, false);
                                    if (pendingField != null) {
                                       fieldCursor.blocks.pop();
                                    }
                                 }
                              }
                           } else {
                              Node2 resultNode = ((FieldResult)task.secondary).nextSibling;
                              int resultType;
                              if (resultNode != null) {
                                 resultType = resultNode.nodeType();
                              } else {
                                 resultType = 24;
                              }

                              Resource fieldValue;
                              if (resultType != 9) {
                                 if (resultType != 24) {
                                    if (resultType != 17) {
                                       if (resultType != 18) {
                                          break fieldEnd;
                                       }

                                       fieldValue = (Resource)resultNode;
                                    } else {
                                       fieldValue = (Resource)resultNode.nextSibling;
                                    }
                                 } else {
                                    fieldValue = new Resource(controller.getDocument(), 75);
                                    fieldValue.setWidth(1.0);
                                    fieldValue.setHeight(1.0);
                                    fieldValue.setStyleIndex(0);
                                    controller.insertNode(
                                       ((FieldResult)task.secondary).getParentNode(), fieldValue, (FieldResult)task.secondary, true
                                    );
                                 }
                              } else {
                                 fieldValue = (Resource)resultNode.findAncestor(18);
                                 NamedNode namedNode = (NamedNode)resultNode;
                                 controller.insertNode(
                                    ((FieldInstruction)task.primary).getParentNode(), namedNode, (FieldInstruction)task.primary, false
                                 );
                              }

                              if (!fieldValue.hasStyleIndex()) {
                                 fieldValue.setStyleIndex(0);
                              }

                              if (!fieldValue.getStyleProps().entries.isEmpty()) {
                                 FieldMapper fieldContext = FieldMapper.from(task);
                                 fieldValue.getStyleProps().putAll(fieldContext.properties);
                              }

                              Node2 next;
                              for(Node2 tempNode = (FieldInstruction)task.primary; tempNode != ((FieldBegin)task.context).nextSibling; tempNode = next) {
                                 next = tempNode.nextSibling;
                                 int type = tempNode.nodeType();
                                 if (type != 17 && type != 18) {
                                    tempNode.remove();
                                 }
                              }
                           }
                        } else {
                           FieldBuilder.complete(task);
                        }
                     }
                  }
               }
            }

            while(cursor1.isElement(0, "fldChar")) {
               word = (XmlToken)cursor1.current;
               if (knownNames.find(word.name()) != 6) {
                  if (!parser.handle(word.name(), controller)) {
                     cursor1.skipElement();
                  }
                  continue;
               }

               String instrText = word.text();
               if (controller.isListMode()) {
                  CharNode ctx = (FieldContext)contextStack.peek();
                  if (ctx.nodeType() == 22) {
                     ((FieldInstruction)ctx).fieldData = ByteUtil.toBytes(instrText);
                  }
                  continue;
               }

               cursor1.pendingInstr = instrText;
            }

            return true;
         }
         case 43: {
            HyperlinkParser simpleField = this.hyperlinkHandler;
            ParseCursor reader = controller.getStyles();
            Document document = controller.getDocument();
            String instr = reader.attribute("instr", "");
            int ftype = XmlHelper.indexOf(StringUtil2.splitFirst(' ', StringUtil2.trimStart(' ', instr))[0]);
            FieldContext field1 = new FieldInstruction(document, new RunSet(), ftype);
            controller.appendToCurrent(field1);
            controller.appendToCurrent(new TextNode(document, instr));
            controller.appendToCurrent(new FieldResult(document, new RunSet(), ftype));
            field1.locked = ParseCursor.parseOnOff(reader.attribute("fldLock", "off"));
            ((Observer)simpleField.target).readContent(controller);
            Node2 lastChild = controller.currentNode.lastChild;
            Holder textNode = lastChild instanceof Holder ? (Holder)lastChild : null;
            RunSet beginRunSet = textNode != null && !textNode.getProps().isEmpty()
               ? (RunSet)textNode.getProps().copy()
               : new RunSet();
            controller.appendToCurrent(new FieldBegin(document, beginRunSet, ftype, true));
            return true;
         }
         case 44:
            this.readRunFormatting(controller, (RunSet)runSet.copy());
            return true;
         case 45: {
            ParagraphNode sectionDef = (ParagraphNode)controller.currentNode;
            controller.endNode(8);
            if (sectionDef.descendants().getCount() == 0) {
               sectionDef.remove();
            }

            this.paragraphHandler.onBlock(controller);
            ParagraphNode paragraph = new ParagraphNode(controller.getDocument());
            controller.currentNode.appendNode(paragraph);
            controller.currentNode = paragraph;
            return true;
         }
         case 46: {
            ListBuilder listBuilder = new ListBuilder(controller, ListConstants.defaultSource, ListConstants.defaultTarget);
            listBuilder.options = ListConstants.defaultOptions;
            ListRegistrar.register(listBuilder);
            return true;
         }
         case 47:
         case 48:
            finishRun(controller, runSet);
            this.drawingHandler.readDrawing(controller);
            return true;
         case 49:
            this.readRunContent(controller, runSet, false);
            return true;
         case 50:
            controller.finish(false);
            return true;
         case 51:
            finishRun(controller, runSet);
            BreakBuilder.readStart(controller);
            return true;
         case 52:
            finishRun(controller, runSet);
            BreakBuilder.readEnd(controller);
            return true;
         default:
            return this.readUnknownElement(((XmlToken)cursor.current).name(), controller, runSet);
      }
   }

   public final void readTextRun(DocumentController controller, RunSet runSet) {
      ParseCursor cursor = controller.getStyles();
      String localName = ((XmlToken)cursor.current).name();
      boolean hasXmlSpace = controller.keepWhitespace
         || "preserve".equals(cursor.attribute("space", ""))
         || !"t".equals(localName);

      while(cursor.isElement(3, localName)) {
         XmlToken token = (XmlToken)cursor.current;
         String elementName = token.name();
         int code = elementNames.find(elementName);
         StringBuilder sb = cursor.text;
         switch(code) {
            case 0:
               String content = token.value();
               String text = StringUtil2.trimStart('\n', content.replace(Patterns.crLf, Patterns.paragraphMark))
                  .replace(Patterns.newLine, Patterns.paragraphMark)
                  .replace(Patterns.lineSeparator, Patterns.paragraphMark);
               if (!hasXmlSpace) {
                  text = StringUtil2.stripChars(text, whitespaceChars).replace('\t', ' ');
               }

               if (text.length() == 1 && text.charAt(0) == '\u2002') {
                  writeSpecialChar(controller, runSet, text.charAt(0));
               } else if (text.length() == 0 || text.charAt(0) != '\r' || !StringUtil2.isWhitespaceOnly(text)) {
                  sb.append(text);
               }
               break;
            case 1:
               ListUtil.append(sb, Patterns.nonBreakingHyphen);
               break;
            case 2:
               this.readStructuredTag(controller, runSet);
               break;
            case 3:
               this.readSectionBreak(controller);
               break;
            default:
               this.readElement(controller, runSet);
         }
      }
   }

   public final void readRunContent(DocumentController controller, RunSet outerRunSet, boolean isMultiRun) {
      ParseCursor cursor = controller.getStyles();
      cursor.beginBlock();
      XmlToken token = (XmlToken)cursor.current;
      String localName = token.name();
      RunSet runSet1 = outerRunSet;
      boolean startNew = false;
      boolean separateRun = false;

      while(cursor.isElement(0, localName)) {
         String elementName = ((XmlToken)cursor.current).name();
         NameIndex parser = elementNames;
         int idx = parser.find(elementName);
         StringBuilder sb = cursor.text;
         switch(idx) {
            case 1:
               ListUtil.append(sb, Patterns.nonBreakingHyphen);
               continue;
            case 7:
               if (separateRun) {
                  finishRun(controller, runSet1);
                  runSet1 = new RunSet();
                  startNew = true;
                  separateRun = false;
               }

               this.symbolHandler.applyRunProperties(controller, runSet1);
               continue;
            case 8:
               this.symbolHandler.applyFonts(cursor, runSet1);
               continue;
            case 9: {
               RubyProperties rubyFormat = new RubyProperties();
               runSet1.setValue(885, rubyFormat);
               ParseCursor rubyCursor = controller.getStyles();

               while(rubyCursor.isElement(0, "ruby")) {
                  switch(parser.find(((XmlToken)rubyCursor.current).name())) {
                     case 61: {
                        ParseCursor rubyPrCursor = controller.getStyles();

                        while(rubyPrCursor.isElement(0, "rubyPr")) {
                           int rubyPrCode = parser.find(((XmlToken)rubyPrCursor.current).name());
                           MeasureContext measures = controller.measures;
                           switch(rubyPrCode) {
                              case 66: {
                                 String rubyPrContent = rubyPrCursor.attribute("val", null);
                                 int valueCode = TextLookup.extendedValues.find(rubyPrContent);
                                 int alignment;
                                 if (valueCode != 21) {
                                    if (valueCode != 22) {
                                       switch(valueCode) {
                                          case 98:
                                             alignment = 1;
                                             break;
                                          case 99:
                                             alignment = 2;
                                             break;
                                          case 100:
                                             alignment = 5;
                                             break;
                                          default:
                                             alignment = 0;
                                             break;
                                       }
                                    } else {
                                       alignment = 4;
                                    }
                                 } else {
                                    alignment = 3;
                                 }

                                 rubyFormat.alignment = alignment;
                                 continue;
                              }
                              case 67:
                                 rubyFormat.hps = rubyPrCursor.readMeasure(measures);
                                 continue;
                              case 68:
                                 rubyFormat.hpsRaise = rubyPrCursor.readMeasure(measures);
                                 continue;
                              case 69:
                                 rubyFormat.hpsBaseText = rubyPrCursor.readMeasure(measures);
                                 continue;
                              case 70:
                                 rubyFormat.lid = ToggleValues.parseToggle(rubyPrCursor.attribute("val", null), controller.isListMode());
                                 continue;
                              default:
                                 rubyPrCursor.skipElement();
                                 continue;
                           }
                        }
                        continue;
                     }
                     case 62:
                        this.readRubyText(controller, rubyFormat.rubyText);
                        continue;
                     case 63:
                        this.readRubyText(controller, rubyFormat.baseText);
                        continue;
                     default:
                        rubyCursor.skipElement();
                        continue;
                  }
               }
               continue;
            }
            case 10:
            case 11:
            case 12:
            case 13:
               this.readTextRun(controller, runSet1);
               break;
            case 14:
               if (!isMultiRun) {
                  ListUtil.append(sb, Patterns.tab);
                  break;
               }
               continue;
            case 15:
               ListUtil.append(sb, Patterns.lineBreak);
               continue;
            case 16:
               ListUtil.append(sb, Patterns.softHyphen);
               continue;
            case 17: {
               finishRun(controller, runSet1);
               RunSet setRef = (RunSet)runSet1.copy();
               setRef.remove(400);
               char ch = controller.getStyles().readSymbolCode(setRef);
               setRef.setValue(890, Boolean.TRUE);
               if (ch != '\u00a0') {
                  FontInfo sc = controller.getDocument().fonts.find(setRef.getScriptKey());
                  if (sc != null && sc.getCharsetValue() == 2) {
                     ch = CharMapper.map(ch);
                  }
               }

               Node2 celRun = controller.currentNode.lastSignificantChild();
               Layout symbolRun;
               if (celRun != null && celRun.nodeType() == 20) {
                  symbolRun = (Layout)celRun;
               } else {
                  symbolRun = null;
               }

               boolean appended;
               if (symbolRun != null && !symbolRun.numbered && symbolRun.text.length() < 10) {
                  ComparisonConfig ts = controller.getDocument().styles.getByIdentifier(38, false);
                  if (setRef.has(50) && ts != null && setRef.getStyleIndex() == ts.value) {
                     RunSet runs = symbolRun.runs;
                     int[] keys = RunSet.keys;
                     appended = GridComparer.matches(runs, setRef, keys);
                  } else {
                     appended = false;
                  }
               } else {
                  appended = false;
               }

               if (appended) {
                  ((Layout)controller.currentNode.lastSignificantChild()).appendText(((Layout)controller.currentNode.lastSignificantChild()).text + ch);
                  continue;
               }

               controller.appendToCurrent(new TextNode(controller.getDocument(), Character.toString(ch), setRef));
               continue;
            }
            case 18:
            case 19:
               this.readNoteReference(controller, runSet1, 1);
               continue;
            case 20:
            case 21:
               this.readNoteReference(controller, runSet1, 0);
               continue;
            case 22:
            case 23:
               writeSpecialChar(controller, runSet1, '\u0002');
               continue;
            case 24:
               writeSpecialChar(controller, runSet1, '\u0003');
               continue;
            case 25:
               writeSpecialChar(controller, runSet1, '\u0004');
               continue;
            case 26:
            case 27:
            case 28:
               if (!controller.isTableMode()) {
                  finishRun(controller, runSet1);
                  CodeRateTask noteReference = this.createNoteReference(controller, runSet1);
                  if (noteReference != null && noteReference.getParentNode() == null) {
                     noteReference.runs = runSet1;
                     controller.appendToCurrent(noteReference);
                  }
               }
               continue;
            case 29:
               writeSpecialChar(controller, runSet1, '\u0005');
               continue;
            case 30: {
               finishRun(controller, runSet1);
               Node2[] arr = NodeKind.createFieldNodes(controller.getDocument(), runSet1, 33, "PAGE");

               for(int index = 0; index < 5; ++index) {
                  controller.appendToCurrent(arr[index]);
               }
               continue;
            }
            case 31:
               this.readAlternateContent(controller, (RunSet)runSet1.copy());
               continue;
            case 32: {
               ParseCursor thisRef = controller.getStyles();
               LabelNode labelNode = new LabelNode(controller.getDocument(), runSet1);

               while(thisRef.advance(true)) {
                  XmlToken attribute = (XmlToken)thisRef.current;
                  switch(parser.find(attribute.name())) {
                     case 35: {
                        String text = attribute.value();
                        labelNode.alignment = TextLookup.alignments.parse(0, text);
                        continue;
                     }
                     case 36: {
                        String text = attribute.value();
                        labelNode.leader = TextLookup.leaders.parse(3, text);
                        continue;
                     }
                     case 37: {
                        String text = attribute.value();
                        labelNode.relativeTo = TextLookup.relativeTargets.parse(0, text);
                        continue;
                     }
                     default:
                        continue;
                  }
               }

               controller.appendToCurrent(labelNode);
               continue;
            }
            case 33:
               finishRun(controller, runSet1);
               NoteLinks.readStart(controller);
               continue;
            case 34:
               finishRun(controller, runSet1);
               NoteLinks.readEnd(controller);
               continue;
            default:
               if (!this.readElement(controller, runSet1)) {
                  this.readRunContent(controller, runSet1, true);
               }
               continue;
         }

         separateRun = true;
      }

      if (startNew) {
         finishRun(controller, runSet1);
      }
   }

   public final void readRunFormatting(DocumentController controller, RunSet runSet) {
      if (runSet == null) {
         runSet = new RunSet();
      }

      ParseCursor cursor = controller.getStyles();

      while(cursor.advance(true)) {
         XmlToken token = (XmlToken)cursor.current;
         String localName = token.name();
         int elementCode = elementNames.find(localName);
         switch(elementCode) {
            case 5: {
               String pattern = token.value();
               int nameIdx = NumberParser.parseInt(pattern);
               if (nameIdx != Integer.MIN_VALUE && nameIdx != cursor.lastValue) {
                  runSet.setValue(40, nameIdx);
               }
               break;
            }
            case 6: {
               String pattern = token.value();
               int nameIdx = NumberParser.parseInt(pattern);
               if (nameIdx != Integer.MIN_VALUE) {
                  runSet.setValue(30, nameIdx);
               }
               break;
            }
         }
      }

      this.readRunContent(controller, runSet, false);
      finishRun(controller, runSet);
   }

   public final void readRubyText(DocumentController controller, ListStyle writer) {
      ParseCursor cursor = controller.getStyles();
      String localName = ((XmlToken)cursor.current).name();
      ParagraphNode formattedText = new ParagraphNode(controller.getDocument());

      while(cursor.isElement(0, localName)) {
         String elementName = ((XmlToken)cursor.current).name();
         int code = elementNames.find(elementName);
         if (code != 44 && code != 64 && code != 65) {
            cursor.skipElement();
            continue;
         }

         ContainerNode context = controller.currentNode;
         controller.currentNode = formattedText;
         formattedText.descendants().clear();
         this.readRunFormatting(controller, null);
         TextNode result = formattedText.buildResult();
         TextSegment segment = new TextSegment();
         segment.text = result.text;
         segment.runs = (RunSet)result.props.copy();
         writer.add(segment);
         controller.currentNode = context;
      }
   }

   public final void readNoteReference(DocumentController controller, RunSet runSet, int kind) {
      finishRun(controller, runSet);
      ParseCursor cursor = controller.getStyles();
      int id = -1;
      boolean customMark = false;
      XmlToken token;

      while(true) {
         boolean more = cursor.advance(true);
         token = (XmlToken)cursor.current;
         if (!more) {
            break;
         }

         String localName = token.name();
         int code = elementNames.find(localName);
         if (code != 53) {
            if (code != 55) {
               if (code != 56) {
                  continue;
               }

               customMark = cursor.readToggle();
               continue;
            }

            customMark = cursor.readToggle();
            continue;
         }

         id = cursor.readInt();
      }

      Layout mark = this.createNoteMark(controller, id, kind, runSet);
      if (mark != null) {
         mark.numbered = !customMark;
         if (customMark) {
            mark.text = "";
         }

         mark.runs = runSet;
         if (customMark) {
            if (cursor.isElement(0, "r")) {
               if (!"t".equals(token.name()) && !"delText".equals(token.name()) && !"instrText".equals(token.name())) {
                  if ("br".equals(token.name())) {
                     mark.appendText(Character.toString(readSymbolChar(cursor, runSet)));
                  } else if ("sym".equals(token.name())) {
                     mark.appendText(Character.toString(controller.getStyles().readSymbolCode(runSet)));
                  } else {
                     if (!"tab".equals(token.name())) {
                        throw new IllegalStateException("Unsupported footnote reference mark.");
                     }

                     mark.appendText(Patterns.tab);
                  }
               } else if (cursor.isElement(3, "t") && "".equals(token.name())) {
                  mark.appendText(token.value());
               } else {
                  StringUtil2.warn("Custom footnote mark '{0}' with empty reference mark, ignored.", id);
                  controller.markWarning();
               }
            } else {
               StringUtil2.warn("Custom footnote mark '{0}' without reference mark, ignored.", id);
               controller.markWarning();
            }
         }

         controller.appendToCurrent(mark);
      }
   }

   public final void readSectionBreak(DocumentController controller) {
      int ind = controller.currentNode.nodeType();
      if (ind != 8) {
         if (ind != 28) {
            controller.getStyles().ignoreElement();
            return;
         }

         ParseContext cntx = (ParseContext)controller.state.parseContext;
         FieldNode props = (FieldNode)cntx.node;
         int flags = cntx.computeFlags((FieldNode)controller.currentNode, 5);
         this.readBody(controller);
         cntx.insertFieldChild(props, (TableCell)controller.currentNode.lastSignificantChild(), flags);
         return;
      }

      ParagraphNode sectionDef = (ParagraphNode)controller.currentNode;
      controller.endNode(8);
      this.readBody(controller);
      ParagraphNode paragraph = (ParagraphNode)((TableCell)controller.currentNode.lastChild).getChild(8, 0, true);
      paragraph.insertChildRange(sectionDef.firstChild, null, null);
      StyleProperties properties = (StyleProperties)sectionDef.properties.copy();
      paragraph.properties.applyTo(properties, null);
      paragraph.properties = properties;
      sectionDef.remove();
      controller.currentNode.appendNode(sectionDef);
      controller.currentNode = sectionDef;
   }
}
