/*
 * TypedItem whose typeId is always 0x02.
 */
package document;

public final class TypeCodeTwo extends TypedItem
{

    @Override
    public final int typeId()
    {
        return 0x02;
    }
}
