package document;

/**
 * Accepts nodes of kind 35 whose property count is zero.
 */
public final class NonEmptyFilter
    extends BaseOptions
{
    @Override
    public final int getKind()
    {
        // Kind 1 is the kind this options type reports.
        return 1;
    }

    @Override
    public final boolean isSupportedNode( final Node2 leaf )
    {
        // Despite the class name, only kind-35 nodes with no properties are accepted.
        return leaf.kind() == 35
            && ((TextNode)leaf).props.getCount() == 0;
    }
}
