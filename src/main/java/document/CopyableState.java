/*
 * Clones the object shallowly, then gives the copy extra.duplicate() in place of the shared extra
 * whenever extra is set.
 */
package document;

public abstract class CopyableState implements Cloneable
{
	public CopyableState copy()
	{
		CopyableState result;
		try
		{
			result = (CopyableState)clone();
		}
		catch(CloneNotSupportedException ex)
		{
			// A clone failure surfaces as an unchecked exception.
			throw new IllegalStateException(ex);
		}
		
		ChartErrorFactory value = extra;
		if(value != null)
		{
			result.extra = value.duplicate();
		}
		
		return result;
	}
	
	
	public ChartErrorFactory extra;
}
