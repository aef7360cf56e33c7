/*
 * Gives a wrapped byte array value semantics: equality compares contents through
 * ArrayUtil.bytesEqual, and the hash is a CRC-32 of those bytes.
 */
package document;

import app.util.ArrayUtil;
import app.util.Crc32Table;

public class ChecksumBytes implements Cloneable {
  public byte[] data;

  public ChecksumBytes(final byte[] b) {
    this.data = b;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == null) {
      return false;
    }

    if (this == obj) {
      return true;
    }

    // The classes must match exactly, so a subclass instance never equals a ChecksumBytes, even
    // with the same bytes.
    if (obj.getClass() != ChecksumBytes.class) {
      return false;
    }

    return ArrayUtil.bytesEqual(this.data, ((ChecksumBytes) obj).data);
  }

  /**
   * CRC-32 of the bytes, taken from the last byte to the first.
   */
  @Override
  public int hashCode() {
    final byte[] data = this.data;
    int length = data.length;
    int crc = -1;
    while (length > 0) {
      length--;
      final byte b = data[length];
      crc = (int) (0xffffffffL & Crc32Table.table[(int) ((crc & 0xffffffffL ^ b & 0xff) & 0xffL)] ^ crc >>> 8);
    }
    // For an empty array the loop never runs, so ~(-1) returns 0.
    return (int) ((int) (~crc & 0xffffffffL) & 0xffffffffL);
  }

  public ChecksumBytes() {}
}
