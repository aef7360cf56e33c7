package document;

import app.util.BinaryStream;
import app.util.ByteSource;
import app.util.CompoundFileReader;
import app.util.CompoundStorage;
import app.util.DateValue;
import app.util.NameIndex;
import app.util.PageSetup;
import app.util.StorageName;
import app.util.StringUtil2;

public final class OleObjectDestination extends ControlWordHandler implements DestinationHandler {
     public static final NameIndex OBJECT_KEYWORDS = new NameIndex(new String[]{"\\objocx", "\\objlink", "\\objautlink", "\\objw", "\\objh", "\\rsltbmp", "\\rslttxt", "\\rslthtml", "\\rsltrtf", "\\rsltpict", "\\objsetsize", "\\objalign", "\\objtransy", "\\objcropt", "\\objcropb", "\\objcropl", "\\objcropr", "\\objscalex", "\\objscaley", "\\rsltmerge"});
     public Resource resource;
     public boolean inObjectGroup;
     public boolean linkable;
     public PictureHandler pictureHandler;

     public OleObjectDestination(RtfReader reader) {
          super(reader);
          this.linkable = true;
          this.pictureHandler = new PictureHandler(reader, this);
     }

     public OleObjectDestination(RtfReader reader, int variant) {
          super(reader);
     }

     @Override
     public Handler2 createHandler(Token token) {
          switch(token.type) {
          case 103:
               return new ObjectDestination(this.reader, this.resource, false);
          case 107:
          case 109:
               return this;
          case 108:
               if (this.currentState().token.type == 106) {
                    return this;
               }
               return null;
          default:
               switch(token.type) {
               case 262:
               case 263:
               case 264:
                    return this;
               default:
                    return super.createHandler(token);
               }
          }
     }

     @Override
     public void handleControl(ControlWord controlWord) {
          String keyword = controlWord.getKeyword();
          switch(OBJECT_KEYWORDS.indexOf(keyword)) {
          case 0:
               this.resource.setShapeType(201);
               break;
          case 1:
               this.resource.getOleFormat().setLinkSource(" ");
               break;
          case 2:
               this.resource.getOleFormat().setLinkSource(" ");
               this.resource.getOleFormat().setProperty(4116, Boolean.TRUE);
               break;
          case 3:
               this.resource.setWidth((double)controlWord.getParameter() / (double)20.0F, false);
               break;
          case 4:
               this.resource.setHeight((double)controlWord.getParameter() / (double)20.0F, false);
               break;
          case 5:
               this.resource.getOleFormat().setOleLinkType(1);
               break;
          case 6:
               this.resource.getOleFormat().setOleLinkType(4);
               break;
          case 7:
               this.resource.getOleFormat().setOleLinkType(2);
               break;
          case 8:
               this.resource.getOleFormat().setOleLinkType(3);
               break;
          case 9:
               this.resource.getOleFormat().setOleLinkType(0);
               break;
          case 10:
          case 11:
          case 12:
          case 13:
          case 14:
          case 15:
          case 16:
          case 17:
          case 18:
          case 19:
               reader.ignoreKeyword(controlWord.getKeyword());
               break;
          default:
               if (this.inObjectGroup || this.resource.getOleFormat() != null) {
                    if (!this.pictureHandler.tryHandle(controlWord)) {
                         super.handleControl(controlWord);
                    }
                    return;
               }
          }

     }

