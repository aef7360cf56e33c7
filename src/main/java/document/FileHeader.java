/*
 * Parses a binary header from a RecordReader in the constructor, reading fixed fields in sequence
 * with skips between them and checking two tag values. If the compressed bit is set, it then reads
 * a counted list of typed records. Every scalar field is final and set once. records stays null
 * unless the header is compressed. resolveOffset adds the base offset passed to the constructor.
 */
package document;

import app.util.PageSetup;
import app.util.RecordBuffer;
import java.util.ArrayList;

public final class FileHeader
 {
  public final boolean compressed;
  public final int count;
  public final int depth;
  public final int extent;
  public final int extra;
  public final int flags;
  public final PageSetup format;
  public final int height;
  public final int offset;
  public final int size;
  public final int stride;
  public final int version;
  public final int width;
  public final int baseOffset;
  public ExthRecord[] records;
  public final int resolveOffset(int rel)
   {
    // A negative relative offset gives -1; for example, base 100 and rel 20 give 120.
    return rel >= 0 ? baseOffset + rel : -1;
   }
  public FileHeader(RecordReader rdp, int offset)
   {
    long off;
    RecordBuffer n;

    // Shorts are masked with 0xFFFF to read them unsigned, so a raw -1 becomes 65535.
    this.width = rdp.readShort() & 0xFFFF;
    rdp.skip(6);
    this.height = rdp.readShort() & 0xFFFF;
    rdp.skip(2);
    this.flags = rdp.readShort() & 0xFFFF;
    rdp.skip(2);
    n = rdp.buffer;
    // off marks the stream position before the tag, and the later seeks for optional fields and
    // for the header's end are relative to it.
    off = n.stream.position();
    rdp.expectTag(1297039945);
    long hdrSize;
    // The size is masked into a long so a value with the top bit set stays positive.
    hdrSize = rdp.readInt() & 0xFFFFFFFFL;
    rdp.skip(4);
    this.format = PageSetup.forCode(rdp.readUInt());
    rdp.skip(72);
    this.version = rdp.readUInt();
    this.count = rdp.readIndex();
    this.offset = rdp.readIndex();
    this.size = rdp.readUInt();
    rdp.skip(8);
    // Bit 0x40 of this word alone decides whether the record list below is read.
    this.compressed = (rdp.readInt() & 0x40L) != 0L;
    rdp.skip(60);
    this.stride = rdp.readIndex();
    // The 228 check covers the int read at 224, and the 240 check covers the two indexes read from
    // 232. Shorter headers get extra 0, and depth and extent -1.
    if (hdrSize >= 228) { n.stream.seek(224 + off); this.extra = rdp.readInt(); } else this.extra = 0;
    if (hdrSize >= 240) { n.stream.seek(232 + off); this.depth = rdp.readIndex(); this.extent = rdp.readIndex(); } else { this.depth = -1; this.extent = -1; }
    // Seeking to off + hdrSize passes over any declared header bytes not read above, so the record
    // block is read from the end of the declared header.
    n.stream.seek(off + hdrSize);
    if (this.compressed)
     {
      rdp.expectTag(1163416648);
      rdp.skip(4);
      int rootCount;
      rootCount = rdp.readUInt();
      // A count read as negative is rejected before any record is allocated.
      if (rootCount < 0) throw new IllegalStateException("Invalid record count");
      ArrayList<ExthRecord> list = new ArrayList<ExthRecord>();
      for (int i64 = 0; i64 < rootCount; ++i64)
       {
        ExthRecord rec;
        int recLen;
        rec = new ExthRecord();
        rec.type = (int)(rdp.readInt() & 0xFFFFFFFFL);
        recLen = (int)rdp.readUInt();
        // The length includes the 8 bytes of type and length, so length 12 yields 4 data bytes,
        // and anything under 8 would give a negative size.
        if (recLen < 8) throw new IllegalStateException("Invalid record length");
        rec.data = n.readBytes(recLen - 8);
        list.add(rec);
       }
      records = list.toArray(new ExthRecord [list.size()]);
     }
    this.baseOffset = offset;
   }
  /**
   * Returns the first record of the given type, or null. Records is only set for compressed
   * headers, so calling this on another header returns null.
   */
  public final ExthRecord findRecord(int sid)
   {
    if (records == null) return null;
    for (ExthRecord rec : records)
      if (rec.type == sid) return rec;
    return null;
   }
 }
