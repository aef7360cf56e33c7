package document;

/**
 * A series whose arity is always 5.
 */
public final class FixedArity extends ChartSeries implements Chart
{
	@Override
	public final int getArity()
	{
		return 5;
	}
	
	
	@Override
	public final CellRange first()
	{
		// Argument 1 gives the first range, and the second range spans from argument 1 to argument
		// 0.
		return provider.rangeOf((Integer)getArguments().values.valueAt(1));
	}
	
	
	@Override
	public final CellRange second()
	{
		return provider.rangeBetween((Integer)getArguments().values.valueAt(1), (Integer)getArguments().values.valueAt(0));
	}
}
