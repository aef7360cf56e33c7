/*
 * Groups unrelated routines that share four fields whose meaning depends on how they were filled.
 * For tree parameters, totalHeight and layers describe the layering, buffer holds a SeriesSection
 * and engine a table-selected SwitchResultCallback. For point lookup, engine holds packed
 * coordinates and buffer a CurveFactory; for character reading, engine is the input string, buffer
 * a lookahead window and totalHeight the cursor. The property reader uses a Source and a
 * PropertyMap with totalHeight as a presence mask, and the nav-point and bit-writing code use
 * buffer as a list or byte block. Methods cast the fields without checks, so only methods matching
 * the current filling may be called.
 */
package app.view;

import document.Chapter;
import document.TextCollector;
import document.StyleProperties;
import document.CollectOptions;
import document.WriterContext;
import document.TextRange;
import document.NavPoint;
import document.Constants;
import document.GridComparer;
import document.PropertyMap;
import document.OleHeader;
import document.VariantType;
import document.SectionDefinition;

import app.digest.XofDigest;
import app.util.PageSetup;
import app.util.ByteConverter;
import app.util.ByteSource2;
import app.util.Source;
import app.util.ListUtil;
import app.util.StringUtil2;
import app.util.CurvePoint;
import app.util.PointTable;
import app.util.IntSparseMap;
import app.util.CurveFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Map;

public final class XmssTree implements PointTable {
    public int totalHeight;
    public int layers;
    public Object buffer;
    public Object engine;

    /**
     * Reads every one of the totalHeight rows in engine, each row 2 * layers bytes (x then y), and
     * keeps only the requested row through a mask, so the access pattern does not depend on index;
     * an index that matches no row leaves both coordinates zero.
     */
    @Override
    public final CurvePoint lookup(int index) {
        int size = this.layers;
        byte[] xBytes = new byte[size];
        byte[] yBytes = new byte[size];
        int offset = 0;
        for (int row = 0; row < this.totalHeight; row++) {
            // all ones for the requested row, zero otherwise, without branching
            int mask = ((row ^ index) - 1) >> 31;
            for (int col = 0; col < size; col++) {
                byte[] table = (byte[]) this.engine;
                xBytes[col] = (byte) (xBytes[col] ^ (table[offset + col] & mask));
                yBytes[col] ^= table[offset + size + col] & mask;
            }
            offset += size * 2;
        }
        CurveFactory curve = (CurveFactory) this.buffer;
        // The signum of 1 reads both byte arrays as unsigned big-endian numbers before the curve
        // in buffer turns them into field elements.
        return curve.createPoint(curve.fromBigInteger(new BigInteger(1, xBytes)),
                curve.fromBigInteger(new BigInteger(1, yBytes)));
    }

    /**
     * Skips bytes until the distance from the start position saved in layers is a multiple of
     * alignment. Example: start 10, position 17, alignment 4 gives remainder 3, so 1 byte is
     * skipped. An alignment of 0 throws ArithmeticException at the modulus.
     */
    public final void alignStream(int alignment) {
        Source source = (Source) this.engine;
        int remainder = ((int) source.stream.position() - this.layers) % alignment;
        if (remainder != 0 && alignment != 1) {
            source.readBytes(alignment - remainder);
        }
    }

    /**
     * Returns the next char of the string in engine, using totalHeight as the cursor. It returns 0
     * at end of input and turns form feed and CR into '\n'.
     */
    public final char nextChar() {
        String input = (String) this.engine;
        int length = input.length();
        if (this.totalHeight >= length) {
            return (char) 0;
        }
        int position = this.totalHeight;
        this.totalHeight = position + 1;
        char charAt = input.charAt(position);
        // NUL becomes U+FFFD so that a real NUL in the input is not taken for the 0 end marker
        // tested by atEnd and advanceBuffer.
        if (charAt == 0) {
            return (char) 65533;
        } else if (charAt != '\f') {
            // A CR followed by LF is consumed as one '\n'. Example: in "a\r\nb" with the cursor at
            // 1, the call returns '\n' and moves the cursor to 3.
            if (charAt == '\r') {
                int next = this.totalHeight;
                if (next < length) {
                    if (input.charAt(next) != '\n') {
                        return '\n';
                    }
                    this.totalHeight++;
                    return '\n';
                }
                return '\n';
            }
            return charAt;
        } else {
            return '\n';
        }
    }

    /**
     * buffer is a small window of chars and layers is the current index within it; each lookahead
     * needs index + offset to stay inside the array, or it throws ArrayIndexOutOfBoundsException.
     */
    public final char lookahead1() {
        return ((char[]) this.buffer)[this.layers + 1];
    }

