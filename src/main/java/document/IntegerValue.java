/*
 * FormulaValue that wraps one int and reports it as kind 1, as a double, as decimal text, as a
 * nonzero test and as a display item built by Value.ofInteger.
 */
package document;

import util.NumberSlot;

public final class IntegerValue extends FormulaValue
{
    public final int value;

    public IntegerValue(final int i)
    {
        this.value = i;
    }

    @Override
    public final int kind()
    {
        return 1;
    }

    @Override
    public final double asDouble()
    {
        return this.value;
    }

    @Override
    public final String asString()
    {
        return Integer.toString(this.value);
    }

    @Override
    public final boolean writeValue(final NumberSlot writer)
    {
        // Stores the int into the slot's intValue field and always reports success.
        writer.intValue = this.value;
        return true;
    }

    @Override
    public final boolean isNonZero()
    {
        return this.value != 0;
    }

    @Override
    public final DisplayItem toDisplay(DisplayContext appearance)
    {
        return Value.ofInteger(this.value, appearance);
    }

}
