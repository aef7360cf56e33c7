/*
 * Rebuilds a visited path tree as new stroked elements: groups are cloned, attached under the
 * group on top of stack and pushed, shapes and text runs get a fresh stroke from unit and scale,
 * and popElement closes the current group. In mode 0 each stroked path is turned into an outline
 * by StrokeOutliner before it is appended; in any other mode the stroked path itself is appended.
 * stack and unit are not set by the constructor and must be assigned before visiting, with a
 * container already on stack.
 */
package document;

import app.util.BoxBounds;
import util.ElementContainer;
import util.ElementGroup;
import app.util.ListUtil;
import util.OutlineShape;
import util.PathShape;
import util.PathVisitor;
import app.util.SeriesPath;
import app.util.Stack2;
import util.Stroke;

public final class ShapeBuilder extends PathVisitor
{
    /**
     * Copy of the value passed to super; addShape and addTextRun compare it with 0.
     */
    public int mode;
    /**
     * Passed, cast to float, to every new Stroke and, unconverted, to StrokeOutliner.outline.
     */
    public double scale;
    public BoxBounds unit;
    public Stack2 stack;

    public ShapeBuilder(final int mode)
    {
        super(mode);
        this.mode = mode;
    }

    @Override
    public final void popElement(final ElementGroup element)
    {
        // Pops whatever is on top regardless of the argument, so calls must pair one to one with
        // addElementGroup.
        this.stack.pop();
    }

    public final ElementGroup peekElement()
    {
        return (ElementGroup) this.stack.peek();
    }

    @Override
    public final void addElementGroup(ElementGroup group)
    {
        // The link is cleared and reset is called on the result of cloneGroup, not on the visited
        // group.
        group = (ElementGroup) group.cloneGroup();
        group.link = null;
        group.reset();

        final ElementContainer parent = peekElement();

        group.parent = parent;
        ListUtil.append(parent.children, group);
        // Pushing makes the new group the parent of everything added until the matching
        // popElement.
        this.stack.push(group);
    }

    @Override
    public final void addShape(final PathShape shape)
    {
        SeriesPath ellipse = SeriesPath.of(shape.path());
        // The shape's own stroke is not carried over; each shape gets a new stroke built from unit
        // and scale, with kind 2.
        ellipse.stroke = new Stroke(this.unit, (float) this.scale);
        ellipse.stroke.kind = 2;

        // Mode 0 appends the outline produced by StrokeOutliner in place of the stroked path.
        if (this.mode == 0)
        {
            final ElementContainer parent = peekElement();

            final OutlineShape fillWrapper = StrokeOutliner.outline(ellipse, this.scale, this.unit);

            fillWrapper.parent = parent;
            ListUtil.append(parent.children, fillWrapper);

        } else
        {
            final ElementContainer parent = peekElement();

            ellipse.parent = parent;
            ListUtil.append(parent.children, ellipse);
        }
    }

    @Override
    public final void addTextRun(SeriesPath path)
    {
        // nothing to draw without a fill or a visible stroke
        if (path.fill == null || path.fill.isNone())
        {
            // For example, no fill and a stroke whose brush isNone returns here, while a visible
            // fill with no stroke goes on and is restroked.
            if (path.stroke == null)
            {
                return;
            }
            if (path.stroke.brush == null || path.stroke.brush.isNone())
            {
                return;
            }
        }

        // The fill and stroke changes below are made on the copy, and the copy is what gets
        // appended.
        path = path.copy();
        path.fill = null;
        path.stroke = new Stroke(this.unit, (float) this.scale);
        path.stroke.kind = 2;

        if (this.mode == 0)
        {
            final ElementContainer parent = peekElement();

            final OutlineShape fillWrapper = StrokeOutliner.outline(path, this.scale, this.unit);

            fillWrapper.parent = parent;
            ListUtil.append(parent.children, fillWrapper);

        } else
        {
            final ElementContainer parent = peekElement();

            path.parent = parent;
            ListUtil.append(parent.children, path);
        }
    }

}
