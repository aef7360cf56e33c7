/*
 * TypedElement whose typeCode is always 0x0E.
 */
package document;

public final class TypeCodeFourteen extends TypedElement
{

    @Override
    public final int typeCode()
    {
        return 0x0E;
    }
}
