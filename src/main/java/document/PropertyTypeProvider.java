package document;

public final class PropertyTypeProvider extends TypeProviderBase
{
	public final int kind;

	/**
	 * kind 0 yields PropertyType(1, 0); any other value yields PropertyType(13, 1).
	 */
	public PropertyTypeProvider(int i)
	{
		// The base creates the type lazily, so kind is set before createType runs.
		super();
		this.kind = i;
	}

	@Override
	public final PropertyType createType()
	{
		switch (this.kind)
		{
			case 0:
				return new PropertyType(1, 0);
			default:
				return new PropertyType(13, 1);
		}
	}
}
