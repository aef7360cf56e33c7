/*
 * Builds a drawing group from an import cursor. It first reads the group's attributes, then
 * imports its children, then sizes the group to the bounding box of its children. An empty group
 * nested in another group is dropped; any other group is appended to the parent.
 */
package document;

import app.util.ArrayUtil2;
import app.util.NameIndex;
import app.util.XmlToken;

public abstract class GroupImporter
{
	/**
	 * Position of a name in this index selects the attribute handling in importGroup.
	 */
	public final static NameIndex attributeNames;

	public static void importGroup(ImportContext context, ContainerNode parent, TileGrid tileGrid)
	{
		DrawGroup temp = new DrawGroup(context.source, (byte)1);

		for (ParseCursor cursor = context.cursor; cursor.advance(true);)
		{
			if (context.isIgnorable(cursor))
				continue;

			if (context.handleNested(context, temp.shape, "draw:g"))
				continue;

			XmlToken token = (XmlToken)cursor.token;
			String name = token.getName();

			switch (GroupImporter.attributeNames.indexOf(name))
			{
				case 0:
				{
					// z-index, the only attribute kept, is stored as a shape property.
					temp.shape.setProperty(4154, cursor.getAttributeValue());
					break;
				}
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
				case 6:
				case 7:
				case 8:
				case 9:
				case 10:
				case 11:
					// Other known attributes are consumed without being stored.
					context.consume(256, "g", false);

					break;
				default:
					context.reportUnknown("g", token.getName());
					break;
			}
		}

		// Arranging with the found graphic and the tile grid happens after all attributes are read
		// and before any child is imported.
		GraphicNode graphic = (GraphicNode)context.lookup.find(context.owner, "graphic", context.scope, true);

		if (graphic != null && graphic.comparer != null)
			graphic.comparer.arrange(temp.shape, null);

		if (tileGrid != null)
			tileGrid.arrange(temp.styles, null);

		for (ParseCursor cursor = context.cursor; cursor.matches(7, "g");)
		{
			// Children already handled are marked on the context; other group children are
			// consumed unless the shape is marked skipped.
			if (ImportContext.handleChild(temp, null, tileGrid, context, "g"))
			{
				context.handled = true;
				continue;
			}

			if (!context.isSkipped(temp.shape))
			{
				XmlToken token = (XmlToken)cursor.token;

				if (ImportContext.isGroupChild(token.getName()))
					context.consume(1, "g", true);
			}
		}

		if (temp.descendants().getCount() > 0)
		{
			NodeCursor cursor = temp.descendants();
			ChildIterator iterator = new ChildIterator(cursor);
			// Seeded with opposite extremes so the first child replaces every value.
			double maxRight = -Double.MAX_VALUE;
			double minX = Double.MAX_VALUE;
			double minY = Double.MAX_VALUE;
			double maxBottom = -Double.MAX_VALUE;

			while (iterator.hasNext())
			{
				// Find left offset then right offset of sub element in newly created group
				 ShapeNode child =  (ShapeNode)(iterator.next());

                minX = Math.min(child.getXValue(), minX);
                minY = Math.min(child.getYValue(), minY);

                maxRight = Math.max(child.getXValue() + child.getWidthValue(), maxRight);
                maxBottom = Math.max(child.getYValue() + child.getHeightValue(), maxBottom);
			}

			// Width and height are packed into one long as a point's x and y: height in the high
			// 32 bits and width in the low 32.
			long size = ArrayUtil2.pack((int) (maxRight - minX), (int) (maxBottom - minY));

			int height = (int) (size >>> 32);
			int width = (int) (size & 0xFFFFFFFF);

			// The size is only set when at least one side is positive; a negative side on either
			// then throws.
			if (width > 0 || height > 0)
			{
				if (width < 0)
					throw new IllegalArgumentException("Local coordinate space size cannot be less than zero.\r\nParameter name: value");
                else if (height < 0)
                    throw new IllegalArgumentException("Local coordinate space size cannot be less than zero.\r\nParameter name: value");

                temp.setPosition(size);
				temp.setWidth(width);
				temp.setHeight(height);
			}

			// The box's top-left corner is stored even when the size was not set.
			temp.setLayoutSize((int)minX);
			temp.setLayoutFlag((int)minY);
			temp.setMarginLeft(temp.getData().getLeftOffset());
			temp.setMarginTop(temp.getData().getTopOffset());
		}
		else if (parent instanceof DrawGroup)
		{
			return;
		}

		parent.appendChild(temp);
		return;
	}

	static
	{
		attributeNames = new NameIndex(new String[]{"z-index", "caption-id", "class-names", "id", "name", "style-name", "y", "end-cell-address", "end-x", "end-y", "table-background", "anchor-page-number"});
	}

}
