package document;

import app.util.ArrayUtil;
import core.BaseStream;
import core.BlipCache;
import core.BooleanList;
import app.util.BinaryUtil;
import app.util.ByteSource;
import app.util.Encodings;
import bytes.ByteUtil;
import core.CodePages;
import core.Compression;
import core.HashAlgorithm;
import core.HashProvider;
import util.HashUtil;
import app.util.IntList;
import core.IntMap;
import core.IntMapIterator;
import core.IntObjectMap;
import core.IntParser;
import core.Iterable3;
import app.util.ListUtil;
import app.util.MapEntry;
import core.ObjectRegistry;
import app.util.OleFile;
import app.util.Stack2;
import app.util.Storage;
import core.StreamCipher;
import core.StreamReader;
import app.util.StringUtil2;
import core.TextEncoding;
import crypto.EncryptionInfo;
import drawing.EntryContext;
import errors.DocumentException;
import java.io.EOFException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import refs.Ref;
import util.TextReader;

public final class WordDocumentLoader {

  public PropertyApplier propertyApplier;
  public ParagraphStyleTable paragraphStyles;
  public ReaderContext readerContext;
  public EscherDrawing escherDrawing;
  public boolean hasEncryption;
  public ParentRef logger;
  public OleFile fileSystem;
  public StreamReader wordDocStream;
  public TextEncoding charset;
  public StreamReader tableStream;
  public StreamReader dataStream;
  public FibReader fib;
  public OleHeader paragraphTable;
  public PieceTable pieceTable;
  public IndexTable sectionTable;
  public IndexTable charPositions;
  public SubdocumentTable subdocumentTable;
  public CpIndexTable cpIndexTable;
  public OleHeader mainStore;
  public OleHeader headerStore;
  public StringTable stringTable;
  public EntryContext entryContext;
  public Plc bookmarkTable;
  public Plc annotationTable;
  public TableInfo tableInfo;
  public com.blankj.utilcode.util.v_2 fontSetup;
  public FieldsHolder fieldsHolder;
  public AuxiliaryTables auxiliaryTables;
  public Document document;
  public Meta documentHandle;
  public boolean isFastSaved;
  public NextPart nextPart;

  public final void open(int offset, String password) throws DocumentException {
    load(fileSystem, password, offset);
  }

  public final OleHeader getSubdocumentStore(int type) {
    if (type != 0) {
      if (type != 2) {
        throw new IllegalStateException("Unexpected subdocument type.");
      }
      return headerStore;
    }
    return mainStore;
  }

  public final OleEmbedData findEmbeddedObject(int objectId) {
    Iterable3 pool = fileSystem.getRoot().findStorage("ObjectPool");
    if (pool == null) {
      if (isFastSaved) {
        long position = dataStream.stream.getPosition();
        dataStream.stream.seek(objectId);
        if (dataStream.readShort() == 8) {
          int compressed = dataStream.readShort() & 1;
          int blockSize = dataStream.readInt();
          byte[] blockData = dataStream.readBytes(blockSize - 8);
          ByteSource oleStream = new ByteSource(blockData, true);
          dataStream.stream.seek(position);
          if (compressed > 0) {
            oleStream.seek(4L);
            byte[] oleData = Compression.decompress(oleStream, 0, 1);
            oleStream.close();
            oleStream = new ByteSource(oleData, true);
          }
          return new OleEmbedData(0, new OleFile(oleStream).getRoot());
        }
        logger.getClass();
        return null;
      }
      logger.getClass();
      return null;
    }
    int index = -1;
    while (index + 1 < pool.size) {
      index++;
      if (index >= pool.size) {
        throw new NoSuchElementException("Iteration has no more elements.");
      }
      Object key = pool.keyAt(index);
      Object value = pool.valueAt(index);
      MapEntry entry = new MapEntry();
      entry.key = key;
      entry.value = value;
      int id = IntParser.tryParse(StringUtil2.substringAfter('_', (String) entry.getKey()));
      if (id != Integer.MIN_VALUE && id == objectId) {
        return new OleEmbedData(objectId, (Storage) entry.getValue());
      }
    }
    StringUtil2.trace("Embedded OLE object data is missed for ObjectID: 0x{0:x4}.", objectId);
    logger.getClass();
    return null;
  }

  public final ParagraphProps readPropertiesAt(int cp) {
    int index = pieceTable.find(cp, true);
    if (index < 0) {
      return null;
    }
    PieceDescriptor piece = (PieceDescriptor) ((ArrayList) pieceTable.items).get(index);
    ParagraphProps props = new ParagraphProps();
    PropertyBytes pieceProperties = piece.properties;
    if (pieceProperties != null) {
      PropertyApplier applier = propertyApplier;
      byte[] data = pieceProperties.data;
      applier.target = props;
      applier.reader.apply(data);
      PropertyUtil.normalize(props);
    }
    int end = ((IntList) pieceTable.positions).get(index + 1);
    int entryIndex = paragraphTable.findIndex(end - 1);
    if (entryIndex != -1) {
      PropertyEntry entry = paragraphTable.getEntry(entryIndex);
      PropertyApplier applier = propertyApplier;
      byte[] data = entry.properties.data;
      applier.target = props;
      applier.reader.apply(data);
      PropertyUtil.normalize(props);
    }
    return props;
  }

