/*
 * Holds one double scale factor that copies itself by clone and compares with a tolerance.
 */
package document;

import app.util.ArrayUtil;
import app.util.HashUtil;

public final class ScaleValue extends BaseValue implements Cloneable 
{  
	@Override
	public final BaseValue copy() 
	{
		ScaleValue value;
        try
        {
            value = (ScaleValue)clone();
        }
        catch (CloneNotSupportedException e)
        {
            throw new IllegalStateException(e);
        }
        return value;
    } 

    @Override
    public final int getDimensions() 
    {
        return 3;
    }
    

    @Override
    public final boolean equals(Object other) 
    {
        // The cast runs only after super.equals accepts other; the two values then match when
        // ArrayUtil.nearlyEqual finds them within 1E-10.
        if (!super.equals(other))
            return false;

        double myScale = ((ScaleValue)other).value;
        return ArrayUtil.nearlyEqual(myScale, value, 1E-010);
    }
    
    @Override
    public final int hashCode() 
    { 
        // Mixes the constant 3 into the hash of value.
        return 3 ^ HashUtil.hash(value);
    }
    
    public double value;
}
