/*
 * Walks a page's layout tree as a visitor and builds a tree of draw nodes on a StreamDecoder
 * canvas, producing one page for each beginPage call. beginPage creates the canvas, the
 * PageBuilder and two border layers, then lets the frame node accept this visitor. Each enter
 * method opens groups, clips, flags or field markers that its matching exit method closes in
 * reverse order, so the canvas node stack stays balanced across the walk. Text-like runs, images
 * and notes go to the PageBuilder. Cell borders collect in Layers kept on layerStack, and clip
 * bounds on clipStack. Field markers that cross table parts are counted in resourceTracker and are
 * reopened or closed at part boundaries.
 */
package document;

import app.support.DialogListener;
import app.util.ArrayUtil;
import app.util.Bounds;
import app.util.BoxBounds;
import util.Stroke;
import app.util.Crc32Table;
import app.util.DrawCommand;
import app.util.DrawNode;
import app.util.FloatPair;
import app.util.FontSource;
import app.util.ImageCodec;
import app.util.ImageSize;
import app.util.IntRect;
import app.util.ListUtil;
import app.util.MapPutter;
import app.util.PageSurface;
import app.util.PathData;
import app.util.PathElement;
import app.util.SeriesPath;
import app.util.Stack2;
import app.util.StateFlag;
import app.util.StringUtil2;
import app.util.TextRun;
import app.util.Transform;
import app.util.Transformable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Visits the layout tree of a page and turns it into positioned draw commands.
 *
 * <p>Text runs are handed to a {@link PageBuilder}; borders are collected in {@link Layer}s.
 * Stacks of layers and clip bounds track nesting while the tree is walked.
 */
public final class PageRenderer extends TreeUtil {
   /**
    * Gets begin and end calls that mirror the nodes the walk enters and leaves, and supplies the
    * group and table nodes pushed onto the canvas.
    */
   public final Renderer renderer;
   /**
    * Holds the Layer opened by each enterContainer, which exitContainer draws and pops.
    * exitCellBox and enterCellMeasure peek at the top entry, so they expect a container to be
    * open.
    */
   public final Stack2 layerStack = new Stack2();
   /**
    * Holds the bounds pushed by enterCellBox for clipped boxes, which exitCellBox pops.
    * enterTableNode limits table fragments to the top entry, where Bounds.EMPTY means no limit.
    */
   public final Stack2 clipStack = new Stack2();
   /**
    * Its openCount counts the field markers pushed onto the canvas. Its owner (this renderer) and
    * target (the renderer) let the field code reach the current canvas and flush pending output
    * first.
    */
   public final StyleDefinition resourceTracker;
   /**
    * Replaced on every beginPage call and null before the first one, so the visit methods only
    * work while beginPage is walking a page.
    */
   public StreamDecoder canvas;
   /**
    * The PageBuilder and both layers are also rebuilt in each beginPage. frontLayer serves tables,
    * regions and rects; backLayer serves frame decorations.
    */
   public PageBuilder pageBuilder;
   public Layer frontLayer;
   public Layer backLayer;
   /**
    * Created on the first beginPage and kept for later pages. It is told when a transformed frame
    * opens and closes.
    */
   public Listener overlay;
   /**
    * Returned by isCacheEnabled and passed as the last argument of each PageBuilder.
    */
   public final boolean cacheEnabled;
   /**
    * Together with a context mode of 2, selects the kind 28 overlay instead of kind 27 when the
    * overlay is first created.
    */
   public final boolean useAltStyle;

   /**
    * Uses a DefaultRenderer built with 24, with caching and the alternate style both off.
    */
   public PageRenderer() {
      this(new DefaultRenderer(24), false, false);
   }

   /**
    * The tracker is linked back to this instance and to the renderer, so code that opens or closes
    * fields can flush the renderer and push or pop on whatever canvas this renderer holds at that
    * moment.
    */
   public PageRenderer(Renderer renderer, boolean cacheEnabled, boolean useAltStyle) {
      StyleDefinition tracker = new StyleDefinition((byte) 0, 12);
      tracker.owner = this;
      tracker.target = renderer;
      this.resourceTracker = tracker;
      this.renderer = renderer;
      this.cacheEnabled = cacheEnabled;
      this.useAltStyle = useAltStyle;
   }

   /**
    * Adds one cell's border edges to the given layer. The bounds come from the cell position, the
    * layout coordinates are divided by 1000, and the row height excludes bottom spacing. The
    * horizontal source edges come from the trailing split part, and the vertical alignment is
    * adjusted when the row continues across parts.
    */
   public static void layoutElement(Layer layer, Cell cell) {

      CellStyle style = (CellStyle) cell.getParent();
      // The usable height leaves out the style's bottom spacing. For example, a height of 20000
      // with a spacing of 2000 gives 18000, which becomes 18.0 in the bounds.
      int textHeight = style.getHeight();
      if (style.hasBottomSpacing()) {
         textHeight -= style.getBottomSpacing();
      }

      // Measure the cell to compute its bounds
      CellMeasure box = new CellMeasure((CellStyle) cell.getParent());
      // Layout units are thousandths. A cell.left of 72000 with a measure x of 5.0 puts the left
      // edge at 77.0.
      Bounds bounds = new Bounds(
         (float) cell.left / 1000.0F + box.getX(),  // cell left edge + measure's left offset
         (float) cell.getAbsoluteTop() / 1000.0F + box.getY(), // cell top + measure's offset
         (float) cell.width / 1000.0F,
         (float) textHeight / 1000.0F
      );


      // Split cells take their edges from the trailing part
      Edge staticHEdge;
      Edge scrollingHEdge;
      // For a continued cell, findSplit fills the second holder with the trailing part, and edges
      // 6 and 7 are read from that part instead of from this cell.
      if (cell.isContinued()) {
         DialogListener parent = new DialogListener(null, 17);
         DialogListener current = new DialogListener(null, 17);
         CssEscaper.findSplit(cell, false, 0, parent, current);
         Cell currentCell = (Cell) current.value;
         staticHEdge = CellBox.getEdge(currentCell, 6, null);
         scrollingHEdge = CellBox.getEdge(currentCell, 7, null);
      } else {
         staticHEdge = CellBox.getEdge(cell, 6, null);
         scrollingHEdge = CellBox.getEdge(cell, 7, null);
      }

      // Adjust the vertical alignment for cells continued from or onto other parts
      int textAlign = ((TableLayout) cell.owner).getVerticalAlignment();
      // Alignment 0 is left alone. Otherwise, a row that continues both from and to other parts
      // becomes 0. One that only continues from a previous part turns 2 into 1. Any row that
      // continues to a next part becomes 3. For example, 2 with only continuesToNext gives 3.
      if (textAlign != 0) {
         boolean hasScrolling = cell.getParent().continuesFromPrevious();
         boolean hasStaticOrFixed = cell.getParent().continuesToNext();
         if (hasScrolling && hasStaticOrFixed) {
            textAlign = 0;
         } else if (hasScrolling && textAlign == 2) {
            textAlign = 1;
         } else if (hasStaticOrFixed) {
            textAlign = 3;
         }
      }

      // Edge indexes 1, 2, 3 and 0 are passed to setEdges in top, left, right, bottom order.
      Edge topEdge = CellBox.getEdge(cell, 1, null);
      Edge leftEdge = CellBox.getEdge(cell, 2, null);
      Edge rightEdge = CellBox.getEdge(cell, 3, null);
      Edge bottomEdge = CellBox.getEdge(cell, 0, null);

      layer.setEdges(bounds, topEdge, leftEdge, rightEdge, bottomEdge);

      // The start and end sources are filled after setEdges and before finishEdges, so finishEdges
      // runs with the chosen edges and alignment already in place.
      Source source = layer.startSource;
      source.edge = staticHEdge;
      source.alignment = textAlign;

      Source target = layer.endSource;
      target.endEdge = scrollingHEdge;

      layer.finishEdges(leftEdge, bottomEdge);
   }

