package document;

import java.util.ArrayList;

public final class AttributeList
    extends ArrayList
{
    /**
     * Resolves each entry's pending start, value and end into its ComparisonConfig; a null part
     * leaves that part unchanged.
     */
    public final void applyValues( final ValueResolver w )
    {
        for( Object o : this )
        {
            final AttributeEntry p = (AttributeEntry)o;
            final ComparisonConfig a = p.config;
            // Start and end are always resolved with kind 12287; the value is resolved with the
            // config's own kind.
            if( p.start != null )
                a.setStart( w.resolve( 12287, p.start ) );
            if( p.value != null )
                a.value = w.resolve( a.kind, p.value );
            if( p.end != null )
                a.setEnd( w.resolve( 12287, p.end ) );
        }
    }

    public AttributeList()
    {
    }
}