    public final char currentChar() {
        return ((char[]) this.buffer)[this.layers];
    }

    public final char lookahead2() {
        return ((char[]) this.buffer)[this.layers + 2];
    }

    /**
     * Moves the current index back one so the same char is returned again; it refuses once the
     * index is 0.
     */
    public final void reconsume() {
        int index = this.layers;
        if (index <= 0) {
            throw new IllegalStateException("Tried to reconsume too many characters.");
        }
        this.layers = index - 1;
    }

    /**
     * The end is found from the char after the current one, because nextChar fills the window with
     * 0 once the input runs out.
     */
    public final boolean atEnd() {
        return lookahead1() == 0;
    }

    /**
     * While the index is 0, advancing only moves it to 1. After that the index stays fixed while
     * the window shifts left and nextChar fills the last slot, so [a,b,c] at index 1 becomes
     * [b,c,next] with c current. Returns false once the current char is the 0 end marker.
     */
    public final boolean advanceBuffer() {
        int index = this.layers;
        char[] chars = (char[]) this.buffer;
        if (index <= 0) {
            this.layers = index + 1;
        } else {
            for (int i = 1; i < chars.length; i++) {
                chars[i - 1] = chars[i];
            }
            chars[chars.length - 1] = nextChar();
        }
        return chars[this.layers] != 0;
    }

    /**
     * For the point table this is the number of rows that lookup scans.
     */
    @Override
    public final int getSize() {
        return this.totalHeight;
    }

    /**
     * Adds an entry for a heading section whose level lies in 1..9 and does not exceed the depth
     * limit held in totalHeight. layers counts the entries added, so ids come out as navPoint_1,
     * navPoint_2, and so on in call order.
     */
    public final void addNavPoint(SectionDefinition section, StyleProperties styleProperties) {
        int maxLevel = this.totalHeight;
        if (maxLevel > 0 && section.isHeading()) {
            int level = styleProperties.getWidthValue();
            IntSparseMap sparseMap = Constants.SPARSE_MAP;
            if (level > 0 && level <= 9 && level <= maxLevel) {
                CollectOptions options = new CollectOptions();
                options.plainText = true;
                String text = StringUtil2.toText(TextCollector.collect(new TextRange(section, true, section, true, null), options), StringUtil2.SEPARATOR);
                // Headings without plain text return before the counter is raised, so they use up
                // no id.
                if (text.length() == 0) {
                    return;
                }
                NavPoint navPoint = new NavPoint();
                StringBuilder sb = new StringBuilder();
                sb.append("navPoint_");
                int index = this.layers + 1;
                this.layers = index;
                sb.append(index);
                navPoint.id = sb.toString();
                navPoint.level = level;
                navPoint.label = text;
                OleHeader header = OleHeader.forSection(section);
                // A header label other than "*" is put in front of the text: label "2.1" and text
                // "Intro" give "2.1 Intro".
                if (header.hasLabel()) {
                    String label = header.getLabel();
                    if (label != null && !"*".equals(label)) {
                        navPoint.label = StringUtil2.format("{0} {1}", label, navPoint.label);
                    }
                }
                Chapter chapter = ((WriterContext) this.engine).currentChapter;
                String empty = "";
                // href is set only when the current chapter has a non-empty file name.
                if (!StringUtil2.areEqual(chapter != null ? chapter.fileName : "", "")) {
                    Chapter current = ((WriterContext) this.engine).currentChapter;
                    navPoint.href = current != null ? current.fileName : empty;
                }
                // The same id is also set as the writer context's id attribute, so the list entry
                // and the written element share it.
                ListUtil.append((ArrayList) this.buffer, navPoint);
                ((WriterContext) this.engine).attributes.set("id", navPoint.id);
            }
        }
    }

    /**
     * Adds a level-1 entry when the list is empty or when href differs from the href of the
     * existing entry that is fetched for the comparison.
     */
    public final void addUniqueNavPoint(String href, String label) {
        ArrayList navPoints = (ArrayList) this.buffer;
        if (navPoints.size() == 0 || !StringUtil2.areEqual(((NavPoint) androidx.constraintlayout.motion.widget.a_2.d(1, navPoints)).href, href)) {
            NavPoint navPoint = new NavPoint();
            navPoint.level = 1;
            navPoint.label = label;
            navPoint.href = href;
            ListUtil.append(navPoints, navPoint);
        }
    }

