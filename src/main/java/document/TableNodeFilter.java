package document;

/**
 * Accepts whatever the base accepts, and also type-35 table elements whose option kind is 24 or
 * 25.
 */
public final class TableNodeFilter extends BaseOptions
{
	@Override
	public final int getKind()
	{
		return 28;
	}

	@Override
	public final boolean accepts(Element node)
	{
		if (!super.accepts(node))
		{
			if (node.nodeType() != 35)
                return false;
			else switch (((TableElement)node).options.getKind())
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
