package document;

public class Length {
    public double value;
    public Length() { }
    /** A length in EMU. */
    public Length(double value) {
        this.value = value;
    }

}