     @Override
     public void handleObjectData(ControlWord data) {
          switch(this.currentState().token.type) {
          case 107:
               this.resource.getOleFormat().setProgId(data.text.toString());
               return;
          case 108:
               byte[] resultData = data.getData();
               ByteSource byteSource = new ByteSource(resultData, true);
               PageSetup pageSetup = PageSetup.forCodePage(20127);
               BinaryStream dataReader = new BinaryStream(byteSource, pageSetup, 1);
               dataReader.readInt();
               int resultType = dataReader.readInt();

               LinkInfo linkInfo = null;
               OleHeader oleHeader;
               header: {
                    // format id 1 is read as a linked object, 2 and 3 as embedded data
                    int objectType;
                    switch(resultType) {
                    case 1:
                         objectType = 2;
                         break;
                    case 2:
                    case 3:
                         objectType = 1;
                         break;
                    default:
                         oleHeader = null;
                         break header;
                    }

                    String className = OleStrings.read(dataReader, dataReader.readInt());
                    String topic;
                    String item;
                    if (objectType == 2) {
                         topic = OleStrings.read(dataReader, dataReader.readInt());
                         item = OleStrings.read(dataReader, dataReader.readInt());
                    } else {
                         dataReader.readInt();
                         dataReader.readInt();
                         item = "";
                         topic = "";
                    }

                    oleHeader = new OleHeader((byte) 0, 9);
                    oleHeader.type = objectType;
                    oleHeader.className = className;
                    oleHeader.topic = topic;
                    oleHeader.item = item;
               }

               ContentEncoder oleResult;
               if (oleHeader == null) {
                    oleResult = null;
               } else {
                    String className = (String) oleHeader.className;
                    switch(oleHeader.type) {
                    case 1:
                         OleEmbedResult embedResult = new OleEmbedResult();
                         embedResult.className = className;
                         int dataLength = dataReader.readInt();
                         int remaining = (int) (byteSource.getLength() - byteSource.getPosition());
                         // unsigned minimum of the stored length and the bytes left
                         embedResult.data = dataReader.readBytes(Integer.compareUnsigned(dataLength, remaining) > 0 ? remaining : dataLength);
                         embedResult.presentation = PresentationReader.read(dataReader);
                         oleResult = embedResult;
                         break;
                    case 2:
                         OleLinkResult linkResult = new OleLinkResult();
                         oleResult = linkResult;
                         oleResult.className = className;
                         linkResult.topic = (String) oleHeader.topic;
                         linkResult.item = (String) oleHeader.item;
                         linkResult.linkName = OleStrings.read(dataReader, dataReader.readInt());
                         dataReader.readInt();
                         linkResult.updateFlag = dataReader.readInt() == 0;
                         linkResult.presentation = PresentationReader.read(dataReader);
                         break;
                    default:
                         throw new IllegalStateException("Unexpected OleObjectType value.");
                    }
               }

               if (oleResult != null) {
                    if (!StringUtil2.hasText(this.resource.getOleFormat().getProgId())) {
                         this.resource.getOleFormat().setProgId((String) oleResult.className);
                    }

                    if (oleResult.getType() == 2) {
                         OleLinkResult linkResult = (OleLinkResult) oleResult;
                         this.resource.getOleFormat().setLinkSource(linkResult.topic);
                         this.resource.getOleFormat().setProperty(4115, linkResult.item);
                         return;
                    }

                    OleEmbedResult embed = (OleEmbedResult) oleResult;
                    byte[] content = embed.data;
                    CompoundStorage docContainer;
                    if (CompoundFileReader.hasSignature(4, content)) {
                         ByteSource embedBytes = new ByteSource(content, true);
                         CompoundFileReader oleFileReader = new CompoundFileReader(embedBytes);
                         docContainer = oleFileReader.read();
                    } else {
                         // wrap raw native data into a new compound storage
                         String nativeName = this.resource.getOleFormat().getProgId();
                         String localPath = OleFileNames.toFileName(nativeName);

                         ByteSource embedBytes = new ByteSource(content, true);
                         StorageName storageName = new StorageName(localPath);
                         docContainer = new CompoundStorage(storageName);
                         DateValue.initialize();
                         DateValue.initialize();
                         DateValue.initialize();
                         ByteSource oleStream = new ByteSource(0);
                         BinaryStream header = new BinaryStream(oleStream, 0);
                         header.writeInt(33554433);
                         header.writeInt(0);
                         header.writeInt(2);
                         header.writeInt(0);
                         header.writeInt(0);
                         docContainer.addStream("\u0001Ole", oleStream);

                         int total = (int) embedBytes.getLength();
                         byte[] nativeData = new byte[total];
                         embedBytes.read(nativeData, 0, total);
                         ByteSource byteStream = new ByteSource(0);
                         PageSetup.forCodePage(1200);
                         // little-endian size prefix of the native data
                         byte[] sizePrefix = new byte[16];
                         sizePrefix[0] = (byte) total;
                         sizePrefix[1] = (byte) (total >>> 8);
                         sizePrefix[2] = (byte) (total >>> 16);
                         sizePrefix[3] = (byte) (total >>> 24);
                         byteStream.write(sizePrefix, 0, 4);
                         byteStream.write(nativeData, 0, total);
                         docContainer.addStream("\u0001Ole10Native", byteStream);
                    }

                    this.resource.getOleFormat().setObjectPart(new ObjectPart(++this.reader.objectCount, docContainer));
                    if (this.resource.getOleFormat().isLink()) {
                         if (docContainer.indexOf("\u0003LinkInfo") >= 0) {
                              ByteSource linkInfoData = docContainer.getStream("\u0003LinkInfo");
                              BinaryStream linkInfoReader = new BinaryStream(linkInfoData, 1);
                              linkInfo = new LinkInfo();
                              short len1 = linkInfoReader.readShort();
                              byte[] fileRaw = linkInfoReader.readBytes(len1);
                              linkInfo.source = StringUtil2.trimChar('\0', linkInfo.source = PageSetup.forCodePage(1251).decode(fileRaw));
                              short len2 = linkInfoReader.readShort();
                              fileRaw = linkInfoReader.readBytes(len2);
                              linkInfo.item = StringUtil2.trimChar('\0', linkInfo.item = PageSetup.forCodePage(1251).decode(fileRaw));
                         }

                         if (linkInfo != null) {
                              this.resource.getOleFormat().setLinkSource(linkInfo.source);
                              this.resource.getOleFormat().setProperty(4115, linkInfo.item);
                         }
                    }
               }
               break;
          default:
               if (this.inObjectGroup || this.resource.getOleFormat() != null) {
                    if (this.currentState().token.type == 109 && this.resource.getOleFormat().getOleLinkType() == 0 && this.linkable) {
                         ShapeWriter shapes = this.reader.shapeWriter;
                         shapes.getCurrent();
                         shapes.endShape();
                         shapes.popNode();
                    }

                    super.handleObjectData(data);
                    return;
               }
               break;
          case 262:
          case 263:
          case 264:
               this.reader.ignoreKeyword(this.currentState().token.keyword);
          }

     }