  public final void parseDocument() throws DocumentException, EOFException {
    while (true) {
      ParentRef parent = logger;
      parent.getClass();
      FontInfoCollection fonts = document.fonts;
      FibReader fontFib = fib;
      StreamReader fontTable = tableStream;
      StreamReader fontData = wordDocStream;
      int fontsOffset = fontFib.ranges.fonts.offset;
      if (fontsOffset >= 0) {
        fontTable.stream.seek(fontsOffset);
        FibRanges ranges = fontFib.ranges;
        int fontsLength = ranges.fonts.length;
        BaseStream stream = fontTable.stream;
        if (fontsLength != 0) {
          int start = (int) stream.getPosition();
          if (FibReader.isLegacy(fontFib.version)) {
            fontTable.readShort();
          } else {
            fontTable.readInt();
          }
          for (int read = 0; read < fontsLength; read = (int) stream.getPosition() - start) {
            FontInfo font = new FontInfo();
            int recordStart = (int) stream.getPosition();
            int recordLength = fontTable.readByte() & 0xff;
            if (recordLength == 0) {
              font = null;
            } else {
              byte flags = fontTable.readByte();
              font.pitch = flags & 3;
              font.trueType = (flags & 4) != 0;
              font.family = (flags & 0x70) >> 4;
              font.weight = fontTable.readShort();
              font.setCharset(fontTable.readByte() & 0xff);
              fontTable.readByte();
              if (!FibReader.isLegacy(fontFib.version)) {
                font.setPanose(new byte[10]);
                byte[] panose = font.panose;
                int length = panose.length;
                fontTable.stream.read(panose, 0, length);
                byte[] signature = font.signature = new byte[24];
                fontTable.stream.read(signature, 0, 24);
              }
              int headerLength = (int) stream.getPosition() - recordStart;
              int fixedLength = FibReader.isLegacy(fontFib.version) ? 7 : 41;
              String name = "";
              if (recordLength > fixedLength) {
                int nameLength = recordLength - headerLength;
                int byteCount = nameLength + 1;
                int codePage = CodePages.fromCharset(font.getCharset(), 1252);
                if (FibReader.isLegacy(fontFib.version)) {
                  if (byteCount != 0) {
                    byte[] nameBytes = fontTable.readBytes(byteCount);
                    name = TextEncoding.forCodePage(codePage).decode(0, nameLength, nameBytes);
                  }
                } else {
                  name = TextReader.readUnicode(fontTable, byteCount);
                }
              }
              // The stored name may carry an alternate name after a NUL character.
              int separator = name.indexOf(0);
              String fallback = "Times New Roman";
              if (separator < 0) {
                if (!StringUtil2.hasText(name)) {
                  name = "Times New Roman";
                }
                font.name = name;
              } else {
                String primary = name.substring(0, separator);
                separator++;
                String alternate = name.substring(separator);
                if (!StringUtil2.hasText(primary)) {
                  if (StringUtil2.hasText(alternate)) {
                    fallback = alternate;
                  }
                  primary = fallback;
                }
                font.name = primary;
                font.altName = alternate;
              }
            }
            if (font != null) {
              fonts.add(font);
            }
          }
        }
        if (!FibReader.isLegacy(fontFib.version)) {
          FibPair embedded = ranges.embeddedFonts;
          stream.seek(embedded.offset);
          if (embedded.length != 0) {
            fontTable.readShort();
            short count = fontTable.readShort();
            fontTable.readInt();
            fontTable.readShort();
            for (int i = 0; i < count; i++) {
              int dataOffset = fontTable.readInt();
              int fontIndex = fontTable.readShort();
              int kind = fontTable.readShort() & 3;
              boolean hasKey = (fontTable.readInt() & 0xffffffffL) != 4294967295L;
              BaseStream embeddedStream = fontData.stream;
              long position = dataOffset;
              if (position < 0 || position + 4 > embeddedStream.getLength()) {
                continue;
              }
              embeddedStream.seek(position);
              int size = fontData.readInt();
              fontData.stream.seek(position);
              if (size < 0 || size > embeddedStream.getLength() - position) {
                continue;
              }
              if (fontIndex > fonts.items.size() - 1) {
                fontIndex = fonts.items.size() - 1;
              }
              ((FontInfo) fonts.items.get(fontIndex)).addEmbeddedFont(0, fontData.readBytes(size), kind, hasKey);
            }
          }
        }
      }
      FibReader namesFib = fib;
      StreamReader namesTable = tableStream;
      StringTable nameList = new StringTable('\0', 7);
      ArrayList names = nameList.names = new ArrayList<>();
      FibPair contextNames = namesFib.ranges.contextNames;
      int namesOffset = contextNames.offset;
      int namesLength = contextNames.length;
      new StringTableReader(names).read(namesTable, namesOffset, namesLength);
      StreamReader data = this.dataStream;
      FontInfoCollection contextFonts = document.fonts;
      int version = fib.version;
      OleHeader context = new OleHeader((byte) 0, 1);
      context.stream = data;
      context.names = nameList;
      context.version = version;
      context.fonts = contextFonts;
      PropertyApplier applier = new PropertyApplier(context);
      applier.reader = new PropertyReader(applier, null, version);
      propertyApplier = applier;
      paragraphStyles = new ParagraphStyleTable(context);
      ReaderContext readers = new ReaderContext();
      StreamReader contextStream = (StreamReader) context.stream;
      int contextVersion = context.version;
      PropertyReader reader = new PropertyReader(readers, contextStream, contextVersion);
      readers.target = reader;
      reader.newFormat = context.version >= 257;
      readers.runReader = new CharacterReader(context);
      readers.helper = new PropertyDecoder(context);
      readerContext = readers;
      Meta main = getMainDocument();
      EscherDrawing drawing = new EscherDrawing(main);
      escherDrawing = drawing;
      StreamReader drawingTable = tableStream;
      FibPair drawingGroup = fib.ranges.drawingGroup;
      int drawingOffset = drawingGroup.offset;
      int drawingLength = drawingGroup.length;
      StreamReader blipSource = this.wordDocStream;
      if (drawingLength != 0) {
        drawingTable.stream.seek(drawingOffset);
        int drawingEnd = drawingOffset + drawingLength;
        Class<DrawingGroupContainer> groupClass = DrawingGroupContainer.class;
        EscherRecord groupRecord = EscherParser.read(drawingTable);
        DrawingGroupContainer group = (DrawingGroupContainer) (groupClass.isInstance(groupRecord) ? groupRecord : null);
        BaseStream drawingStream = drawingTable.stream;
        if (group == null) {
          drawingStream.seek(drawingEnd);
          int recordType = groupRecord.header.typeCode;
        } else {
          drawing.group = group;
          if (group.getBlipStore() != null) {
            ArrayList blips = group.getBlipStore().children.items;
            int size = blips.size();
            int i1 = 0;
            while (i1 < size) {
              Object item = blips.get(i1);
              i1++;
              BlipEntry blip = (BlipEntry) (EscherRecord) item;
              if (!blip.isLoaded) {
                long blipOffset = blip.streamOffset & 0xffffffffL;
                if (blipOffset != 4294967295L && blip.size != 0 && blip.refCount != 0) {
                  blipSource.stream.seek(blipOffset);
                  Class<BlipRecord> blipClass = BlipRecord.class;
                  EscherRecord blipRecord = EscherParser.read(blipSource);
                  if (!blipClass.isInstance(blipRecord)) {
                    blipRecord = null;
                  }
                  blip.blip = (BlipRecord) blipRecord;
                }
              }
            }
          }
          if (((DrawingGroupContainer) drawing.group).getBlipStore() != null) {
            ArrayList blips = ((DrawingGroupContainer) drawing.group).getBlipStore().children.items;
            int size = blips.size();
            int i1 = 0;
            while (i1 < size) {
              Object item = blips.get(i1);
              i1++;
              BlipEntry blip = (BlipEntry) (EscherRecord) item;
              BlipRecord blipRecord = blip.blip;
              if (blipRecord != null) {
                ImageData image = blipRecord.image;
                ((BlipCache) drawing.blipCache).register(image, blip, false);
              }
            }
          }
          drawing.containers = new RecordList(19);
          while (drawingStream.getPosition() < drawingEnd) {
            int containerId = drawingTable.readByte() & 0xff;
            DrawingContainer container = (DrawingContainer) EscherParser.read(drawingTable);
            container.id = containerId;
            ((RecordList) drawing.containers).append(container);
          }
          ArrayList containers = ((RecordList) drawing.containers).items;
          int size = containers.size();
          int i1 = 0;
          while (i1 < size) {
            Object item = containers.get(i1);
            i1++;
            DrawingContainer container = (DrawingContainer) (EscherRecord) item;
            BlipStore store = ((DrawingGroupContainer) drawing.group).getBlipStore();
            DrawingRecord drawingRecord = (DrawingRecord) container.findChild(DrawingRecord.class);
            Meta owner = (Meta) drawing.owner;
            EntryContext shapeContext = new EntryContext(owner, store, drawingRecord);
            FrameTaskHolder builder = new FrameTaskHolder(shapeContext);
            IntObjectMap shapes = drawing.getShapeMap(container.id);
            for (int i3 = 0; i3 < container.size(); i3++) {
              EscherRecord child = container.children.get(i3);
              int recordType = child.header.typeCode;
              if (recordType != 61448 && recordType != 61720) {
                switch (recordType) {
                  case 61443:
                    {
                      EscherContainer groupEntry = (GroupContainer) child;
                      if ((((ShapeRecord) ((ShapeContainer) groupEntry.children.get(0)).findChild(ShapeRecord.class)).flags & 4) != 0
                          && (((ShapeRecord) ((ShapeContainer) groupEntry.children.get(0)).findChild(ShapeRecord.class)).flags & 8) == 0) {
                        for (int i4 = 1; i4 < groupEntry.size(); i4++) {
                          ShapeNode shape = builder.parseRecord(groupEntry.children.get(i4));
                          shape.setIndex(i4 - 1);
                          shapes.put(false, shape, shape.getShapeId());
                        }
                      }
                      break;
                    }
                  case 61444:
                    {
                      ShapeContainer shapeContainer = (ShapeContainer) child;
                      if ((((ShapeRecord) shapeContainer.findChild(ShapeRecord.class)).flags & 0x400) != 0
                          && (((ShapeRecord) shapeContainer.findChild(ShapeRecord.class)).flags & 8) == 0) {
                        drawing.background = builder.buildBackground(shapeContainer);
                      }
                      break;
                    }
                  case 61445:
                    break;
                  default:
                    throw new IllegalStateException("Unknown record type in an escher drawing.");
                }
              }
            }
            for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) shapeContext.connections).entrySet()) {
              ShapeNode source = (ShapeNode) shapes.get((Integer) entry.getKey());
              ShapeNode target = (ShapeNode) shapes.get((Integer) entry.getValue());
              if (source != null && target != null) {
                source.setTargetUid(target.getUid());
              }
            }
          }
        }
      }
      if (BackgroundShape.isValid((BackgroundShape) escherDrawing.background)) {
        document.background = (BackgroundShape) escherDrawing.background;
      }
      StyleCollection styles = document.styles;
      com.blankj.utilcode.util.v_2 styleReader = new com.blankj.utilcode.util.v_2(0);
      styleReader.f = new StyleFormat();
      styleReader.g_3 = new ParagraphFormat();
      styleReader.h_4 = context;
      styleReader.a = styles;
      styleReader.c = new CharacterReader(context);
      styleReader.d_3 = new ParagraphStyleTable(context);
      styleReader.b = new PropertyDecoder(context);
      Document styleOwner = styles.document;
      styleReader.i = new StyleResolver(styleOwner);
      styleReader.p(tableStream, fib);
      ListTable lists = document.lists;
      ReaderContext listReaders = new ReaderContext();
      listReaders.target = lists;
      listReaders.runReader = new CharacterReader(context);
      listReaders.helper = new ParagraphStyleTable(context);
      listReaders.context = context;
      FibReader listFib = fib;
      StreamReader listTable = tableStream;
      listReaders.fib = listFib;
      listReaders.stream = listTable;
      FibPair definitionsRange = listFib.ranges.listDefinitions;
      if (definitionsRange.length != 0) {
        listTable.stream.seek(definitionsRange.offset);
        short count = ((StreamReader) listReaders.stream).readShort();
        for (int i = 0; i < count; i++) {
          int listId = ((StreamReader) listReaders.stream).readInt();
          int templateId = ((StreamReader) listReaders.stream).readInt();
          int[] styleIds = new int[9];
          int level = 0;
          int allEmpty = 1;
          while (true) {
            short styleId = 12287;
            if (level >= 9) {
              break;
            }
            short value = ((StreamReader) listReaders.stream).readShort();
            int[] defaults = ListDefaults.STYLE_IDS;
            if (value != 4095) {
              styleId = value;
            }
            styleIds[level] = styleId;
            if (styleId != 0) {
              allEmpty = 0;
            }
            level++;
          }
          if (allEmpty != 0) {
            for (int i4 = 0; i4 < 9; i4++) {
              styleIds[i4] = 12287;
            }
          }
          Object[] args = new Object[3];
          byte flags = ((StreamReader) listReaders.stream).readByte();
          ((StreamReader) listReaders.stream).readByte();
          args[0] = listId;
          args[1] = templateId;
          args[2] = flags & 0xff;
          StringUtil2.trace("\nRead list definition {0:x4}, tplc={1:x4}, flags={2}", args);
          int kind = (flags & 1) != 0 ? 0 : (flags & 0x10) != 0 ? 2 : 1;
          Document listOwner = lists.document;
          ListDefinition definition = new ListDefinition(listOwner, listId, kind, templateId);
          definition.autoNumbered = (flags & 2) != 0;
          for (int i7 = 0; i7 < definition.levels.items.size(); i7++) {
            definition.levels.get(i7).setStyleIndex(styleIds[i7]);
          }
          lists.addDefinition(definition);
        }
        for (int i = 0; i < count; i++) {
          Object[] args = new Object[1];
          ListDefinition definition = lists.getDefinition(i);
          definition.levels.items.size();
          args[0] = definition.nsid;
          StringUtil2.trace("0x{0:x8}", args);
          ArrayList levels = definition.levels.items;
          int levelCount = levels.size();
          int i1 = 0;
          while (i1 < levelCount) {
            Object item = levels.get(i1);
            i1++;
            ListLevel listLevel = (ListLevel) item;
            if (!listReaders.readListLevel(listLevel)) {
              ListLevelDefaults.apply(listLevel, listLevel.getLevel());
            }
            if (((StreamReader) listReaders.stream).stream.getPosition() >= ((StreamReader) listReaders.stream).stream.getLength()) {
              break;
            }
          }
          if (((StreamReader) listReaders.stream).stream.getPosition() >= ((StreamReader) listReaders.stream).stream.getLength()) {
            break;
          }
        }
      }
      FibPair overridesRange = ((FibReader) listReaders.fib).ranges.listOverrides;
      if (overridesRange.length != 0) {
        ((StreamReader) listReaders.stream).stream.seekFrom(0, overridesRange.offset);
        int count = ((StreamReader) listReaders.stream).readInt();
        int number = 0;
        while (number < count) {
          number++;
          Document overrideOwner = lists.document;
          ListOverride override = new ListOverride(overrideOwner, number);
          override.listId = ((StreamReader) listReaders.stream).readInt();
          override.listId = override.getDefinition().nsid;
          ((StreamReader) listReaders.stream).readInt();
          ((StreamReader) listReaders.stream).readInt();
          int levelCount = Math.min(((StreamReader) listReaders.stream).readByte() & 0xff, 9);
          for (int i1 = 0; i1 < levelCount; i1++) {
            ArrayList overrideLevels = override.levels.items;
            OverrideLevel entry = new OverrideLevel();
            entry.startAt = 1;
            overrideLevels.add(entry);
          }
          ((StreamReader) listReaders.stream).readByte();
          ((StreamReader) listReaders.stream).readByte();
          ((StreamReader) listReaders.stream).readByte();
          lists.addOverride(override);
        }
        int complete = 1;
        for (int i3 = 0; i3 < count; i3++) {
          readLevels: {
            if (complete != 0) {
              ListOverride override = lists.getOverride(i3);
              if (StringUtil2.canRead((StreamReader) listReaders.stream, 4)) {
                ((StreamReader) listReaders.stream).readInt();
                ArrayList entries = override.levels.items;
                int size = entries.size();
                int i4 = 0;
                while (i4 < size) {
                  Object item = entries.get(i4);
                  i4++;
                  OverrideLevel entry = (OverrideLevel) item;
                  if (!StringUtil2.canRead((StreamReader) listReaders.stream, 4)) {
                    complete = 0;
                    break readLevels;
                  }
                  entry.startAt = ((StreamReader) listReaders.stream).readInt();
                  byte levelFlags = ((StreamReader) listReaders.stream).readByte();
                  Document levelOwner = lists.document;
                  ListLevel listLevel = new ListLevel(levelOwner, levelFlags & 0xf);
                  if (entry.level != null) {
                    throw new IllegalStateException("ListLevel object already assigned.");
                  }
                  entry.level = listLevel;
                  entry.restarts = (levelFlags & 0x10) != 0;
                  entry.hasFormatting = (levelFlags & 0x20) != 0;
                  entry.code = ((StreamReader) listReaders.stream).readShort();
                  entry.trailer = ((StreamReader) listReaders.stream).readByte() & 0xff;
                  if (entry.hasFormatting) {
                    listReaders.readListLevel(entry.level);
                  }
                }
                complete = 1;
              } else {
                complete = 0;
              }
            }
          }
          if (complete == 0) {
            lists.getOverride(i3).levels.items.clear();
          }
        }
      }
      ArrayList listNames = new ArrayList<>();
      StreamReader listNamesStream = (StreamReader) listReaders.stream;
      FibPair listNamesRange = ((FibReader) listReaders.fib).ranges.listNames;
      int listNamesOffset = listNamesRange.offset;
      int listNamesLength = listNamesRange.length;
      new StringTableReader(listNames).read(listNamesStream, listNamesOffset, listNamesLength);
      int min = Math.min(listNames.size(), lists.definitions.size());
      for (int i = 0; i < min; i++) {
        lists.getDefinition(i).name = (String) listNames.get(i);
      }
      Meta propsOwner = getMainDocument();
      FibReader propsFib = fib;
      StreamReader propsTable = tableStream;
      ListTable styleLists = document.lists;
      FibPair propsRange = (FibPair) propsFib.extraRanges.listProperties;
      ListPropsRef root;
      if (propsRange.length != 0) {
        propsTable.stream.seek(propsRange.offset);
        Stack2 stack = new Stack2();
        root = null;
        ListPropsRef current = null;
        while (propsTable.stream.getPosition() - propsRange.offset < propsRange.length) {
          propsTable.readInt();
          int recordType = propsTable.readInt();
          switch (recordType) {
            case 0:
              current = new ListPropsRef();
              root = current;
              continue;
            case 1:
              {
                if (stack.size() > 0) {
                  current = new ListPropsRef();
                  ListUtil.add(((ListPropsRef) stack.peek()).children.items, current);
                }
                current.firstPosition = propsTable.readInt();
                current.lastPosition = propsTable.readInt();
                current.level = propsTable.readInt();
                propsTable.readInt();
                current.styleId = propsTable.readInt();
                current.formatId = propsTable.readInt();
                current.kind = propsTable.readInt();
                int flags = propsTable.readInt();
                current.isHidden = (flags & 1) != 0;
                current.isLocked = (flags & 2) != 0;
                propsTable.readInt();
                continue;
              }
            case 2:
              if ((propsTable.readInt() & 1) != 0) {
                stack.push(current);
                break;
              }
              current = (ListPropsRef) stack.pop();
              break;
            case 3:
              current.addText(TextReader.readPrefixedString(propsTable, true, true));
              break;
            case 4:
              current.text = TextReader.readPrefixedString(propsTable, true, true);
              break;
            case 5:
              {
                root.startValue = propsTable.readInt();
                root.format = BinaryUtil.decodeValue(propsTable.readInt());
                int optionFlags = propsTable.readInt();
                int isLegal = (optionFlags & 2) != 0 ? 1 : 0;
                if (((optionFlags & 1) != 0 ? 1 : 0) != 0) {
                  root.restartMode = 0;
                  break;
                }
                if (isLegal != 0) {
                  root.restartMode = 2;
                  break;
                }
                root.restartMode = 1;
                break;
              }
            case 6:
              {
                int linkCount = propsTable.readInt();
                for (int i = 0; i < linkCount; i++) {
                  short definitionIndex = propsTable.readShort();
                  int styleIndex = propsTable.readShort() & 0xfff;
                  if (definitionIndex < styleLists.definitions.size()) {
                    styleLists.getDefinition(definitionIndex).linkStyle(styleIndex);
                  }
                }
                break;
              }
            default:
              {
                StringUtil2.trace("Invalid Dofrt value {0}.", recordType);
                break;
              }
          }
        }
      } else {
        root = null;
      }
      propsOwner.listProperties = root;
      int overridePosition = 0;
      ListTable cleanupLists;
      while (true) {
        cleanupLists = (ListTable) listReaders.target;
        if (overridePosition >= cleanupLists.overrides.size()) {
          break;
        }
        ListOverride override = cleanupLists.getOverride(overridePosition);
        if (override.listId == -1) {
          int key = override.index;
          IntMap indexMap = cleanupLists.overrideIndex;
          int capacity = indexMap.count - indexMap.freeCount - 1;
          IntMap rebuilt = new IntMap(capacity);
          int position = cleanupLists.overrideIndex.get(key);
          if (IntMap.isMissing(position)) {
            throw new IllegalArgumentException("Specified argument was out of the range of valid values.\r\nParameter name: listId");
          }
          // Removes the key from the hash map in place.
          IntMap currentMap = cleanupLists.overrideIndex;
          int[] buckets = currentMap.buckets;
          if (buckets != null) {
            int hash = 0x7fffffff & key;
            int bucket = hash % buckets.length;
            int slot = buckets[bucket];
            int previous = -1;
            int next;
            for (; slot >= 0; slot = next) {
              int[] hashes = currentMap.hashes;
              if (hashes[slot] == hash) {
                int[] keys = currentMap.keys;
                if (keys[slot] == key) {
                  if (previous < 0) {
                    currentMap.buckets[bucket] = currentMap.next[slot];
                  } else {
                    int[] links = currentMap.next;
                    links[previous] = links[slot];
                  }
                  hashes[slot] = -1;
                  currentMap.next[slot] = currentMap.freeList;
                  keys[slot] = 0;
                  currentMap.values[slot] = 0;
                  currentMap.freeList = slot;
                  currentMap.freeCount++;
                  currentMap.version++;
                  break;
                }
              }
              next = currentMap.next[slot];
              previous = slot;
            }
          }
          IntMapIterator iterator = cleanupLists.overrideIndex.iterator();
          while (iterator.hasNext()) {
            int mapKey = iterator.key();
            int value = iterator.value();
            if (value < position) {
              rebuilt.put(mapKey, value, false);
              continue;
            }
            if (value > position) {
              value--;
              rebuilt.put(mapKey, value, false);
            }
          }
          ArrayList overrides = cleanupLists.overrides;
          position--;
          overrides.remove(position);
          cleanupLists.overrideIndex = rebuilt;
          continue;
        }
        overridePosition++;
      }
      int definitionPosition = 0;
      while (definitionPosition < cleanupLists.definitions.size()) {
        if (((ListDefinition) cleanupLists.definitions.items.get(definitionPosition)).nsid == -1) {
          cleanupLists.definitions.items.remove(definitionPosition);
          continue;
        }
        definitionPosition++;
      }
      TextReader.readExtras(fib, tableStream, document.extras);
      if (document.getKind() == 1) {
        PartLoader.load(tableStream, fib.ranges.attachedData, (Meta) document, context);
      }
      WriteProtection protection = document.settings.writeProtection;
      FibReader protectionFib = fib;
      protection.recommended = protectionFib.protectionValue;
      if (protectionFib.ranges.fieldExtras.length > 0 && !FibReader.isLegacy(protectionFib.version)) {
        Meta fieldOwner = getMainDocument();
        FibReader fieldFib = fib;
        StreamReader fieldTable = tableStream;
        int fieldCount = document.settings.fieldCount;
        fieldOwner.fieldData = new FieldDataTable(fieldCount, fieldFib, fieldTable);
      }
      StringTableReader fieldStrings = new StringTableReader();
      StreamReader stringsTable = tableStream;
      FibPair stringsRange = fib.ranges.fieldStrings;
      fieldStrings.read(stringsTable, stringsRange.offset, stringsRange.length);
      new FieldReader().read(tableStream, fib, fieldStrings, document.settings.fieldOptions);
      FieldsHolder holder = this.fieldsHolder;
      getMainDocument().getClass();
      int fieldPosition = 0;
      while (true) {
        Plc fieldEntries = (IndexTable) holder.source;
        if (fieldPosition >= ((ArrayList) fieldEntries.items).size()) {
          break;
        }
        String fieldName = fieldStrings.getString(((FieldEntry) ((ArrayList) fieldEntries.items).get(fieldPosition)).index);
        ListUtil.add((ArrayList) holder.names, fieldName);
        fieldPosition++;
      }
      if (document.getKind() == 1) {
        new StorageLoader().load(this.fileSystem.getRoot(), getMainDocument().objects, getMainDocument().getObjectOptions());
      }
      FibPair textRange = fib.tertiaryRanges.recordData;
      if (textRange.length != 0) {
        tableStream.stream.seek(textRange.offset);
        byte[] textBytes = tableStream.readBytes(fib.tertiaryRanges.recordData.length);
        document.settings.extraText = TextEncoding.forCodePage(1200).getString(textBytes);
      }
      if (fib.ranges.associatedStrings.length != 0) {
        ArrayList associated = new ArrayList<>();
        StreamReader associatedTable = tableStream;
        FibPair associatedRange = fib.ranges.associatedStrings;
        int associatedOffset = associatedRange.offset;
        int associatedLength = associatedRange.length;
        new StringTableReader(associated).read(associatedTable, associatedOffset, associatedLength);
        DocumentSettings settings = document.settings;
        settings.templateName = getStringAt(1, associated);
        if (fib.hasWritePassword) {
          WriteProtection writeProtection = settings.writeProtection;
          String password = getStringAt(17, associated);
          writeProtection.getClass();
          writeProtection.password = password;
          writeProtection.updateHash();
        }
      }
      readExtraNames();
      tableStream.stream.seek(getFib().ranges.reservedBlock.offset);
      getMainDocument().rawBlockData = getTableStream().readBytes(getFib().ranges.reservedBlock.length);
      getTableStream().getStream().seek(getFib().ranges.controlData.offset);
      ControlListReader controlReader = new ControlListReader();
      if (getTableStream().getStream().getPosition() < getTableStream().getStream().getLength() && !FibReader.isLegacy(getFib().version)) {
        controlReader.read(getTableStream(), getFib().ranges.controlData.length, getMainDocument());
      }
      byte[] controlData = !FibReader.isLegacy(getFib().version) ? SttbReader.readControls(getFib(), getTableStream(), getMainDocument()) : null;
      getMainDocument().compObj = this.fileSystem.getRoot().findStream("\u0001CompObj");
      getMainDocument().setMacros(this.fileSystem.getRoot().findStorage("Macros"), controlData);
      if (getMainDocument().macroProject != null && ((ArrayList) controlReader.controls).size() > 0) {
        getMainDocument().macroProject.controls = (ArrayList) controlReader.controls;
      }
      if (((FibPair) getFib().extraRanges.trailingData).length > 0) {
        FibPair trailing = (FibPair) getFib().extraRanges.trailingData;
        getTableStream().getStream().seek(trailing.offset);
        getMainDocument().rawExtensionData = getTableStream().readBytes(trailing.length);
      }
      readRevisionAuthor();
      if (FibReader.isLegacy(getFib().version) && getFib().languageId == 1033) {
        StyleProperties format = document.styles.getStyle(0, true).properties;
        if (format.hasProperty(380)) {
          setCharset(TextEncoding.forCodePage(CodePages.fromLanguageId((Integer) format.get(380))));
        }
      }
      new DocumentFinisher(this).run();
      if (getFib().version <= 217) {
        updateLegacyNodes();
      }
      SttbReader.loadStorageParts(this.fileSystem, getMainDocument().getEmbeddedParts());
      StorageLinker.link(this.fileSystem, getMainDocument().getLinkedParts());
      if (getFib().nextPartBlock <= 0) {
        break;
      }
      (this.documentHandle = (Meta) document).beginNextPart(new PartInfo());
      open(getFib().nextPartBlock * 512, null);
      document = this.documentHandle.nextDocument;
      this.nextPart = new NextPart(this.documentHandle.nextDocument, getFib().version, getFib().languageId, parent);
    }
  }

  public final String getStringAt(int index, ArrayList stringTable) {
    if (index >= 0 && index <= stringTable.size() - 1) {
      return (String) stringTable.get(index);
    }
    logger.getClass();
    return "";
  }

  public final void setCharset(TextEncoding encoding) {
    charset = encoding;
  }

  public final int resolveRunProperties(int cp, PropertyBytes properties, Ref runFormat, Ref paragraphFormat) {
    runFormat.value = new RunFormat();
    paragraphFormat.value = new ParagraphFormat();
    IntList positions = (IntList) this.charPositions.positions;
    if (positions.size < 2 || positions.get(0) < 0) {
      return fib.documentEnd;
    }
    Plc runs = this.charPositions;
    int index = runs.find(cp, false);
    if (index < 0) {
      int size = ((IntList) runs.positions).size;
      if (size <= 1) {
        throw new IllegalStateException("Cannot find an entry for the specified position in the PLCF.");
      }
      index = size - 2;
    }
    PropertyBytes entry = (FormattedProperties) ((ArrayList) this.charPositions.items).get(index);
    paragraphStyles.apply(entry.data, (RunFormat) runFormat.value, (ParagraphFormat) paragraphFormat.value);
    paragraphStyles.apply(properties.data, (RunFormat) runFormat.value, (ParagraphFormat) paragraphFormat.value);
    return ((IntList) this.charPositions.positions).get(index + 1);
  }

  public final void load(OleFile fs, String password, int offset) throws DocumentException {
    this.fileSystem = fs;
    ByteSource wordDocument = fs.getRoot().openStream("WordDocument");
    TextEncoding streamEncoding = Encodings.STREAM;
    StreamReader headerReader = new StreamReader(wordDocument, streamEncoding, 1);
    FibReader fibReader = new FibReader(headerReader, offset);
    fib = fibReader;
    if (fibReader.version < 101) {
      throw new DocumentException("This document is in the pre-Word6.0 format and it is not currently supported.", 3);
    }
    if (fibReader.isEncrypted) {
      if (fibReader.isObfuscated) {
        if (!StringUtil2.hasText(password)) {
          throw new DocumentException("The document password is not set.", 2);
        }
        OleFile file = this.fileSystem;
        FibReader keyFib = fib;
        int key = keyFib.key;
        String tableName = keyFib.getTableStreamName();
        int length = Math.min(password.length(), 15);
        int last = 15;
        byte[] passwordBytes = new byte[length];
        char[] chars = password.toCharArray();
        for (int i3 = 0; i3 < length; i3++) {
          byte[] encoded = TextEncoding.forCodePage(1200).getBytes(chars, i3, 1);
          byte low = encoded[0];
          passwordBytes[i3] = low != 0 ? low : encoded[encoded.length - 1];
        }
        short xorKey = BinaryUtil.createXorKey(passwordBytes);
        byte[] prefixed = new byte[length + 1];
        prefixed[0] = (byte) length;
        ArrayUtil.copy(passwordBytes, 0, prefixed, 1, length);
        // Password verifier of the XOR obfuscation scheme.
        short verifier = 0;
        for (int i3 = length; i3 >= 0; i3--) {
          verifier = (short) ((short) (((short) ((short) ((verifier & 0xffff) << 1) & 0x7fff)
              | ((verifier & 0x4000) == 0 ? 0 : 1)) & 0xffff) & 0xffff ^ prefixed[i3] & 0xff);
        }
        if (((int) (((xorKey & 0xffff) << 16 & 0xffffffffL) + ((short) (verifier & 0xffff ^ 0xce4b) & 0xffff))
            & 0xffffffffL) != (key & 0xffffffffL)) {
          throw new DocumentException("The document password is incorrect.", 2);
        }
        short xorKey2 = BinaryUtil.createXorKey(passwordBytes);
        byte[] xorArray = new byte[16];
        int odd = length % 2;
        byte[] pad = BinaryUtil.PAD_BYTES;
        int index;
        if (odd == 1) {
          xorArray[length] = BinaryUtil.xorRor(pad[0], (byte) ((xorKey2 & 0xffff) >>> 8));
          index = length - 1;
          xorArray[index] = BinaryUtil.xorRor(passwordBytes[length - 1], (byte) (xorKey2 & 0xff));
        } else {
          index = length;
        }
        while (index > 0) {
          int previous = index - 1;
          xorArray[previous] = BinaryUtil.xorRor(passwordBytes[previous], (byte) ((xorKey2 & 0xffff) >>> 8));
          index -= 2;
          xorArray[index] = BinaryUtil.xorRor(passwordBytes[index], (byte) (xorKey2 & 0xff));
        }
        for (int i5 = 15 - length; i5 > 0; i5 -= 2) {
          xorArray[last] = BinaryUtil.xorRor(pad[i5], (byte) ((xorKey2 & 0xffff) >>> 8));
          xorArray[last - 1] = BinaryUtil.xorRor(pad[i5 - 1], (byte) (xorKey2 & 0xff));
          last -= 2;
        }
        BinaryUtil.decryptStream(68, file.getRoot().findStream("WordDocument"), xorArray);
        BinaryUtil.decryptStream(0, file.getRoot().findStream(tableName), xorArray);
        BinaryUtil.decryptStream(0, file.getRoot().findStream("Data"), xorArray);
      } else {
        EncryptionInfo info = new EncryptionInfo();
        OleFile file = this.fileSystem;
        String tableName = fib.getTableStreamName();
        ByteSource tableSource = file.getRoot().openStream(tableName);
        StreamReader header = new StreamReader(tableSource, 1);
        int encryptionVersion = header.readInt();
        info.version = encryptionVersion;
        byte[] salt;
        byte[] encryptedVerifier;
        byte[] verifierHash;
        if (encryptionVersion != 65537) {
          switch (encryptionVersion) {
            case 131074:
            case 131075:
            case 131076:
              {
                header.readInt();
                int headerSize = header.readInt();
                int flags = header.readInt();
                header.readInt();
                int algorithmId = header.readInt();
                int hashAlgorithmId = header.readInt();
                int keySize = header.readInt();
                header.readInt();
                header.readInt();
                header.readInt();
                int nameLength = headerSize - 32;
                TextEncoding nameEncoding = EncryptionHeaderText.ENCODING;
                if (nameLength != 0) {
                  byte[] nameBytes = header.readBytes(nameLength);
                  headerSize -= 34;
                  EncryptionHeaderText.ENCODING.decode(0, headerSize, nameBytes);
                }
                if (algorithmId != 26625 || hashAlgorithmId != 32772 || keySize != 128 && keySize != 40 || (flags & 4) == 0) {
                  throw new IllegalStateException("Unsupported encryption parameters.");
                }
                int saltSize = header.readInt();
                if (saltSize != 16) {
                  throw new IllegalStateException("Unexpected salt size.");
                }
                salt = header.readBytes(saltSize);
                encryptedVerifier = header.readBytes(16);
                header.readInt();
                verifierHash = header.readBytes(20);
                info.keySize = keySize;
                break;
              }
            default:
              throw new IllegalStateException("Unexpected encryption version.");
          }
        } else {
          salt = header.readBytes(16);
          encryptedVerifier = header.readBytes(16);
          verifierHash = header.readBytes(16);
        }
        StreamCipher cipher = info.createCipher(password, salt);
        cipher.transform(encryptedVerifier, 16, encryptedVerifier);
        cipher.transform(verifierHash, ((HashAlgorithm) ((HashProvider) info.hashProvider).algorithm).getHashSize(), verifierHash);
        HashProvider hashProvider = (HashProvider) info.hashProvider;
        if (!ByteUtil.regionEquals(HashUtil.compute(encryptedVerifier.length, hashProvider, encryptedVerifier), 16, verifierHash)) {
          throw new DocumentException("The document password is incorrect.", 2);
        }
        StreamCipher streamCipher = new StreamCipher();
        info.decryptStream(streamCipher, file, tableName, 52);
        info.decryptStream(streamCipher, file, "WordDocument", 68);
        info.decryptStream(streamCipher, file, "Data", 0);
      }
    }
    ByteSource wordDocument2 = this.fileSystem.getRoot().openStream("WordDocument");
    TextEncoding streamEncoding2 = Encodings.STREAM;
    this.wordDocStream = new StreamReader(wordDocument2, streamEncoding2, 1);
    charset = FibReader.isLegacy(fib.version) ? TextEncoding.forCodePage(CodePages.fromLanguageId(fib.languageId)) : Encodings.DEFAULT;
    fib.read(this.wordDocStream, offset);
    StreamReader data;
    if (FibReader.isLegacy(fib.version)) {
      data = this.wordDocStream;
      tableStream = data;
    } else {
      ByteSource tableSource = this.fileSystem.getRoot().openStream(fib.getTableStreamName());
      TextEncoding unicode = TextEncoding.forCodePage(1200);
      tableStream = new StreamReader(tableSource, unicode, 1);
      ByteSource dataSource = this.fileSystem.getRoot().findStream("Data");
      if (dataSource != null) {
        TextEncoding dataEncoding = TextEncoding.forCodePage(1200);
        data = new StreamReader(dataSource, dataEncoding, 1);
      } else {
        data = null;
      }
    }
    this.dataStream = data;
    FibReader paragraphFib = fib;
    StreamReader paragraphTableStream = tableStream;
    paragraphTable = new OleHeader(paragraphFib, paragraphTableStream, true);
    FibReader pieceFib = fib;
    StreamReader pieceWordDoc = this.wordDocStream;
    StreamReader pieceTableStream = tableStream;
    PieceTable pieces = new PieceTable();
    pieces.stream = pieceWordDoc;
    pieces.read(pieceTableStream, pieceFib.ranges.pieces);
    // Drops pieces of zero length.
    int pieceIndex = 0;
    while (true) {
      IntList positions = (IntList) pieces.positions;
      if (pieceIndex >= positions.size - 1) {
        break;
      }
      int position = positions.get(pieceIndex);
      int next = pieceIndex + 1;
      if (position == positions.get(next)) {
        positions.removeAt(pieceIndex);
        ((ArrayList) pieces.items).remove(pieceIndex);
        continue;
      }
      pieceIndex = next;
    }
    this.pieceTable = pieces;
    this.sectionTable = new IndexTable(0, 10);
    int paragraphVersion = fib.version;
    Plc paragraphBins = new BinTable(paragraphVersion);
    paragraphBins.read(tableStream, fib.ranges.paragraphBins);
    for (int i3 = 0; i3 < ((ArrayList) paragraphBins.items).size(); i3++) {
      this.wordDocStream.stream.seekFrom(0, ((BinEntry) ((ArrayList) paragraphBins.items).get(i3)).page * 512);
      if (this.wordDocStream.stream.getPosition() > this.wordDocStream.stream.getLength()) {
        break;
      }
      StreamReader pageStream = this.wordDocStream;
      int pageVersion = fib.version;
      ParagraphPage page = new ParagraphPage(pageStream);
      page.version = pageVersion;
      page.target = this.sectionTable;
      BinaryParser.parsePage(pageStream, page.count, page);
    }
    this.charPositions = new IndexTable(0, 9);
    int characterVersion = fib.version;
    Plc characterBins = new BinTable(characterVersion);
    characterBins.read(tableStream, fib.ranges.characterBins);
    for (int i3 = 0; i3 < ((ArrayList) characterBins.items).size(); i3++) {
      this.wordDocStream.stream.seekFrom(0, ((BinEntry) ((ArrayList) characterBins.items).get(i3)).page * 512);
      if (this.wordDocStream.stream.getPosition() > this.wordDocStream.stream.getLength()) {
        break;
      }
      StreamReader pageStream = this.wordDocStream;
      CharacterPage page = new CharacterPage(pageStream);
      IndexTable target = this.charPositions;
      int count = page.count;
      if (count > 0 && count <= 101) {
        page.target = target;
        BinaryParser.parsePage(pageStream, count, page);
      }
    }
    FibReader subdocFib = fib;
    StreamReader subdocTable = tableStream;
    SubdocumentTable subdocuments = new SubdocumentTable();
    subdocuments.entries = new Object[7];
    subdocuments.indexes = new IntMap[7];
    subdocuments.stream = subdocTable;
    subdocuments.load(0, subdocFib.ranges.subdocument0);
    FibRanges subdocRanges = subdocFib.ranges;
    subdocuments.load(2, subdocRanges.subdocument2);
    subdocuments.load(1, subdocRanges.subdocument1);
    subdocuments.load(3, subdocRanges.subdocument3);
    subdocuments.load(4, subdocRanges.subdocument4);
    subdocuments.load(5, subdocRanges.subdocument5);
    subdocuments.load(6, subdocRanges.subdocument6);
    this.subdocumentTable = subdocuments;
    FibReader cpFib = fib;
    StreamReader cpTable = tableStream;
    int pieceCount = ((ArrayList) this.pieceTable.items).size();
    CpIndexTable cpIndex = new CpIndexTable(0, 1);
    cpIndex.pieceCount = pieceCount;
    cpIndex.read(cpTable, cpFib.ranges.cpIndex);
    this.cpIndexTable = cpIndex;
    FibReader mainFib = fib;
    StreamReader mainTable = tableStream;
    this.mainStore = new OleHeader(0, mainFib, mainTable);
    FibReader headerFib = fib;
    StreamReader headerTable = tableStream;
    headerStore = new OleHeader(2, headerFib, headerTable);
    FibReader stringFib = fib;
    StreamReader stringTableStream = tableStream;
    StringTable strings = new StringTable(false);
    ArrayList stringNames = new ArrayList<>();
    strings.names = stringNames;
    strings.links = new CpTable(0, 0);
    strings.entries = new CpTable(0, 0);
    strings.extra = new BooleanList(false);
    boolean legacy = FibReader.isLegacy(stringFib.version);
    FibRanges stringRanges = stringFib.ranges;
    if (legacy) {
      FibPair namesRange = stringRanges.names;
      int namesOffset = namesRange.offset;
      if (namesRange.length != 0) {
        stringTableStream.stream.seek(namesOffset);
        int namesEnd = stringTableStream.readShort() + namesOffset;
        while (stringTableStream.stream.getPosition() < namesEnd) {
          char[] chars = TextReader.readChars(stringTableStream, false, stringTableStream.readByte() & 0xff);
          ListUtil.add(stringNames, new String(chars));
        }
      }
    } else {
      FibPair namesRange = stringRanges.names;
      int namesOffset = namesRange.offset;
      int namesLength = namesRange.length;
      new StringTableReader(stringNames).read(stringTableStream, namesOffset, namesLength);
    }
    stringTableStream.stream.seekFrom(0, stringRanges.nameLinks.offset);
    int linksLength = stringRanges.nameLinks.length;
    LinkEntryReader linkReader = new LinkEntryReader(19, false);
    linkReader.target = strings;
    BinaryParser.parseEntries(stringTableStream, linksLength, 0, linkReader);
    FieldsHolder nameEntries = new FieldsHolder(0);
    nameEntries.names = new ArrayList<>();
    nameEntries.source = strings;
    FibPair nameEntriesRange = stringRanges.nameEntries;
    long nameEntriesOffset = nameEntriesRange.offset;
    stringTableStream.stream.seekFrom(0, nameEntriesOffset);
    BinaryParser.parseEntries(stringTableStream, nameEntriesRange.length, 4, nameEntries);
    // Assigns each read name to the next entry that has none yet.
    int nameIndex = 0;
    while (true) {
      ArrayList entryNames = (ArrayList) nameEntries.names;
      if (nameIndex >= entryNames.size()) {
        break;
      }
      int i4 = 0;
      NamedEntry entry;
      while (true) {
        StringTable source = (StringTable) nameEntries.source;
        if (i4 >= ((ArrayList) ((CpTable) source.entries).items).size()) {
          entry = null;
          break;
        }
        entry = (NamedEntry) ((ArrayList) ((CpTable) source.entries).items).get(i4);
        if (entry.name == null) {
          break;
        }
        i4++;
      }
      if (entry == null) {
        break;
      }
      String entryName = (String) entryNames.get(nameIndex);
      entry.name = entryName;
      nameIndex++;
    }
    ((ArrayList) strings.names).size();
    ((CpTable) strings.links).sort();
    ((ArrayList) strings.names).size();
    ((CpTable) strings.entries).sort();
    ((CpTable) strings.links).terminate(Integer.MAX_VALUE);
    ((CpTable) strings.entries).terminate(Integer.MAX_VALUE);
    int limit = stringFib.mainTextLength;
    for (int i5 = 0; i5 < ((ArrayList) ((CpTable) strings.links).items).size(); i5++) {
      int position = ((IntList) ((CpTable) strings.links).positions).get(i5);
      if (position >= 0 && position < limit) {
        int linked = ((StringLink) ((ArrayList) ((CpTable) strings.links).items).get(i5)).target;
        int end = ((IntList) ((CpTable) strings.entries).positions).get(linked);
        if (end < 0 || end >= limit) {
          int lastPosition = limit - 1;
          ((IntList) ((CpTable) strings.entries).positions).set(linked, lastPosition);
        }
      }
    }
    this.stringTable = strings;
    FibReader contextFib = fib;
    StreamReader contextTable = tableStream;
    EntryContext entries = new EntryContext();
    NamedStringTable contextNames = new NamedStringTable(0);
    entries.names = contextNames;
    entries.altNames = new NamedStringTable(2);
    entries.starts = new CpTable(0, 0);
    entries.ends = new CpTable(0, 0);
    entries.connections = new IntMap(0);
    FibPair contextNamesRange = contextFib.tertiaryRanges.listData;
    if (contextNamesRange.length != 0) {
      contextTable.stream.seek(contextNamesRange.offset);
      int count = contextTable.readShort() & 0xffff;
      boolean extended;
      if (count == 65535) {
        extended = true;
      } else {
        extended = false;
      }
      if (extended) {
        count = contextTable.readInt();
      }
      contextTable.readShort();
      for (int i6 = 0; i6 < count; i6++) {
        char[] chars = TextReader.readChars(contextTable, extended, extended ? (int) contextTable.readShort() : contextTable.readByte() & 0xff);
        contextNames.addEntry(contextTable, new String(chars));
      }
    }
    SttbReader altNames = (NamedStringTable) entries.altNames;
    FibExtraRanges tertiary = contextFib.tertiaryRanges;
    FibPair altRange = tertiary.stringData;
    altNames.getClass();
    altNames.read(contextTable, altRange.offset, altRange.length);
    BaseStream contextStream = contextTable.stream;
    FibPair startsRange = tertiary.mapData;
    contextStream.seekFrom(0, startsRange.offset);
    int startsLength = startsRange.length;
    ContextEntryReader startsReader = new ContextEntryReader(1);
    startsReader.context = entries;
    BinaryParser.parseEntries(contextTable, startsLength, 0, startsReader);
    FibPair endsRange = tertiary.tableData;
    long endsOffset = endsRange.offset;
    contextTable.stream.seekFrom(0, endsOffset);
    int endsLength = endsRange.length;
    ContextEntryReader endsReader = new ContextEntryReader(0);
    endsReader.context = entries;
    BinaryParser.parseEntries(contextTable, endsLength, 6, endsReader);
    ((CpTable) entries.starts).sort();
    ((CpTable) entries.ends).sort();
    ((CpTable) entries.starts).terminate(Integer.MAX_VALUE);
    ((CpTable) entries.ends).terminate(Integer.MAX_VALUE);
    entryContext = entries;
    FibReader bookmarkFib = fib;
    StreamReader bookmarkTableStream = tableStream;
    bookmarkTable = new Plc(0, bookmarkFib, bookmarkTableStream);
    FibReader annotationFib = fib;
    StreamReader annotationTableStream = tableStream;
    this.annotationTable = new Plc(1, annotationFib, annotationTableStream);
    FibReader infoFib = fib;
    StreamReader infoTable = tableStream;
    TableInfo info = new TableInfo();
    info.references = new IndexTable(0);
    info.texts = new CpTable(0, 1);
    info.authors = new ArrayList<>();
    info.bookmarkStarts = new IndexTable(4, 8);
    info.bookmarkEnds = new Plc(0, 1);
    info.bookmarkNames = new NamedStringTable(1);
    info.positions = new IntList();
    info.bookmarkIndex = new IntMap(0);
    infoTable.stream.seek(infoFib.ranges.authors.offset);
    FibRanges infoRanges = infoFib.ranges;
    FibPair authors = infoRanges.authors;
    int authorsEnd = authors.offset + authors.length;
    BaseStream infoStream;
    while (true) {
      infoStream = infoTable.stream;
      if (infoStream.getPosition() >= authorsEnd) {
        break;
      }
      ListUtil.add(info.authors, TextReader.readPrefixedString(infoTable, true, false));
    }
    info.references.read(infoTable, infoRanges.annotationRefs);
    Plc references = info.references;
    FibPair extrasRange = infoFib.secondaryRanges.recordData;
    int extrasOffset = extrasRange.offset;
    int extrasLength = extrasRange.length;
    references.getClass();
    infoStream.seek(extrasOffset);
    int recordCount = extrasLength / 18;
    for (int i8 = 0; i8 < recordCount; i8++) {
      AnnotationRecord record = (AnnotationRecord) ((ArrayList) references.items).get(i8);
      record.getClass();
      record.date = DateTimeCodec.decode(infoTable.readInt());
      infoTable.readShort();
      record.depth = infoTable.readInt();
      record.parent = infoTable.readInt();
      infoTable.readInt();
    }
    info.texts.read(infoTable, infoRanges.annotationTexts);
    info.bookmarkStarts.read(infoTable, infoRanges.bookmarkStarts);
    info.bookmarkEnds.read(infoTable, infoRanges.bookmarkEnds);
    SttbReader bookmarkNames = info.bookmarkNames;
    FibPair bookmarkNamesRange = infoRanges.bookmarkNames;
    bookmarkNames.read(infoTable, bookmarkNamesRange.offset, bookmarkNamesRange.length);
    IntList startPositions = (IntList) info.bookmarkStarts.positions;
    int startCount = startPositions.size;
    if (startCount > 0) {
      startPositions.set(startCount - 1, Integer.MAX_VALUE);
    }
    IntList endPositions = (IntList) info.bookmarkEnds.positions;
    int endCount = endPositions.size;
    if (endCount > 0) {
      endPositions.set(endCount - 1, Integer.MAX_VALUE);
    }
    int startIndex = 0;
    while (true) {
      Plc starts = info.bookmarkStarts;
      if (startIndex >= ((ArrayList) starts.items).size()) {
        break;
      }
      int id = ((BookmarkStart) ((ArrayList) starts.items).get(startIndex)).id;
      info.bookmarkIndex.put(id, startIndex, false);
      startIndex++;
    }
    this.tableInfo = info;
    FibReader setupFib = fib;
    StreamReader setupTable = tableStream;
    com.blankj.utilcode.util.v_2 setup = new com.blankj.utilcode.util.v_2(0);
    setup.a = IntList.create();
    setup.b = new IndexTable(7);
    setup.c = new IndexTable(4, 6);
    setup.d_3 = new IntObjectMap(0);
    setup.f = new ArrayList<>();
    setup.g_3 = new ArrayList<>();
    setup.e = new ObjectRegistry();
    setup.h_4 = new HashMap<>();
    setup.i = new BooleanList(0, 1);
    FibPair pagesRange = setupFib.secondaryRanges.tableData;
    int pagesLength = pagesRange.length;
    if (pagesLength != 0) {
      if (pagesLength != 0) {
        setupTable.stream.seek(pagesRange.offset);
        setupTable.readShort();
        short pageCount = setupTable.readShort();
        setupTable.readShort();
        for (int i9 = 0; i9 < pageCount; i9++) {
          setupTable.readShort();
          int page = setupTable.readInt();
          ((IntList) setup.a).add(page);
          setupTable.readInt();
          setupTable.readInt();
        }
      }
      Plc mapping = (IndexTable) setup.b;
      FibExtraRanges secondary = setupFib.secondaryRanges;
      mapping.read(setupTable, secondary.mapData);
      ((IndexTable) setup.b).sort();
      ((IndexTable) setup.c).read(setupTable, secondary.remapData);
      ((IndexTable) setup.c).sort();
      FibPair fontRange = secondary.fontData;
      if (fontRange.length != 0) {
        long fontOffset = fontRange.offset;
        setupTable.stream.seek(fontOffset);
        int fontCount = setupTable.readInt();
        for (int i9 = 0; i9 < fontCount; i9++) {
          FontDescription description = new FontDescription();
          description.style = "";
          setupTable.readInt();
          int fontId = description.id = setupTable.readInt() & 0xffff;
          description.name = BinaryParser.readString(setupTable);
          description.altName = BinaryParser.readString(setupTable);
          description.style = BinaryParser.readString(setupTable);
          ((IntObjectMap) setup.d_3).put(false, description, fontId);
        }
        setupTable.readShort();
        setupTable.readShort();
        setupTable.readInt();
        int defaultCount = setupTable.readInt();
        for (int i9 = 0; i9 < defaultCount; i9++) {
          ListUtil.add((ArrayList) setup.f, BinaryParser.readString(setupTable));
        }
        int mappingCount = ((IntList) setup.a).size;
        for (int i9 = 0; i9 < mappingCount; i9++) {
          FormatMapping formatMapping = new FormatMapping();
          formatMapping.id = setupTable.readShort() & 0xffff;
          int pairCount = setupTable.readShort() & 0xffff;
          formatMapping.keys = new int[pairCount];
          formatMapping.values = new int[pairCount];
          setupTable.readShort();
          for (int i11 = 0; i11 < pairCount; i11++) {
            formatMapping.keys[i11] = setupTable.readInt();
            formatMapping.values[i11] = setupTable.readInt();
          }
          ListUtil.add((ArrayList) setup.g_3, formatMapping);
        }
      }
    }
    fontSetup = setup;
    FibReader holderFib = fib;
    StreamReader holderTable = tableStream;
    FieldsHolder holder = new FieldsHolder(0);
    holder.names = new ArrayList<>();
    Plc fieldEntries = new IndexTable(1);
    holder.source = fieldEntries;
    if (!FibReader.isLegacy(holderFib.version)) {
      FibPair fieldRange = holderFib.ranges.fieldEntries;
      if (fieldRange.length != 0) {
        fieldEntries.read(holderTable, fieldRange);
      }
    }
    fieldsHolder = holder;
    FibReader auxFib = fib;
    StreamReader auxTable = tableStream;
    AuxiliaryTables tables = new AuxiliaryTables(29);
    Plc auxPositions = new Plc(0, 1);
    tables.positions = auxPositions;
    StringTableReader auxNames = new StringTableReader(1);
    auxNames.items = new ArrayList<>();
    tables.names = auxNames;
    StringTableReader auxExtraNames = new StringTableReader(0);
    auxExtraNames.items = new ArrayList<>();
    tables.extraNames = auxExtraNames;
    if (auxFib.hasExtendedTables) {
      FibRanges auxRanges = auxFib.ranges;
      FibPair positionsRange = auxRanges.auxPositions;
      if (positionsRange.length > 0) {
        auxPositions.read(auxTable, positionsRange);
      }
      FibPair auxNamesRange = auxRanges.auxNames;
      int auxNamesLength = auxNamesRange.length;
      if (auxNamesLength > 0) {
        auxNames.read(auxTable, auxNamesRange.offset, auxNamesLength);
      }
      FibPair auxExtraRange = auxRanges.auxExtraNames;
      int auxExtraLength = auxExtraRange.length;
      if (auxExtraLength > 0) {
        auxExtraNames.read(auxTable, auxExtraRange.offset, auxExtraLength);
      }
    }
    auxiliaryTables = tables;
  }

  public final FibReader getFib() {
    return fib;
  }

  public final StreamReader getTableStream() {
    return tableStream;
  }

  public final Meta getMainDocument() {
    Meta handle = this.documentHandle;
    if (handle != null) {
      return handle;
    }
    return (Meta) document;
  }

  public final void readExtraNames() {
    if (fib.ranges.extraNames.length == 0) {
      return;
    }
    ArrayList list = new ArrayList<>();
    StreamReader table = tableStream;
    FibPair range = fib.ranges.extraNames;
    int offset = range.offset;
    int length = range.length;
    new StringTableReader(list).read(table, offset, length);
    DocumentSettings settings = document.settings;
    list.size();
    settings.getClass();
  }

  public final void readRevisionAuthor() {
    FibPair range = fib.secondaryRanges.listData;
    if (range.length != 0) {
      tableStream.stream.seek(range.offset);
      int count = tableStream.readInt();
      tableStream.readInt();
      tableStream.readInt();
      tableStream.readInt();
      tableStream.readInt();
      tableStream.readInt();
      for (int i = 0; i < count; i++) {
        getMainDocument().settings.revisionIds.add(tableStream.readInt());
      }
    }
  }

  public final void updateLegacyNodes() {
    ParagraphCollection paragraphs = getMainDocument().getParagraphs();
    paragraphs.getClass();
    ParagraphIterator iterator = new ParagraphIterator(paragraphs);
    while (iterator.hasNext()) {
      ParagraphNode node = (ParagraphNode) iterator.next();
      document.settings.nodeRegistry.register(node.key, null);
    }
  }
}
