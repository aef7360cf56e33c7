/*
 * Geometry command that starts a new subpath at one point: it writes itself as an a:moveTo element
 * holding that point, makes deep copies, and on replay sets the path builder's current point.
 */
package document;

import app.util.PathBuilder;
import app.util.PointList;

public final class MoveToCommand implements GeometryCommand, Cloneable
{

    public PathPoint path;

    public MoveToCommand(final PathPoint path)
    {
        this.path = path;
    }

    @Override
    public final void writeTo(final XmlWriter writer)
    {
        writer.startElement("a:moveTo");
        writer.writePoint(this.path);
        writer.endElement(false);
    }

    /**
     * Creates a new duplicate of this object.
     * 
     * @return a duplicate of this object.
     */
    @Override
    public final GeometryCommand copy()
    {
        try
        {
            // clone gives a shallow copy, so the point is duplicated to keep the copy and the
            // original from sharing it; a null point stays null.
            final MoveToCommand result = (MoveToCommand) clone();
            if (this.path != null)
            {
                result.path = this.path.duplicate();
            }
            return result;
        } catch (final CloneNotSupportedException e)
        {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final void applyTo(final PathBuilder target, final PointList points)
    {
        // Only the builder's current point changes; points is not used.
        target.current = target.resolve(this.path);
    }

    /**
     * Leaves path null until it is assigned.
     */
    public MoveToCommand()
    {
    }

}
