/*
 * Node filter of kind 28 that accepts every node its base accepts, plus type-35 embedded nodes
 * whose options are of kind 24 or 25.
 */
package document;

public final class TableNodeFilter extends BaseOptions
{
	@Override
	public final int getKind()
	{
		return 28;
	}

	@Override
	public final boolean isSupportedNode(Node2 node)
	{
		if (!super.isSupportedNode(node))
		{
			if (node.getNodeType() != 35)
                return false;
			else switch (((EmbeddedNode)node).options.getKind())
            {
                case 24:
                case 25:
                    return true;

                default:
                    return false;
            }
		}
		else
		{
			return true;
		}
	}

	public TableNodeFilter()
	{
	}
}