   /**
    * Starts the rectangle on the renderer and opens a group at the node position, clipped to the
    * node's clip rectangle. exitRect closes it.
    */
   @Override
   public final void enterRect(RectNode node) {
      this.renderer.beginRect();
      DrawCommand draw = this.canvas.beginGroup(node.getPosition(), false);
      draw.clipPath = PathData.fromRect(node.getClipRect());
   }

   /**
    * Closes the group opened by enterTableRegion after drawing frontLayer into it, then draws the
    * context's region layer over the region bounds. It then draws a vertical column line that
    * skips any table drawables crossing it.
    */
   @Override
   public final void exitTableRegion(TableRegion region) {
      this.frontLayer.drawTo(this.canvas);
      this.canvas.popNode();
      if (!((Context) this.canvas.source).regionLayer.isEmpty()) {
         this.canvas.addDraw(new Bounds(region.getX(), region.getY(), region.getWidth(), region.getHeight()), ((Context) this.canvas.source).regionLayer);
      }

      // Integer.MIN_VALUE marks a region without a column line.
      if (region.getColumnX() != Integer.MIN_VALUE) {
         ArrayList<Span> intersects = new ArrayList<>();
         FrameStyle frame = ((Table) ((Item) region.block).getParent()).getFrameStyle(false);
         if (frame != null) {
            Iterator drawableIterator = frame.drawables.iterator();

            while (drawableIterator.hasNext()) {
               Drawable drawable = (Drawable) drawableIterator.next();
               // Only drawables of kind 21595 or 21537 whose horizontal extent strictly contains
               // the column x can block the line. Their vertical range is collected in
               // region-relative units.
               if (drawable.getKind() == 21595 || drawable.getKind() == 21537) {
                  IntRect rect = drawable.getGeometry(false).rect;
                  // region.offset packs the x offset into its low 32 bits and the y offset into
                  // its high 32 bits.
                  int x = rect.x - (int) region.offset;
                  int y = rect.y - (int) (region.offset >> 32);
                  if (region.getColumnX() > x && region.getColumnX() < x + rect.width) {
                     ListUtil.add(intersects, new Span(y, y + rect.height));
                  }
               }
            }
         }

         // The line starts as one span from the block top, made relative to the region, and runs
         // for region.length units.
         Span span = new Span(((Block) region.block).getAbsoluteTop() - (int) (region.offset >> 32), ((Block) region.block).getAbsoluteTop() - (int) (region.offset >> 32) + region.length);
         ArrayList<Span> spans = new ArrayList<>();
         ListUtil.add(spans, span);
         Iterator otherIterator = intersects.iterator();

         // Cut every intersecting range out of the remaining spans
         while (otherIterator.hasNext()) {
            Span other = (Span) otherIterator.next();
            ArrayList<Span> newSpans = new ArrayList<>();
            Iterator spanIterator = spans.iterator();

            while (spanIterator.hasNext()) {
               Span t = (Span) spanIterator.next();
               // A span that doesn't overlap the blocking range is kept whole. Otherwise, the
               // parts before and after it are kept. For example, span [0, 10000] cut by [3000,
               // 5000] leaves [0, 3000] and [5000, 10000].
               if (!(t.start < other.end && t.end > other.start)) {
                  ListUtil.add(newSpans, t);
               } else {
                  if (other.start > t.start) {
                     ListUtil.add(newSpans, new Span(t.start, other.start));
                  }

                  if (other.end < t.end) {
                     ListUtil.add(newSpans, new Span(other.end, t.end));
                  }
               }
            }

            spans = newSpans;
         }

         // Each remaining piece becomes its own line at the column x. A piece [5000, 10000] at
         // column 40000 runs from (40.0, 5.0) to (40.0, 10.0).
         float x = (float) region.getColumnX() / 1000.0F;
         Iterator lineIterator = spans.iterator();

         while (lineIterator.hasNext()) {
            Span spanx = (Span) lineIterator.next();
            SeriesPath line = SeriesPath.line(
               MapPutter.pack(x, (float) spanx.start / 1000.0F),
               MapPutter.pack(x, (float) spanx.end / 1000.0F));
            line.stroke = new Stroke(BoxBounds.LINE_COLOR);
            // The line is attached to the current canvas node directly, not pushed, so the stack
            // depth doesn't change.
            DrawNode frameGroup = (DrawNode) this.canvas.currentNode;
            line.parent = frameGroup;
            ListUtil.add(frameGroup.children, line);
         }
      }

   }

   @Override
   public final void visitTextRun(TextNode node) {
      this.pageBuilder.addRun(node);
   }

   /**
    * Flushes the pending text run first, so the strike line is added to the node after the text it
    * crosses.
    */
   @Override
   public final void visitStrikeRun(TextNode node) {
      this.pageBuilder.flushRun();
      Bounds b = node.getLineBounds();

      // The strike sits at 58% of the line height. For example, y 100 with height 10 gives a
      // baseline of 105.8.
      float baseline = b.y + 0.58F * b.height;
      long s = MapPutter.pack(b.x, baseline);
      StreamDecoder canvas = this.pageBuilder.canvas;
      // Both ends are passed through the builder canvas's mapPoint before the line is built, and
      // it is drawn 0.72 wide in the line colour.
      SeriesPath lineXObjectRef = SeriesPath.line(canvas.mapPoint(s), canvas.mapPoint(MapPutter.pack(b.getRight(), baseline)));
      lineXObjectRef.stroke = new Stroke(BoxBounds.LINE_COLOR, 0.72F);
      ((DrawNode) canvas.currentNode).add(lineXObjectRef);
   }

   @Override
   public final void visitTabRun(TextNode node) {
      this.pageBuilder.addTab(node);
   }

   /**
    * Only break type 2 reaches the PageBuilder; other break types add nothing.
    */
   @Override
   public final void visitBreakRun(TextNode node) {
      if (((TextBlock) node.block).getBreakType() == 2) {
         this.pageBuilder.addBreak(node);
      }
   }

