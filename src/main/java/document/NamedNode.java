/*
 * A named element whose kind, displacement and state all read one field, kind, which markHandled
 * and reset set back to 2. Its flags pack an optional level and index behind one shared set bit.
 */
package document;

import app.util.ArrayUtil2;

public final class NamedNode extends Element implements Marker, Nameable {

   public int kind = 2;

   public NamedNode(final Document doc) {
      super(doc);
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final void setName(final String name) {
      // The name is checked with ArrayUtil2.checkNotNull before it is stored; the default is the
      // empty string.
      ArrayUtil2.checkNotNull(name, "name");
      this.name = name;
   }

   @Override
   public final int getKind() {
      return this.kind;
   }

   // The kind is the displacement by custom XML: 0 (next) is still to be handled, and handling
   // it leaves 2 (none), as reset does. A named node opens a range, so its marker type is 0.
   @Override
   public final int getDisplacement() {
      return this.kind;
   }

   @Override
   public final int getState() {
      return this.kind;
   }

   @Override
   public final void markHandled() {
      reset();
   }

   @Override
   public final int getMarkerType() {
      return 0;
   }

   @Override
   public final String getText() {
      return "";
   }

   @Override
   public final void reset() {
      this.kind = 2;
   }

   public NamedNode(final Document doc, final String name, final int format) {
      super(doc);
      ArrayUtil2.checkNotNull(name, "name");

      this.name = name;
      this.flags = format;
   }

   public String name = "";

   public int flags;

   // Returns -1 when the level is not set.
   public final int getLevelValue() {
      if (!this.isLevelSet()) return -1;

      return this.flags & 0x7F;
   }

   public final int getIndex() {
      if (!this.isLevelSet()) return -1;

      // Bits 8 to 14 hold the index plus one, so a stored 4 reads back as 3.
      return ((this.flags & 0x7F00) >> 8) - 1;
   }

   /**
    * Bit 15 marks both level and index as set, so after setIndex alone getLevelValue returns 0
    * rather than -1.
    */
   public final boolean isLevelSet() {
      return (this.flags & 0x8000) == 0x8000;
   }

   @Override
   public final boolean accept(final NodeVisitor visitor) {
      return Element.shouldContinue(visitor.visitNamedNode(this));
   }

   public final void setIndex(final int idx) {
      // Example: flags 0 and idx 3 give 0x0400 | 0x8000 = 0x8400. Indexes 0 to 126 round-trip,
      // while 127 wraps to a stored 0 and reads back as -1.
      this.flags = ((idx + 1) & 0x7F) << 8 | ((this.flags & ~0x7F00) | 0x8000);
   }

   public final void setLevel(final int level) {
      // Only seven bits are kept, so levels are 0 to 127; the other bits stay, so setLevel(5) on
      // 0x8400 gives 0x8405.
      this.flags = (level & 0x7F) | ((this.flags & ~0x7F) | 0x8000);
   }

   @Override
   public final int nodeType() {
      return 9;
   }
}