    /**
     * Reads a field only when totalHeight shares a bit with flag; otherwise it returns 0 and
     * leaves the stream untouched. The field is aligned to its own size and copied into the low
     * bytes of a 4-byte buffer, so byteCount must be between 0 and 4 or arraycopy throws.
     */
    public final int readInt(int flag, int byteCount, int propertyId) {
        if (((long) this.totalHeight & flag & 0xffffffffL) == 0L) {
            return 0;
        }
        alignStream(byteCount);
        byte[] bytes = new byte[4];
        System.arraycopy(((Source) this.engine).readBytes(byteCount), 0, bytes, 0, byteCount);
        int value = ByteConverter.toInt(0, bytes);
        // With id 31999 the value is only returned and not recorded; readStrings uses this for its
        // length headers.
        if (propertyId != 31999) {
            GridComparer sink = (PropertyMap) this.buffer;
            switch (propertyId) {
                // These ids record a VariantType of kind 23 instead of the number read, and the
                // method still returns the value at the end.
                case 31000:
                case 31005:
                case 31050:
                    sink.setProperty(propertyId, new VariantType(23));
                    break;
                case 31010:
                    sink.setProperty(propertyId, (int) (value & 0xffffffffL));
                    return value;
                case 31020:
                    sink.setProperty(propertyId, (int) (value & 0xffffffffL));
                    return value;
                case 31040:
                    sink.setProperty(propertyId, (int) (value & 0xffffffffL));
                    return value;
                case 31045:
                    sink.setProperty(propertyId, (int) (value & 0xffffffffL));
                    return value;
                case 31055:
                    sink.setProperty(propertyId, (int) (value & 0xffffffffL));
                    return value;
                case 31080:
                    sink.setProperty(propertyId, (int) (value & 0xffffffffL));
                    return value;
                case 31085:
                    sink.setProperty(propertyId, (int) (value & 0xffffffffL));
                    return value;
                case 31125:
                    sink.setProperty(propertyId, (int) (value & 0xffffffffL));
                    return value;
                case 31135:
                    sink.setProperty(propertyId, (int) (value & 0xffffffffL));
                    return value;
                case 31160:
                case 31165:
                case 31170:
                case 31175:
                case 31180:
                case 31185:
                case 31195:
                    sink.setProperty(propertyId, (int) (value & 0xffffffffL));
                    return value;
                case 31190:
                    sink.setProperty(propertyId, (int) (value & 0xffffffffL));
                    return value;
                case 31205:
                    sink.setProperty(propertyId, (int) (value & 0xffffffffL));
                    return value;
                case 31290:
                    sink.setProperty(propertyId, (int) (value & 0xffffffffL));
                    return value;
                case 31999:
                    break;
                // Any id not listed stores the value unchanged.
                default:
                    sink.setProperty(propertyId, value);
                    return value;
            }
        }
        return value;
    }

    /**
     * Reads strings until length bytes, taken as unsigned, have been used up since the starting
     * position. Each string has a 1-byte header and is padded to a 4-byte boundary. An item that
     * runs past the limit is kept, and only then does the loop stop.
     */
    public final void readStrings(ArrayList list, int flag, int length) {
        Source source = (Source) this.engine;
        long start = source.stream.position();
        while ((length & 0xffffffffL) + start > source.stream.position()) {
            String readString = readString(flag, readInt(flag, 1, 31999), 31999);
            alignStream(4);
            list.add(readString);
        }
    }

    /**
     * Uses the same flag test as readInt and returns null when the field is absent; otherwise the
     * text is stored under propertyId unless that id is 31999.
     */
    public final String readString(int flag, int header, int propertyId) {
        if (((long) this.totalHeight & flag & 0xffffffffL) == 0L) {
            return null;
        }
        alignStream(4);
        long headerBits = header;
        // high bit selects ASCII, otherwise UTF-16
        boolean ascii = (0x80000000L & headerBits) != 0L;
        // The low 28 bits give the byte count: header 0x8000000C means ASCII with 12 bytes.
        int byteCount = (int) ((int) (headerBits & 0xfffffffL) & 0xffffffffL);
        byte[] bytes = ((Source) this.engine).readBytes(byteCount);
        String text = (ascii ? PageSetup.forCodePage(20127) : PageSetup.forCodePage(1200)).decode(bytes);
        if (propertyId != 31999) {
            GridComparer sink = (PropertyMap) this.buffer;
            if (propertyId != 31015 && propertyId != 31030 && propertyId != 31155) {
                sink.setProperty(propertyId, text);
                return text;
            }
            sink.setProperty(propertyId, text);
            return text;
        }
        return text;
    }