   /**
    * Kind 2 markers open a field: the renderer is flushed, and a 65536 flag carrying the field is
    * pushed and counted. A marker whose field has status 1 closes the most recent one, but only
    * while openCount is above zero, so an end with nothing open is ignored.
    */
   @Override
   public final void visitFieldRun(TextNode node) {
      this.pageBuilder.flushRun();
      StyleDefinition resources = this.resourceTracker;
      LeafNode leaf = node.getLeaf();
      GroupNode group = leaf instanceof GroupNode ? (GroupNode) leaf : null;
      int state = group.kind;
      FieldNode formField = group.field;
      Renderer renderer;
      if (state == 2) {

         // Start of a field
         renderer = (Renderer) resources.target;
         renderer.flush();
         StateFlag bmc = new StateFlag(65536);
         bmc.payload = formField;
         ((PageRenderer) resources.owner).canvas.pushNode(bmc);
         resources.openCount++;
      } else if (formField.status == 1 && resources.openCount != 0) {
         // End of a field
         renderer = (Renderer) resources.target;
         renderer.flush();
         ((PageRenderer) resources.owner).canvas.popNode();
         resources.openCount--;
      }
   }

   @Override
   public final boolean isCacheEnabled() {
      return this.cacheEnabled;
   }

   @Override
   public final void endGroup() {
      this.canvas.popNode();
   }

   /**
    * Unwinds what enterTableNode opened, in reverse order. It closes any fields still open, pops
    * the position group, draws region divider lines and the table's borders, pops the table node,
    * resets the clip, draws the context's table layer, and pops the state flag. Finally it closes
    * the fields opened for the section.
    */
   @Override
   public final void exitTableNode(TableNode node) {
      Renderer renderer = this.renderer;
      renderer.flush();
      StyleDefinition resources = this.resourceTracker;
      int numberOfFields = resources.openCount;
      int i;
      // The renderer is flushed and one node is popped per open field, so openCount drops to zero
      // before the table group itself is popped.
      if (numberOfFields > 0) {
         ((Renderer) resources.target).flush();

         for (i = 0; i < numberOfFields; ++i) {
            ((PageRenderer) resources.owner).canvas.popNode();
         }

         resources.openCount -= numberOfFields;
      }

      // Pops the group opened by beginGroup at the end of enterTableNode.
      this.canvas.popNode();
      Iterator regionIterator = node.getRegions().iterator();

      // Each region gets a vertical line down its left side, from zone.y to zone.y plus its
      // height.
      while (regionIterator.hasNext()) {
         Region zone = (Region) regionIterator.next();
         StreamDecoder canvas = this.canvas;
         long point1 = MapPutter.pack(zone.x, zone.y);
         float y = zone.y + zone.height;
         SeriesPath line = SeriesPath.line(point1, MapPutter.pack(zone.x, y));
         BoxBounds b = BoxBounds.LINE_COLOR;
         line.stroke = new Stroke(b);
         DrawNode canvasLine = (DrawNode) canvas.currentNode;
         line.parent = canvasLine;
         ListUtil.add(canvasLine.children, line);
      }

      // Borders are drawn inside a fresh table node that is pushed for this purpose and popped
      // after drawing.
      DrawNode tableXObjectRef = renderer.newTableNode();
      this.canvas.pushNode(tableXObjectRef);
      if (node.hasBorders()) {
         this.frontLayer.clear();
         Layer layer = this.frontLayer;
         Bounds bounds = node.getBorderBounds();
         Edge staticHEdge = node.getLeftEdge();
         Edge scrollingHEdge = node.getRightEdge();
         // The top and bottom edges are derived from the cell borders only once and cached on the
         // node.
         if (node.topEdge == null) {
            node.topEdge = Geometry.toEdge(((TableCell) node.block).getBorders().getTop());
         }

         Edge topEdge = node.topEdge;
         if (node.bottomEdge == null) {
            node.bottomEdge = Geometry.toEdge(node.getEndCell().getBorders().getBottom());
         }

         Edge bottomEdge = node.bottomEdge;
         layer.setEdges(bounds, staticHEdge, scrollingHEdge, topEdge, bottomEdge);
         layer.finishEdges(scrollingHEdge, bottomEdge);
         // With borders, frontLayer is drawn only when the end cell has no visible bottom border.
         // Without borders, it is drawn as it stands.
         if (!node.getEndCell().getBorders().hasVisible(true)) {
            this.frontLayer.drawTo(this.canvas);
         }
      } else {
         this.frontLayer.drawTo(this.canvas);
      }

      this.canvas.popNode();
      // Resets the clip that enterTableNode applied, so the table layer below is not limited to
      // it.
      this.canvas.reset();
      if (!((Context) this.canvas.source).tableLayer.isEmpty()) {
         StreamDecoder canvas = this.canvas;
         float staticWidth = node.getStaticWidth();
         TableCell cell = (TableCell) node.block;
         float ypos = (float) (cell.top + cell.getPadding().top) / 1000.0F;
         float scrollWidth = (float) Math.max(cell.getWidth(), ((TableSection) cell.owner).table.getWidth()) / 1000.0F - node.getStaticWidth();
         float scrollingWidth = scrollWidth + node.getRightEdge().getWidth();
         float depth = node.depth;
         // A negative depth means not yet computed. It is then set to the distance from the cell
         // top to the end cell's top plus its bottom padding. For example, (90000 + 2000 - 10000)
         // / 1000 gives 82.0.
         if (depth < 0.0F) {
            int shiftLine = node.getEndCell().top;
            int rowHeight = node.getEndCell().getPadding().getBottom();
            int cellShift = cell.top;
            node.depth = (float) (shiftLine + rowHeight - cellShift) / 1000.0F;
         }

         float localDepth = node.depth;
         canvas.addDraw(new Bounds(staticWidth, ypos, scrollingWidth, localDepth), ((Context) this.canvas.source).tableLayer);
      }

      // Pops the state flag that enterTableNode pushed first.
      this.canvas.popNode();
      renderer.endTable();
      // One node is popped per field collected for the section, mirroring openFields in
      // enterTableNode.
      ArrayList listTrack = StyleDefinition.collectFields((TableSection) ((TableCell) node.block).owner);
      if (listTrack != null) {
         int index = 0;

         int size = listTrack.size();
         ((Renderer) resources.target).flush();
         for (; index < size; ++index) {
            ((PageRenderer) resources.owner).canvas.popNode();
         }
      }

   }

   @Override
   public final void endLayer() {
      this.canvas.popNode();
   }

