/*
 * Shared single instance that reports type code 8.
 */
package document;

public final class TypeCodeProvider extends TypeCodeBase
{
	public static final TypeCodeProvider INSTANCE = new TypeCodeProvider();

	@Override
	public final int getTypeCode()
	{
		return 8;
	}
}
