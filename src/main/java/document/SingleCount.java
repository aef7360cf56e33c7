/*
 * A counted base whose count is fixed at one.
 */
package document;

public final class SingleCount extends CountedBase 
{
	@Override
	public final int getCount()
	{
		return 1;
	}
}
