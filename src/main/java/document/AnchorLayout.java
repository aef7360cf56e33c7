/*
 * Converts a packed width and height into rounded sizes, and into a layout node whose box is
 * centred on the stored anchor point. Both methods read the width from the low 32 bits of size as
 * float bits and the height through Points.getY; computeLayout then takes half of each off the
 * anchor's coordinates.
 */
package document;

import app.util.Crc32Table;
import app.util.Points;
import app.util.MapPutter;

public final class AnchorLayout extends ShapeBase {
   // Packed anchor point; the low 32 bits hold x as float bits.
   public final long packedOffset;
   public final ShapeGeometry geometry;

   public AnchorLayout(long offset, ShapeGeometry geom) {
      this.packedOffset = offset;
      this.geometry = geom;
   }

   @Override
   public final ShapeSize computeSize(long size) {
      ShapeGeometry geom = this.geometry;
      float width = Float.intBitsToFloat((int)size);
      float height = Points.getY(size);
      return new ShapeSize(Crc32Table.roundFloat(width), Crc32Table.roundFloat(height), (int)geom.type);
   }

   @Override
   public final ShapeLayout computeLayout(long size) {
      ShapeLayout node = new ShapeLayout();
      node.skew = this.geometry; // geometry
      int packedWidth = (int)size;
      node.width = Crc32Table.roundFloat(Float.intBitsToFloat(packedWidth)); // width
      node.height = Crc32Table.roundFloat(Points.getY(size)); // height
      long offset = this.packedOffset;
      // The anchor is the box's centre, so half the width comes off it: an anchor x of 100 with a
      // width of 40 gives a left edge of 80 before rounding.
      node.originX = Crc32Table.roundFloat(Float.intBitsToFloat((int)offset) - Float.intBitsToFloat(packedWidth) / 2.0F); // left
      node.originY = Crc32Table.roundFloat(MapPutter.unpackY(offset) - Points.getY(size) / 2.0F); // top
      ShapeFactory factory = new ShapeFactory();
      return ResultBuilder.build(factory, node, 2);
   }
}