   /**
    * Paints in-front decorations and cell borders on top of the frame's content. It then lets the
    * overlay close a transformed frame, draws the context's frame layer, and sets the transform on
    * the group that enterFrame opened before popping it.
    */
   @Override
   public final void exitFrame(FrameNode node) {
      Block block = (Block) node.block;
      if (((Table) block).firstChild != null) {
         // The decoration lookup runs only once and is cached on the node, so enterFrame and
         // exitFrame share the result.
         if (node.decoration == null) {
            node.decoration = Geometry.findDecoration((Table) block);
         }

         PageBorders cursor = node.decoration;
         // Decorations marked inFront are painted here, after the content; the others were painted
         // in enterFrame.
         if (cursor != null && cursor.inFront) {
            this.paintDecoration(cursor);
         }
      }

      StreamDecoder canvas = this.canvas;
      if (node.settings.getDecorations().getCount() != 0) {
         Table styleString = (Table) node.block;
         PropSet styles = styleString.getFormat().borderProps;
         BoxBounds padding = (BoxBounds) styles.color;
         // Borders are painted only when there are decorations and the border color is set, is not
         // BoxBounds.NONE, and has a nonzero width.
         if (padding != null && !BoxBounds.sameColor(padding, BoxBounds.NONE) && styles.width != 0) {
            ElementPainter.paintBorder(styleString.headerItem, canvas, this);
            ElementPainter.paintBorder(styleString.footerItem, canvas, this);

            // Walks sibling items while they still belong to this table. Each item's footnotes and
            // endnotes are bordered right after it.
            for (Item cell = (Item) styleString.firstChild; cell != null && (Table) cell.getParent() == styleString; cell = cell.getNextItem()) {
               ElementPainter.paintBorder(cell, canvas, this);
               Decorations props = cell.footnotes;
               Decoration t;
               if (props != null) {
                  for (t = (Decoration) props.first; t != null; t = (Decoration) t.getNext()) {
                     ElementPainter.paintBorder(t, canvas, this);
                  }
               }

               props = cell.endnotes;
               if (props != null) {
                  for (t = (Decoration) props.first; t != null; t = (Decoration) t.getNext()) {
                     ElementPainter.paintBorder(t, canvas, this);
                  }
               }
            }
         }
      }

      if (node.isTransformed()) {
         this.overlay.onClose(node, this.canvas);
      }

      if (!((Context) this.canvas.source).frameLayer.isEmpty()) {
         this.canvas.addDraw(new Bounds(0.0F, 0.0F, node.getWidth(), node.getHeight()), ((Context) this.canvas.source).frameLayer);
      }

      // The current node must be the group that enterFrame opened at (0, 0). It gets the node's
      // transform and is then popped, which places the whole frame content.
      if (node.isTransformed()) {
         Transformable t2 = this.canvas.currentNode instanceof Transformable ? (Transformable) this.canvas.currentNode : null;
         t2.setTransform((Transform) node.transform);
         this.canvas.popNode();
      }
   }

   /**
    * Pops the group opened by enterMeta, then ends whichever of header, paragraph or list matches
    * the block. The instanceof checks run on their own, so more than one can apply.
    */
   @Override
   public final void exitMeta(MetaNode meta) {
      this.canvas.popNode();
      if ((Block) meta.block instanceof HeaderBlock) {
         this.renderer.endHeader();
      }

      if ((Block) meta.block instanceof ParagraphBlock) {
         this.renderer.endParagraph();
      }

      if ((Block) meta.block instanceof ListBlock) {
         this.renderer.endListBlock();
      }

   }

   /**
    * Draws the container's layer inside its own group node, pops that group and the layer, then
    * pops the position group opened by enterContainer. The fields collected for the owning row set
    * are closed last.
    */
   @Override
   public final void exitContainer(ContainerNode node) {
      Renderer renderer = this.renderer;
      DrawNode rowXObjectRef = renderer.newGroupNode();
      this.canvas.pushNode(rowXObjectRef);
      Layer layer = (Layer) this.layerStack.peek();
      layer.drawTo(this.canvas);
      this.canvas.popNode();
      this.layerStack.pop();
      this.canvas.popNode();
      renderer.endContainer(node);
      StyleDefinition resources = this.resourceTracker;
      ArrayList listTrack = StyleDefinition.collectFields((RowSet) ((RowNode) ((CellStyle) node.block).owner).owner);
      if (listTrack != null) {
         int index = 0;

         int size = listTrack.size();
         ((Renderer) resources.target).flush();
         for (; index < size; ++index) {
            ((PageRenderer) resources.owner).canvas.popNode();
         }
      }

   }

   /**
    * When the frame is transformed, opens a group at (0, 0) that exitFrame later transforms and
    * pops. It then draws any background image as one stretched command or as a grid of tiles in
    * its own group. It tells the overlay about transformed frames, and paints decorations that are
    * not in front, before the content.
    */
   @Override
   public final void enterFrame(FrameNode node) {
      boolean transform = node.isTransformed();
      if (transform) {
         long point = MapPutter.pack(0.0F, 0.0F);
         this.canvas.beginGroup(point, false);
      }

      ChartSettings settings = node.settings;
      if (settings.background != null) {
         DrawNode tiledGroup = this.renderer.newGroupNode();
         this.canvas.pushNode(tiledGroup);
         StreamDecoder target = this.canvas;
         Resource image = settings.background;
         if (image != null) {
            GroupBuilder params = new GroupBuilder(null, settings.getResolution());
            params.flat = true;
            // The fill type is read twice: once here to choose tile mirroring, and again below to
            // size the tile.
            int tiledFlipMode = image.getFill().getType();
            boolean isRepeating = image.isStretched();
            long descriptor;
            // A stretched image becomes one command sized to the whole node. Otherwise, the tile
            // size comes from the fill type.
            if (isRepeating) {
               descriptor = FloatPair.pack(node.getWidth(), node.getHeight());
            } else {
               FillFormat fill = image.getFill();
               int fillType = fill.getType();
               int xScale = 800;
               int yScale;
               float factor;
               // Types 2 and 3 with image data use the image's own width and height at factor 1.
               // Types 5 and 7 use half of the 800 by 600 default. Any unknown type throws.
               switch (fillType) {
                  case 2:
                  case 3:
                     if (ArrayUtil.hasData(fill.getImageData())) {
                        ImageSize size = ImageCodec.readSize(fill.getImageData());
                        xScale = size.width;
                        yScale = size.height;
                        factor = 1.0F;
                        break;
                     }
                     // without image data the default tile size is used
                  case 0:
                  case 1:
                  case 4:
                  case 6:
                  case 8:
                  case 9:
                     yScale = 600;
                     factor = 1.0F;
                     break;
                  case 5:
                  case 7:
                     yScale = 600;
                     factor = 0.5F;
                     break;
                  default:
                     throw new IllegalArgumentException("Specified argument was out of the range of valid values.\r\nParameter name: fillType");
               }

               // Both sides go through Crc32Table.toPoints and are scaled by the factor. The width
               // and height are packed into descriptor.
               descriptor = FloatPair.pack((float) Crc32Table.toPoints(xScale) * factor, (float) Crc32Table.toPoints(yScale) * factor);
            }

            DrawCommand poly = params.build(new FillSource(image, descriptor), false);
            // The template command has no transform. Stretched output is added as it stands, and
            // tiles are copies given their own transform.
            poly.transform = null;
            if (isRepeating) {
               DrawNode canvasX = (DrawNode) target.currentNode;
               poly.parent = canvasX;
               ListUtil.add(canvasX.children, poly);
            } else {
               boolean preserveFlip = false;
               // The tile width is read as float bits from the low 32 bits of descriptor, and the
               // height through FloatPair.getY.
               float width = Float.intBitsToFloat((int) descriptor);
               float height = FloatPair.getY(descriptor);
               float halfWidth = width * 0.5F;
               float halfHeight = height * 0.5F;
               // Fill types 4 to 8 mirror every other tile. Types 0 to 3 and 9 repeat tiles
               // unmirrored. Any other type throws.
               switch (tiledFlipMode) {
                  case 0:
                  case 1:
                  case 2:
                  case 3:
                  case 9:
                     break;
                  case 4:
                  case 5:
                  case 6:
                  case 7:
                  case 8:
                     preserveFlip = true;
                     break;
                  default:
                     throw new IllegalArgumentException();
               }

               float y = 0.0F;

               // Tiles start at the origin and repeat until they pass the node's width and height.
               // A width of 100 with 40-wide tiles gives columns at 0, 40 and 80, and the last one
               // overhangs the node.
               for (float yFlip = 1.0F; y < node.getHeight(); y += height) {
                  float x = 0.0F;

                  // xFlip restarts at 1 on every row. When mirroring, it changes sign after each
                  // column, while yFlip changes sign after each row.
                  for (float xFlip = 1.0F; x < node.getWidth(); x += width) {
                     DrawCommand newPoly = (DrawCommand) poly.copy();
                     newPoly.transform = new Transform();
                     // The flip is applied around the tile's centre: move the centre to the
                     // origin, scale by the flip signs, move back, then shift to the tile
                     // position.
                     newPoly.transform.translate(-halfWidth, -halfHeight, 1);
                     newPoly.transform.scale(xFlip, yFlip, 1);
                     newPoly.transform.translate(halfWidth, halfHeight, 1);
                     newPoly.transform.translate(x, y, 1);
                     DrawNode tileParent = (DrawNode) target.currentNode;
                     newPoly.parent = tileParent;
                     ListUtil.add(tileParent.children, newPoly);
                     if (preserveFlip) {
                        xFlip = -xFlip;
                     }
                  }

                  if (preserveFlip) {
                     yFlip = -yFlip;
                  }
               }
            }
         }

         this.canvas.popNode();
      }

      if (node.isTransformed()) {
         this.overlay.onOpen(node, this.canvas);
      }

      Block block = (Block) node.block;
      if (((Table) block).firstChild != null) {
         if (node.decoration == null) {
            node.decoration = Geometry.findDecoration((Table) block);
         }

         PageBorders cursor = node.decoration;
         // Decorations that are not in front are painted before the content, so the content covers
         // them.
         if (cursor != null && !cursor.inFront) {
            this.paintDecoration(cursor);
         }
      }

   }