    /**
     * Packs the low bitCount bits of value into buffer, most significant bit first. totalHeight is
     * the current byte index and layers holds the free bits left in that byte.
     */
    public final void writeBits(int value, int bitCount) {
        while (true) {
            int position = this.totalHeight;
            byte[] bytes = (byte[]) this.buffer;
            int freeBits = this.layers;
            // When byte 254 is full, or the index has gone past 254, the first 255 bytes go to the
            // ByteSource2 in engine and packing starts again at byte 0. Because the index can
            // reach 255 before this check, buffer needs at least 256 bytes.
            if ((position == 254 && freeBits == 0) || position > 254) {
                ((ByteSource2) this.engine).write(bytes, 0, 255);
                bytes[0] = 0;
                this.totalHeight = 0;
                this.layers = 8;
                freeBits = 8;
            }
            if (bitCount <= freeBits) {
                // Bits are merged with OR, which is why every new byte is zeroed before use.
                bytes[this.totalHeight] = (byte) (((value & ((1 << bitCount) - 1)) << (freeBits - bitCount)) | bytes[this.totalHeight]);
                this.layers = freeBits - bitCount;
                return;
            }
            // Example: with 3 free bits, writing 0b10110 over 5 bits puts 0b101 here, then 0b10 <<
            // 6 = 0b10000000 in the next byte, leaving 6 free bits.
            bytes[this.totalHeight] = (byte) (((value >>> (bitCount - freeBits)) & ((1 << freeBits) - 1)) | bytes[this.totalHeight]);
            bitCount -= freeBits;
            this.totalHeight++;
            bytes[this.totalHeight] = 0;
            this.layers = 8;
        }
    }

    /**
     * Reads an aligned 8-byte field when flag is present. Ids 31025, 31250 and 31255 record
     * VariantType kind 21, 31026 records kind 22, 31999 records nothing, and any other id stores
     * the raw bytes.
     */
    public final void writeBytesField(int flag, int propertyId) {
        if (((long) this.totalHeight & flag & 0xffffffffL) != 0L) {
            alignStream(4);
            byte[] bytes = ((Source) this.engine).readBytes(8);
            if (propertyId == 31999) {
                return;
            }
            GridComparer sink = (PropertyMap) this.buffer;
            if (propertyId != 31025) {
                if (propertyId != 31026) {
                    if (propertyId != 31250 && propertyId != 31255) {
                        sink.setProperty(propertyId, bytes);
                        return;
                    }
                } else {
                    VariantType type22 = new VariantType(22);
                    ByteConverter.toInt(0, bytes);
                    ByteConverter.toInt(4, bytes);
                    sink.setProperty(propertyId, type22);
                    return;
                }
            }
            VariantType type21 = new VariantType(21);
            ByteConverter.toInt(0, bytes);
            ByteConverter.toInt(4, bytes);
            sink.setProperty(propertyId, type21);
        }
    }

    /**
     * layers holds the start position that alignStream measures from. totalHeight, the presence
     * mask, stays 0 until it is assigned, and until then every flag-gated read skips.
     */
    public XmssTree(Source source, PropertyMap sink) {
        this.layers = (int) source.stream.position();
        this.engine = source;
        this.buffer = sink;
    }

    /**
     * Example: totalHeight 20 with layers 2 gives tree height 10, while layers 20 gives height 1
     * and is rejected. A layers value of 0 throws ArithmeticException at the modulus before any
     * message is produced.
     */
    public XmssTree(int totalHeight, int layers, XofDigest xofDigest) {
        this.totalHeight = totalHeight;
        this.layers = layers;
        if (totalHeight < 2) {
            throw new IllegalArgumentException("totalHeight must be > 1");
        }
        if (totalHeight % layers != 0) {
            throw new IllegalArgumentException("layers must divide totalHeight without remainder");
        }
        int treeHeight = totalHeight / layers;
        if (treeHeight == 1) {
            throw new IllegalArgumentException("height / layers must be greater than 1");
        }
        SeriesSection seriesSection = new SeriesSection(treeHeight, xofDigest);
        this.buffer = seriesSection;
        int length = ((Paragraph) seriesSection.paragraph).length;
        String algorithmName = (String) seriesSection.algorithmName;
        if (algorithmName == null) {
            Map table = SwitchResultCallback.table;
            throw new NullPointerException("algorithmName == null");
        }
        // A key with no table entry leaves engine null, and XmssPublicKey then uses layer index 0.
        this.engine = (SwitchResultCallback) SwitchResultCallback.table.get(SwitchResultCallback.buildKey(algorithmName, seriesSection.digestSize, seriesSection.parameterValue, length, totalHeight, layers));
    }

    /**
     * Leaves all four fields at their defaults for callers that assign them directly.
     */
    public XmssTree() {
    }
}
