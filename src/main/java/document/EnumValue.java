package document;

/** A setting chosen from a fixed set, kept as its number. */
public class EnumValue {
    public final int value;

    public EnumValue(int value) {
        this.value = value;
    }
}
