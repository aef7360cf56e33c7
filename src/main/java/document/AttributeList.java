/*
 * Holds AttributeEntry elements in a raw ArrayList, so every element must be an AttributeEntry or
 * the casts throw ClassCastException. Index accessors read an entry's key and value, applyValues
 * resolves each entry's stored start, value and end into its ComparisonConfig, and copyTo merges
 * entries into another list by key.
 */
package document;

import java.util.ArrayList;

public class AttributeList
    extends ArrayList
{
    /**
     * A null field is skipped, so the config keeps its earlier setting. Start and end are resolved
     * with the fixed kind 12287, and the value with the config's own kind.
     */
    public final void applyValues( final Resolver w )
    {
        for( Object o : this )
        {
            final AttributeEntry p = (AttributeEntry)o;
            final ComparisonConfig a = p.config;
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

    public int getCount()
    {
        return size();
    }

    public int getKey( final int index )
    {
        return ((AttributeEntry)get( index )).key;
    }

    public Object getValue( final int index )
    {
        return ((AttributeEntry)get( index )).value;
    }

    public void removeAt( final int index )
    {
        remove( index );
    }

    /**
     * Sets each entry's value in target, replacing an entry of the same key; with keys given,
     * only entries of those keys are copied.
     */
    public void copyTo( final AttributeList target, final int[] keys )
    {
        for( int i = 0; i < size(); i++ )
        {
            final int key = getKey( i );
            if( keys != null && java.util.Arrays.stream( keys ).noneMatch( k -> k == key ) )
                continue;
            // The search is linear, so when target holds duplicate keys only the first one is
            // replaced. The new entry carries only key and value, not start, end or config.
            int at = 0;
            while( at < target.size() && target.getKey( at ) != key )
                at++;
            final AttributeEntry entry = new AttributeEntry();
            entry.key = key;
            entry.value = getValue( i );
            if( at < target.size() )
                target.set( at, entry );
            else
                target.add( entry );
        }
    }
}
