package document;

public final class Geometry implements Cloneable
{    
    /**
     * The copy is shallow; all fields are a string and primitives, so it shares no mutable state.
     */
    public final Geometry copy()
    {
        Geometry geometry;
        try
        {
            geometry = (Geometry)clone();
        }
        catch (CloneNotSupportedException e)
        {
            throw new IllegalStateException(e);
        }
        return geometry;
    }
    
    public String name;
    public double width;
    public double height; 
}