   /**
    * Undoes enterCellBox. It pops the position group, and also the clip flag if the box clips. For
    * cells with height in box kinds 1 to 3, it adds their borders to the top layer. It then resets
    * the clip, ends the cell, closes the owner's fields, visits any linked cell, and finally drops
    * the clip bounds. Any failure is rethrown wrapped in a RuntimeException.
    */
   @Override
   public final void exitCellBox(CellBox box) {
      try {
         this.canvas.popNode();
         boolean clip = box.hasClip();
         Block parent = (Block) box.block;
         if (clip) {
            this.canvas.popNode();
         }

         // Rows with zero or negative height add no edges. Kinds 1, 2 and 3 are the only ones that
         // add borders; kind 4, used for linked boxes, does not.
         if (((CellStyle) ((Cell) parent).getParent()).getHeight() > 0) {
            int kind = box.kind;
            if (kind == 1 || kind == 2 || kind == 3) {
               layoutElement((Layer) this.layerStack.peek(), (Cell) parent);
            }
         }

         if (box.hasClip()) {
            this.canvas.reset();
         }

         this.renderer.endCell();
         StyleDefinition resources = this.resourceTracker;
         ArrayList listTrack = StyleDefinition.collectFields((Owner) ((Cell) parent).owner);
         if (listTrack != null) {
            int index = 0;

            int size = listTrack.size();
            ((Renderer) resources.target).flush();
            for (; index < size; ++index) {
               ((PageRenderer) resources.owner).canvas.popNode();
            }
         }

         // The linked box is visited before clipStack is popped, so any table inside it still sees
         // this box's clip bounds.
         this.visitLinkedCell(box);
         if (box.hasClip()) {
            this.clipStack.pop();
         }

      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Starts the header, paragraph or list on the renderer, then opens a group at the meta
    * position. The clip and transform are set only when they are present; an EMPTY clip rectangle
    * means no clip.
    */
   @Override
   public final void enterMeta(MetaNode meta) {
      if ((Block) meta.block instanceof HeaderBlock) {
         this.renderer.beginHeader(meta);
      }

      if ((Block) meta.block instanceof ParagraphBlock) {
         this.renderer.beginParagraph();
      }

      if ((Block) meta.block instanceof ListBlock) {
         this.renderer.beginListBlock();
      }

      DrawCommand g = this.canvas.beginGroup(meta.getPosition(), false);
      if (!meta.getClipRect().equals(Bounds.EMPTY)) {
         g.clipPath = PathData.fromRect(meta.getClipRect());
      }

      Transform transform = (Transform) meta.transform;
      if (transform != null) {
         g.transform = transform;
      }

   }

   /**
    * Opens the owning row set's fields, starts the container on the renderer, opens its position
    * group and pushes a new Layer for the cells' borders. exitContainer undoes these steps in
    * reverse.
    */
   @Override
   public final void enterContainer(ContainerNode node) {
      StyleDefinition resources = this.resourceTracker;
      resources.openFields(StyleDefinition.collectFields((RowSet) ((RowNode) ((CellStyle) node.block).owner).owner));
      this.renderer.beginContainer(node);
      this.canvas.beginGroup(node.getPosition(), false);
      Layer layer = new Layer(0);
      this.layerStack.push(layer);
   }

   /**
    * Pops the group opened at the end of enterCellMeasure, then closes the fields it opened, one
    * pop per collected field.
    */
   @Override
   public final void exitCellMeasure(CellMeasure node) {
      this.canvas.popNode();
      StyleDefinition resources = this.resourceTracker;
      ArrayList listTrack = StyleDefinition.collectFields((Owner) ((CellStyle) node.block).owner);
      if (listTrack != null) {
         int index = 0;

         int size = listTrack.size();
         ((Renderer) resources.target).flush();
         for (; index < size; ++index) {
            ((PageRenderer) resources.owner).canvas.popNode();
         }
      }

   }

   /**
    * Opens the section's fields, starts the table and pushes a 67108864 state flag, then applies
    * the node's clip. Unless the cell clips overflow, it adds the clipped fragment paths. It then
    * opens the position group and draws the table's labels. exitTableNode undoes these steps in
    * reverse.
    */
   @Override
   public final void enterTableNode(TableNode node) {
      StyleDefinition resources = this.resourceTracker;
      resources.openFields(StyleDefinition.collectFields((TableSection) ((TableCell) node.block).owner));
      this.renderer.beginTable();
      this.canvas.pushNode(new StateFlag(67108864));
      this.canvas.applyClip(node.getClip());
      TableCell cell = (TableCell) node.block;
      boolean clipOverFlow = cell.clipsOverflow();
      // Fragment paths are built only when the cell doesn't clip overflow and either the section
      // border is visible or the canvas intersects the node clip.
      if (!clipOverFlow && (((CellProps) ((TableSection) cell.owner).props).getBorder(true).isVisible() || this.canvas.intersectsClip(node.getClip()))) {
         Bounds baseBounds;
         if (this.clipStack.size() > 0) {
            baseBounds = (Bounds) this.clipStack.peek();
         } else {
            baseBounds = Bounds.EMPTY;
         }

         ArrayList<PathElement> elements = new ArrayList<>(node.getFragments().count);

         // Each fragment is cut to the enclosing cell box's clip bounds when they are not empty.
         // Fragments for which clipToPath returns null are dropped.
         for (int xObjectRef = 0; xObjectRef < node.getFragments().count; ++xObjectRef) {
            Bounds fragment = node.getFragments().get(xObjectRef);
            if (!baseBounds.isEmpty()) {
               fragment = Bounds.intersect(fragment, baseBounds);
            }

            PathElement element = ElementPainter.clipToPath(fragment, node.getClip());
            if (element != null) {
               ListUtil.add(elements, element);
            }
         }

         // All the surviving fragment paths share one new table node, which is attached to the
         // current node without being pushed.
         if (elements.size() != 0) {
            DrawNode rowXObjectRef = this.renderer.newTableNode();
            rowXObjectRef.addAll(elements);
            DrawNode canvasx = (DrawNode) this.canvas.currentNode;
            rowXObjectRef.parent = canvasx;
            ListUtil.add(canvasx.children, rowXObjectRef);
         }
      }

      this.canvas.beginGroup(node.getPosition(), ((CellProps) ((TableSection) cell.owner).props).isClipped());
      ArrayList labels;
      // Labels are computed only when none are cached and the cell is a real first part or a
      // repeated header. Otherwise, the cached list, possibly null, is used as it stands.
      if (node.labels != null || cell.isPlaceholder() || !cell.isFirstPart() && !cell.isRepeatedHeader()) {
         labels = node.labels;
      } else {
         // A section whose labelIndex is 9 needs at least one recorded label index before lookup.
         // Otherwise, lookup always proceeds.
         boolean isBorder = ((CellProps) ((TableSection) ((TableCell) node.block).owner).props).labelIndex == 9;
         boolean hasIndexes = true;
         if (isBorder) {
            TableSection section = (TableSection) cell.owner;
            section.getDocState().update();
            hasIndexes = section.labelIndexes.size() > 0;
         }

         if (hasIndexes) {
            DocState state = ((TableSection) cell.owner).getDocState();
            TableSection owner = (TableSection) cell.owner;
            state.update();
            Node2 id = ((ModelOwner) owner.model).names;
            id.load();
            // A missing lookup result counts as an empty key list. That leaves node.labels null,
            // so later visits try again.
            ArrayList<String> keys = (ArrayList) Crc32Table.lookup(state.labelMap, id);
            if (keys == null) {
               keys = new ArrayList<>();
            }

            if (keys.size() == 0) {
               labels = null;
            } else {
               node.labels = new ArrayList<>();
               // With labelIndex 9, key i pairs with labelIndexes[i]. Otherwise, key 0 is held
               // back and appended last with the section's own labelIndex. For keys [a, b, c],
               // this gives (idx[0], b), (idx[1], c), (labelIndex, a).
               int i = isBorder ? 0 : 1;

               for (int offset = i; offset < keys.size(); ++offset) {
                  TableSection section = (TableSection) cell.owner;
                  section.getDocState().update();
                  int cell2 = (Integer) section.labelIndexes.get(offset - i);
                  ListUtil.add(node.labels, new Label(cell2, keys.get(offset)));
               }

               if (!isBorder && keys.size() > 0) {
                  ListUtil.add(node.labels, new Label(((CellProps) ((TableSection) cell.owner).props).labelIndex, keys.get(0)));
               }

               labels = node.labels;
            }
         } else {
            labels = node.labels;
         }
      }

      if (labels != null) {
         Iterator labelIterator = labels.iterator();

         while (labelIterator.hasNext()) {
            Label label = (Label) labelIterator.next();
            // Labels with no text left after trimming are skipped. Each remaining label is placed
            // at the mapped group origin.
            if (label != null && StringUtil2.hasText(StringUtil2.trim(label.text, StringUtil2.TRIM_CHARS))) {
               long point = this.canvas.mapPoint(0L);
               int xObjectRef = label.number;
               String text = label.text;
               TextRun labelRef = new TextRun();
               labelRef.position = point;
               labelRef.index = xObjectRef;
               labelRef.text = text;
               DrawNode canvasLabel = (DrawNode) this.canvas.currentNode;
               labelRef.parent = canvasLabel;
               ListUtil.add(canvasLabel.children, labelRef);
            }
         }
      }

   }

   /**
    * Draws frontLayer into the group opened by enterRect and pops it. It then draws the context's
    * shape layer for filled shapes, or its plain-shape layer for unfilled ones, when that layer
    * has content. The rectangle is ended last.
    */
   @Override
   public final void exitRect(RectNode node) {
      this.frontLayer.drawTo(this.canvas);
      this.canvas.popNode();
      if (((ShapeStyle) ((ShapeBlock) node.block).getShapeStyle()).isFilled() && !((Context) this.canvas.source).shapeLayer.isEmpty()) {
         this.canvas.addDraw(new Bounds(node.getX(), node.getY(), node.getWidth(), node.getHeight()), ((Context) this.canvas.source).shapeLayer);
      } else if (!((ShapeStyle) ((ShapeBlock) node.block).getShapeStyle()).isFilled() && !((Context) this.canvas.source).plainShapeLayer.isEmpty()) {
         this.canvas.addDraw(new Bounds(node.getX(), node.getY(), node.getWidth(), node.getHeight()), ((Context) this.canvas.source).plainShapeLayer);
      }

      this.renderer.endRect();
   }

   /**
    * Opens the owner's fields and starts the cell. A box without a clip only gets a position
    * group. A clipped box applies the clip and adds the clip path in its own group, pushes a
    * 33554432 flag that carries a Clip command for the position group it then opens, and records
    * bounds on clipStack. exitCellBox pops all of these.
    */
   @Override
   public final void enterCellBox(CellBox box) {
      StyleDefinition resources = this.resourceTracker;
      resources.openFields(StyleDefinition.collectFields((Owner) ((Cell) box.block).owner));
      Renderer renderer = this.renderer;
      renderer.beginCell();
      if (!box.hasClip()) {
         this.canvas.beginGroup(box.getPosition(), false);
      } else {
         this.canvas.applyClip(box.getClip());
         Bounds rect = box.getClipBounds();
         // The clip bounds are relative to the box, so the box position is added. For example, a
         // clip x of 2 on a box at x 10 gives 12.
         Bounds usedRect = new Bounds(rect.x + box.getX(), rect.y + box.getY(), rect.width, rect.height);
         PathElement element = ElementPainter.clipToPath(usedRect, box.getClip());
         if (element != null) {
            DrawNode elementRef = renderer.newGroupNode();
            element.parent = elementRef;
            ListUtil.add(elementRef.children, element);
            DrawNode canvasx = (DrawNode) this.canvas.currentNode;
            elementRef.parent = canvasx;
            ListUtil.add(canvasx.children, elementRef);
         }

         StateFlag clipFlag = new StateFlag(33554432);
         this.canvas.pushNode(clipFlag);
         DrawCommand clip = this.canvas.beginGroup(box.getPosition(), false);
         Bounds clipBounds = box.getClipBounds();
         Clip clipCommand = new Clip(clip, clipBounds);
         clipCommand.enabled = true;
         clipFlag.payload = clipCommand;
         Bounds secondaryClip = box.getClipBounds();
         Cell cell = (Cell) box.block;
         // In a locked layout, the cell's own clip shape is used and EMPTY is pushed, so tables
         // inside the box are not cut to rectangular bounds.
         if (((TableLayout) cell.owner).isLocked()) {
            clipCommand.shape = cell.getClipShape(null);
            secondaryClip = Bounds.EMPTY;
         }

         this.clipStack.push(secondaryClip);
      }

   }

   @Override
   public final void visitSymbolRun(TextNode node) {
      this.pageBuilder.addRun(node);
   }

   @Override
   public final void pushFlag(int kind) {
      this.canvas.pushNode(new StateFlag(kind));
   }

   @Override
   public final void visitImage(ImageNode node) {
      this.pageBuilder.addImage(node);
   }

   /**
    * For kind 3 boxes, builds a kind 4 box for the linked block and visits it right away. Kind 4
    * doesn't match this check again, so the linked box never triggers another link.
    */
   public final void visitLinkedCell(CellBox box) {
      if (box.kind == 3) {
         Cell cell = (Cell) box.block;
         Block paragraph = CssEscaper.getLinked(cell);
         CellBox newBox = new CellBox(paragraph);
         newBox.clipRect = Bounds.EMPTY;
         newBox.kind = 4;
         // The linked box is shifted by the distance between the cell style and the linked block's
         // parent, in layout thousandths. For example, with getX 10, style left 50000 and parent
         // left 20000, offsetX becomes 10 - 30 = -20.
         newBox.offsetX = newBox.getX() - (float) (((CellStyle) cell.getParent()).left - paragraph.getParentBlock().getAbsoluteLeft()) / 1000.0F;
         newBox.offsetY = newBox.getY() - (float) (((CellStyle) cell.getParent()).top - paragraph.getParentBlock().getAbsoluteTop()) / 1000.0F;
         newBox.accept(this);
      }
   }

   @Override
   public final void visitNote(NoteNode node) {
      this.pageBuilder.addNote(node);
   }

   /**
    * Fills backLayer with the decoration's four edges, index 1, 2, 3 and 0 as top, left, right and
    * bottom. It is drawn inside its own group node only when that yields content.
    */
   public final void paintDecoration(PageBorders box2) {
      this.backLayer.clear();
      Layer layer = this.backLayer;
      Bounds b = (Bounds) box2.bounds;
      Edge top = ((EdgeSet) box2.edges).get(1);
      Edge left = ((EdgeSet) box2.edges).get(2);
      Edge right = ((EdgeSet) box2.edges).get(3);
      Edge bottom = ((EdgeSet) box2.edges).get(0);
      layer.setEdges(b, top, left, right, bottom);
      layer.finishEdges(left, bottom);
      if (this.backLayer.hasContent()) {
         DrawNode xObjectRef = this.renderer.newGroupNode();
         this.canvas.pushNode(xObjectRef);
         this.backLayer.drawTo(this.canvas);
         this.canvas.popNode();
      }

   }

   @Override
   public final void visitKindNode(KindNode node) {
      this.pageBuilder.addKind(node);
   }

   /**
    * Renders one frame as a new page. It sizes the surface, creates the canvas and starts the page
    * on the renderer. It sets up the overlay once, marks the document as rendering, and applies
    * any background clip. It builds the PageBuilder and layers, walks the tree, tags the resulting
    * root, and resets the clip. The page is ended on the renderer only if the walk finishes
    * without throwing.
    */
   public final PageSurface beginPage(FrameNode x, Context context) {
      long id = Crc32Table.packSize(((Table) x.block).getPageSize());
      Table item = (Table) x.block;
      SectionFormat page = (SectionFormat) ((SectionHolder) item.owner).format;
      // The first part of a section uses the paper tray of the first page.
      int margins = item.isFirstPart() ? page.firstPage : page.otherPages;
      // The surface's third argument is true only when the section orientation is 2.
      boolean editable = ((SectionFormat) ((SectionHolder) item.owner).format).orientation == 2;
      PageSurface pdfPage = new PageSurface(id, margins, editable);
      this.canvas = new StreamDecoder(pdfPage, context);
      Renderer lineGroup = this.renderer;
      lineGroup.beginPage(pdfPage.pageId, this.canvas);
      int mode = context.getMode();
      if (this.overlay == null) {
         PatternListener listener;
         if (this.useAltStyle && mode == 2) {
            listener = new PatternListener(28, false);
            listener.owner = this;
            listener.state = new HashMap<>();
         } else {
            listener = new PatternListener(27, false);
            listener.state = new BoxBounds(242, 242, 242);
            listener.owner = this;
         }

         this.overlay = listener;
      }

      Block block = (Block) x.block;
      ChartSettings settings = x.settings;
      DocState docState = block.getDocState();
      // A document already being rendered is rejected, which blocks nested calls. The flag is
      // cleared in finally, even when rendering fails.
      if (docState.rendering) {
         throw new IllegalStateException("Page rendering has already started");
      }

      try {
         DocState state = block.getDocState();
         state.rendering = true;
         ContentEncoder.validate(block);
         Resource image = settings.background;
         boolean useGraphics = true;
         // The background clip is applied only when a background exists and has a clip. The same
         // flag later decides whether the clip is reset.
         if (image == null || !image.hasClip()) {
            useGraphics = false;
         }

         if (useGraphics) {
            ClipShape clip = image.getFill().createClip(null);
            this.canvas.applyClip(clip);
         }

         FontSource fonts = settings.getFonts();
         StreamDecoder rowGroup = this.canvas;
         Renderer pageRenderer = this.renderer;
         boolean isEditable = this.cacheEnabled;
         // The builder, front layer and back layer are new for each page, so nothing carries over
         // from an earlier page.
         this.pageBuilder = new PageBuilder(rowGroup, pageRenderer, fonts, isEditable);
         this.frontLayer = new Layer(2);
         this.backLayer = new Layer(3);
         Block.prepareLayout(block);
         x.accept(this);
         DrawNode lineRoot;
         // For a transformed frame, the content sits in the group enterFrame opened, which is the
         // current node's first child, so the page tag goes there.
         if (x.isTransformed()) {
            PathElement first = ((DrawNode) this.canvas.currentNode).getChild(0);
            lineRoot = first instanceof DrawNode ? (DrawNode) first : null;
         } else {
            lineRoot = (DrawNode) this.canvas.currentNode;
         }

         Table table = (Table) block;
         int pageNumber = block.getRoot().pageNumber;
         PageTag tag = new PageTag(1);
         tag.node = lineRoot;
         tag.table = table;
         tag.pageNumber = pageNumber;
         // The tag records the root node, the table and the document root's page number before the
         // root is optimized.
         lineRoot.addMarker(tag);
         NodeFinalizer.optimize(lineRoot);
         ((Context) this.canvas.source).getOptions();
         if (useGraphics) {
            this.canvas.reset();
         }

         ContentEncoder.validate(block);
      } finally {
         docState.rendering = false;
      }

      this.renderer.endPage();
      return pdfPage;
   }

   /**
    * Starts the list in the PageBuilder. When this cell is a later part that continues from a
    * previous one, it reopens every field whose end marker appears in this part without a matching
    * start. This way, field content that crosses a part break is wrapped again.
    */
   @Override
   public final void enterList(ListNode node) {
      ContentEncoder.validate((Block) node.block);
      this.pageBuilder.beginList(node);
      StyleDefinition resources = this.resourceTracker;
      TableCell cell = (TableCell) node.block;
      if (!cell.isFirstPart() && cell.continuesFromPrevious()) {
         Stack2 foundStart = new Stack2();
         Stack2 danglingEnd = new Stack2();

         // Collect field ends whose start lies in an earlier part
         for (LeafNode cursor = (LeafNode) ((LeafNode) cell.firstChild).next; cursor != null && (cursor.getOwner() == (Owner) cell.owner || !cursor.isAnchored()); cursor = (LeafNode) cursor.next) {
            GroupNode marker = cursor instanceof GroupNode ? (GroupNode) cursor : null;
            if (marker != null) {
               // Kind 2 markers start a nested field whose end cancels it; an end with no start
               // found in this part is dangling.
               if (marker.kind == 2) {
                  foundStart.push(marker);
               } else if (foundStart.size() > 0) {
                  foundStart.pop();
               } else {
                  danglingEnd.push(marker);
               }
            }
         }

         // Dangling ends are reopened from the most recently found one back to the first. Each
         // gets a 65536 flag and raises openCount, the same way visitFieldRun opens a field.
         while (danglingEnd.size() > 0) {
            GroupNode markerEnd = (GroupNode) danglingEnd.pop();
            FieldNode form = markerEnd.field;
            Renderer fieldRenderer = (Renderer) resources.target;
            fieldRenderer.flush();
            StateFlag bmc = new StateFlag(65536);
            bmc.payload = form;
            ((PageRenderer) resources.owner).canvas.pushNode(bmc);
            ++resources.openCount;
         }
      }

   }

   @Override
   public final void visitValue(ValueNode node) {
      this.canvas.beginGroup(node.getPosition(), false);
   }

   /**
    * Opens the group that exitTableRegion pops after drawing the front layer.
    */
   @Override
   public final void enterTableRegion(TableRegion region) {
      this.canvas.beginGroup(region.getPosition(), false);
   }

   /**
    * For a continued row, it first draws the repeated header rows above the row, clipped to the
    * header area. It then moves the border sources those rows added up by the header height. Next
    * it opens the owner's fields, starts the measure and opens its position group, which
    * exitCellMeasure pops. Any failure is rethrown wrapped in a RuntimeException.
    */
   @Override
   public final void enterCellMeasure(CellMeasure node) {
      try {
         CellStyle tableCell = (CellStyle) node.block;
         if (tableCell.isContinued()) {
            RowSet header = (RowSet) ((RowNode) tableCell.owner).owner;
            int headerHeight = header.getHeaderHeight();
            float heightPts = (float) headerHeight / 1000.0F;
            // The header group sits one header height above the row. A headerHeight of 24000 moves
            // a y of 100 up to 76.
            long pathRef = MapPutter.pack(Float.intBitsToFloat((int) node.getPosition()), MapPutter.unpackY(node.getPosition()) - heightPts);
            DrawCommand headerXObjectRef = this.canvas.beginGroup(pathRef, false);
            headerXObjectRef.clipPath = PathData.fromRect(Crc32Table.toRect(Geometry.getHeaderArea(((RowNode) ((RowSet) ((RowNode) tableCell.owner).owner).firstRow).cellStyle, headerHeight)));

            // Only the leading header rows are visited, each marked as repeated, until the first
            // row that is not a header.
            for (RowNode row = (RowNode) header.firstRow; row != null && row.isHeader(); row = (RowNode) row.nextRow) {
               CellMeasure cell = new CellMeasure(row.cellStyle);
               cell.repeated = true;
               cell.accept(this);
            }

            // Shift the collected border sources up by the repeated header height
            Layer layer = (Layer) this.layerStack.peek();
            float xOffset = 0.0F;
            float yOffset = -heightPts;

            Source sourceList;
            // Every source in every chain of the top layer is shifted by -heightPts in y and left
            // unchanged in x. This moves the header borders up to match the header group offset.
            for (sourceList = layer.sourceChain; sourceList != null; sourceList = Layer.nextChain(sourceList)) {
               for (Source source = sourceList; source != null; source = source.next) {
                  source.point = MapPutter.pack(Float.intBitsToFloat((int) source.point) + xOffset, MapPutter.unpackY(source.point) + yOffset);
               }
            }

            this.canvas.popNode();
         }

         StyleDefinition resources = this.resourceTracker;
         ArrayList listTrack = StyleDefinition.collectFields((Owner) ((CellStyle) node.block).owner);
         resources.openFields(listTrack);
         this.renderer.beginMeasure(node);
         this.canvas.beginGroup(node.getPosition(), false);
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * When this part is not the last and continues to a next part, closes every field still open so
    * the canvas stack is balanced at the break; enterList reopens them in the next part. It then
    * ends the list in the PageBuilder and validates the block.
    */
   @Override
   public final void exitList(ListNode node) {
      StyleDefinition resources = this.resourceTracker;
      boolean lastPart = ((TableCell) node.block).isLastPart();
      Block block = (Block) node.block;
      if (!lastPart && ((TableCell) block).continuesToNext()) {
         int numberOfFields = resources.openCount;
         if (numberOfFields > 0) {
            ((Renderer) resources.target).flush();

            for (int i = 0; i < numberOfFields; ++i) {
               ((PageRenderer) resources.owner).canvas.popNode();
            }

            resources.openCount -= numberOfFields;
         }
      }

      this.pageBuilder.endList();
      ContentEncoder.validate(block);
   }
}
