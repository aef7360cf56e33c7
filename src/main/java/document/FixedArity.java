package document;

/**
 * A series whose type is always 5.
 */
public final class FixedArity extends ChartSeries implements Chart
{
	public final Limit.Scale scale = new Limit.Scale();

	@Override
	public final int getType()
	{
		return 5;
	}
	
	
	@Override
	public final Limit getLowerBound()
	{
		// Property 1 gives the lower bound; the upper bound also uses property 0.
		return scale.lowerBound((Integer)getStyle().properties.get(1));
	}
	
	
	@Override
	public final Limit getUpperBound()
	{
		return scale.upperBound((Integer)getStyle().properties.get(1), (Integer)getStyle().properties.get(0));
	}
}
