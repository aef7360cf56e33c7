/* The document engine's smart-tag tables (ids, start and end plexes, types, strings, property bags), under the shrinker's name in a blankj package. */
package com.blankj.utilcode.util;

import core.IntObjectMap;
import core.StreamReader;
import document.BinaryParser;
import document.FcLcb;
import document.Fib;
import document.FibExtraRanges;
import document.FibPair;
import document.FibReader;
import document.Plex;
import document.PlexList;
import document.SmartTagEndEntry;
import document.SmartTagInfo;
import document.SmartTagStartEntry;
import document.SmartTagType;
import document.StringTableWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import util.BinaryWriter;
import util.IntList;
import util.SmartTagIndex;

@SuppressWarnings("unchecked")
public class v_2 {
    /**
     * a: tag ids (IntList); b, c: start and end plexes; d_3: types by index; e: tags by identity (SmartTagIndex);
     * f: strings; g_3: each tag's SmartTagInfo; h_4: string ids by string and types by (uri, element).
     * The loader also fills them with its own reading tables, or with the parts of a style reader.
     */
    public Object a, b, c, d_3, e, f, g_3, h_4, i;
    public static JInfo j;

    public v_2() {
        create();
    }

    /** Leaves the fields to the loader, which sets them itself. */
    public v_2(int kind) {
    }

    private void create() {
        a = new IntList();
        b = new PlexList(6);
        c = new PlexList(4);
        d_3 = new IntObjectMap(0);
        e = new SmartTagIndex();
        f = new ArrayList<String>();
        g_3 = new ArrayList<SmartTagInfo>();
        h_4 = new HashMap<Object, Object>();
    }

    /** The string with the id. */
    public String c(int id) {
        return (String) ((ArrayList) f).get(id);
    }

    /** The id of the string, which joins the strings the first time. */
    public int i(String text) {
        Integer id = (Integer) ((HashMap) h_4).get(text);
        return id != null ? id : add(text);
    }

    private int add(String text) {
        ArrayList strings = (ArrayList) f;
        ((HashMap) h_4).putIfAbsent(text, strings.size());
        strings.add(text);
        return strings.size() - 1;
    }

    /** The type of the pair, registered under the first free index the first time. */
    public SmartTagType r(String uri, String element) {
        SmartTagType type = (SmartTagType) ((HashMap) h_4).get(Arrays.asList(uri, element));
        if (type == null) {
            type = new SmartTagType();
            type.uri = uri;
            type.element = element;
            type.index = typeCount();
            register(type);
        }
        return type;
    }

    private void register(SmartTagType type) {
        ((IntObjectMap) d_3).put(false, type, type.index);
        ((HashMap) h_4).put(Arrays.asList(type.uri, type.element), type);
    }

    private int typeCount() {
        int count = 0;
        while (((IntObjectMap) d_3).get(count) != null) {
            count++;
        }
        return count;
    }

    /**
     * Writes the tables into the Word 2002 ranges of the FIB: the tag ids (SttbfBkmkFactoid), the starts and ends
     * (PlcfBkfFactoid, PlcfBklFactoid) and the types, strings and property bags (factoid data).
     */
    public void o(Fib fib, BinaryWriter writer) {
        IntList ids = (IntList) a;
        if (ids.size == 0) {
            return;
        }
        FcLcb[] ranges = fib.fcLcb2002.pairs;
        ranges[6].offset = writer.buffer.position();
        writer.writeShort((short) 0xFFFF);
        writer.writeShort((short) ids.size);
        writer.writeShort((short) 0);
        for (int k = 0; k < ids.size; k++) {
            writer.writeShort((short) 6);
            writer.writeInt(ids.get(k));
            writer.writeInt(0);
            writer.writeInt(0);
        }
        ranges[6].length = writer.buffer.position() - ranges[6].offset;
        ranges[7].offset = writer.buffer.position();
        ranges[7].length = ((Plex) b).write(writer);
        ranges[9].offset = writer.buffer.position();
        ranges[9].length = ((Plex) c).write(writer);
        ranges[10].offset = writer.buffer.position();
        int typeCount = typeCount();
        writer.writeInt(typeCount);
        for (int k = 0; k < typeCount; k++) {
            SmartTagType type = (SmartTagType) ((IntObjectMap) d_3).get(k);
            writer.writeInt(10 + 2 * (type.uri.length() + type.element.length()));
            writer.writeInt(k);
            StringTableWriter.writeString(writer, type.uri);
            StringTableWriter.writeString(writer, type.element);
            StringTableWriter.writeString(writer, "");
        }
        writer.writeShort((short) 12);
        writer.writeShort((short) 0x100);
        writer.writeInt(0);
        writer.writeInt(((ArrayList) f).size());
        for (Object text : (ArrayList) f) {
            StringTableWriter.writeString(writer, (String) text);
        }
        for (Object item : (ArrayList) g_3) {
            SmartTagInfo info = (SmartTagInfo) item;
            writer.writeShort((short) info.typeIndex);
            writer.writeShort((short) info.nameIds.length);
            writer.writeShort((short) 0);
            for (int n = 0; n < info.nameIds.length; n++) {
                writer.writeInt(info.nameIds[n]);
                writer.writeInt(info.valueIds[n]);
            }
        }
        ranges[10].length = writer.buffer.position() - ranges[10].offset;
    }