     @Override
     public void handleGroupEnd() {
          switch(this.currentState().token.type) {
          case 106:
               if (!this.resource.getOleFormat().isLink() && this.resource.getOleFormat().getObjectPart() == null) {
                    this.resource.setShapeType(75);
                    this.resource.properties.remove(4116);
                    this.resource.properties.remove(4119);
                    this.resource.properties.remove(826);
                    this.resource.properties.remove(4118);
                    this.resource.properties.remove(4112);
                    this.resource.properties.remove(4114);
                    this.resource.properties.remove(4115);
                    this.resource.properties.remove(267);
               }
               break;
          case 109:
               this.inObjectGroup = false;
               switch(this.resource.getOleFormat().getOleLinkType()) {
               case 0:
               case 1:
                    if (this.linkable && this.reader.shapeWriter.getCurrent() instanceof ShapeNode) {
                         ShapeWriter shapes = this.reader.shapeWriter;
                         shapes.getCurrent();
                         shapes.endShape();
                         shapes.popNode();
                    }
                    return;
               case 2:
               case 3:
               case 4:
                    this.reader.shapeWriter.endField(null);
                    return;
               default:
                    throw unexpectedLinkType(this.resource.getOleFormat().getOleLinkType());
               }
          default:
               super.handleGroupEnd();
          }

     }

     @Override
     public void handleGroupStart(ControlWord controlWord) {
          switch(this.currentState().token.type) {
          case 106:
               if (this.linkable) {
                    this.resource = new Resource(this.reader.document, (byte) 1);
                    this.resource.setMode(0);
               }

               if (!this.resource.hasShapeType()) {
                    this.resource.setShapeType(-2);
               }
               break;
          case 109:
               this.inObjectGroup = true;
               if (this.resource.getOleFormat().isLink() && !this.resource.properties.contains(4118)) {
                    this.resource.getOleFormat().setOleLinkType(3);
               }

               switch(this.resource.getOleFormat().getOleLinkType()) {
               case 0:
               case 1:
                    if (this.linkable) {
                         this.reader.shapeWriter.startShape(this.resource);
                    }
                    return;
               case 2:
               case 3:
               case 4:
                    this.reader.shapeWriter.startField();
                    String text = StringUtil2.format("{0} ", FieldCodeBuilder.build(this.resource.getOleFormat()).replace("\"", ""));
                    RunSet properties = this.currentState().getRunSet();
                    TextRun objChildNode = new TextRun(this.reader.document, text, properties);
                    this.reader.shapeWriter.appendRun(objChildNode);
                    this.reader.shapeWriter.appendObject((ObjectPart) this.resource.getOleFormat().getObjectPart());
                    return;
               default:
                    throw unexpectedLinkType(this.resource.getOleFormat().getOleLinkType());
               }
          default:
               super.handleGroupStart(controlWord);
          }

     }

     @Override
     public RunSet getStyle() {
          return this.resource.runSet;
     }

     @Override
     public ListRegistry getTextStyle() {
          return null;
     }

     public static IllegalStateException unexpectedLinkType(int oleLinkType) {
          String defaultMessage;
          switch(oleLinkType) {
          case 2:
               defaultMessage = "Html";
               break;
          case 5:
               defaultMessage = "Unicode";
               break;
          default:
               defaultMessage = "Default";
          }

          return new IllegalStateException(StringUtil2.format("Unexpected OleLinkType value {0}.", defaultMessage));
     }
}
