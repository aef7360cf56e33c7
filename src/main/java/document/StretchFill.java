/*
 * Stretches a fill over a shape's bounds, inset by the fractional edges of the fill rectangle, and
 * writes itself as an a:stretch element. The fill settings are created on first use, so drawing,
 * writing, equality and hashing treat a missing fill as a fresh FillSettings.
 */
package document;

import app.util.Bounds;
import app.util.RenderContext;
import app.util.ShapeParent;
import app.util.Crc32Table;
import app.util.ArrayUtil;
import app.util.Transform;
import app.util.ArrayUtil2;
import app.util.MapPutter;

public final class StretchFill implements Drawable {
   public FillSettings fill;

   @Override
   public final int getKind() {
      return 3;
   }

   public final FillSettings getFill() {
      if (this.fill == null) {
         this.fill = new FillSettings();
      }

      return this.fill;
   }

   @Override
   public final void draw(RenderContext context, ShapeInfo shapeRenderer, ShapeParent parent) {
      context.mode = 4;
      Bounds shapeBounds = shapeRenderer.bounds;
      // Bounds are divided by 12700, the number of EMUs in one point, so a width of 1270000
      // becomes 100.
      float x = (float)(shapeBounds.x / 12700.0D);
      float y = (float)(shapeBounds.y / 12700.0D);
      float width = (float)(shapeBounds.width / 12700.0D);
      float height = (float)(shapeBounds.height / 12700.0D);
      FillSettings fillRect = this.getFill();
      double widthValue = width;
      // Each edge moves in by its fraction of the size: with x 0, width 100, left 0.1 and right
      // 0.2, the span runs from 10 to 80.
      float left = (float)(fillRect.left * widthValue + x);
      float right = (float)(x + width - widthValue * fillRect.right);
      double heightValue = height;
      Bounds bounds = Bounds.fromEdges(left, (float)(fillRect.top * heightValue + y), right, (float)(y + height - heightValue * fillRect.bottom));
      // Fills not marked precise have their origin rounded to whole numbers, while width and
      // height keep their fractions.
      if (!this.getFill().isPrecise()) {
         int roundedX = Crc32Table.roundToInt(bounds.x);
         int roundedY = Crc32Table.roundToInt(bounds.y);
         bounds = new Bounds(roundedX, roundedY, bounds.width, bounds.height);
      }

      // A zero-width or zero-height target stores no transform.
      if (!ArrayUtil.isZero(bounds.width) && !ArrayUtil.isZero(bounds.height)) {
         Transform transform = Transform.fromBounds(context.baseTransform, bounds);
         context.getAttributes().put(1, transform);
      }
   }

   @Override
   public final void writeXml(XmlWriter writer) {
      writer.startElement("a:stretch");
      writer.writeChild(this.getFill(), "a", "fillRect", true);
      writer.endElement(false);
   }

   @Override
   public final Drawable copy() {
      StretchFill copy = new StretchFill();
      // The fill is copied only when present, so a copy of an instance without one also starts
      // without one.
      if (this.fill != null) {
         copy.fill = this.fill.copy();
      }

      return copy;
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!ArrayUtil2.isSameType(this, obj)) {
         return false;
      } else {
         StretchFill o = (StretchFill)obj;
         // Both sides go through getFill, so an instance with no fill yet compares as a fresh
         // FillSettings and gets one created.
         return !MapPutter.areEqual(o.getFill(), this.getFill()) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return this.getFill().hashCode();
   }
}
