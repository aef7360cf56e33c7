/** A group of drawing nodes placed through its transform, optionally clipped; hidden groups are not drawn. */
package app.util;

public class GroupDraw extends DrawCommand {
    /**
     * A boolean field starts false, so a group is hidden until visible is set.
     */
    public boolean visible;
}