    /** Reads the tables at the Word 2002 ranges of the FIB into fresh tables, as o writes them. */
    public void p(StreamReader stream, FibReader fib) {
        create();
        FibExtraRanges ranges = fib.secondaryRanges;
        if (ranges.tableData.length == 0) {
            return;
        }
        stream.stream.seek(ranges.tableData.offset);
        stream.readShort();
        int count = stream.readShort() & 0xffff;
        stream.readShort();
        for (int k = 0; k < count; k++) {
            stream.readShort();
            ((IntList) a).add(stream.readInt());
            stream.readInt();
            stream.readInt();
        }
        readPlex(stream, ranges.mapData, (Plex) b);
        readPlex(stream, ranges.remapData, (Plex) c);
        FibPair data = ranges.fontData;
        if (data.length == 0) {
            return;
        }
        stream.stream.seek(data.offset);
        for (int k = stream.readInt(); k > 0; k--) {
            stream.readInt();
            SmartTagType type = new SmartTagType();
            type.index = stream.readInt() & 0xffff;
            type.uri = BinaryParser.readString(stream);
            type.element = BinaryParser.readString(stream);
            BinaryParser.readString(stream);
            register(type);
        }
        stream.readShort();
        stream.readShort();
        stream.readInt();
        for (int k = stream.readInt(); k > 0; k--) {
            add(BinaryParser.readString(stream));
        }
        for (int k = 0; k < count; k++) {
            SmartTagInfo info = new SmartTagInfo();
            info.typeIndex = stream.readShort() & 0xffff;
            int properties = stream.readShort() & 0xffff;
            stream.readShort();
            info.nameIds = new int[properties];
            info.valueIds = new int[properties];
            for (int n = 0; n < properties; n++) {
                info.nameIds[n] = stream.readInt();
                info.valueIds[n] = stream.readInt();
            }
            ((ArrayList) g_3).add(info);
        }
    }

    /** A plex of starts (6-byte items) or ends (4-byte items): its positions, then its items. */
    private static void readPlex(StreamReader stream, FibPair range, Plex plex) {
        if (range.length == 0) {
            return;
        }
        stream.stream.seek(range.offset);
        int count = (range.length - 4) / (4 + plex.dataSize);
        for (int k = 0; k <= count; k++) {
            ((IntList) plex.positions).add(stream.readInt());
        }
        for (int k = 0; k < count; k++) {
            Object item;
            if (plex.dataSize == 6) {
                SmartTagStartEntry start = new SmartTagStartEntry();
                start.endIndex = stream.readShort() & 0xffff;
                stream.readShort();
                start.depth = stream.readShort();
                item = start;
            } else {
                SmartTagEndEntry end = new SmartTagEndEntry();
                end.startIndex = stream.readShort() & 0xffff;
                end.depth = stream.readShort();
                item = end;
            }
            ((ArrayList) plex.items).add(item);
        }
    }
}
