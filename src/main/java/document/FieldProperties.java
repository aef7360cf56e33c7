package document;

/**
 * The settings of a text form field: its kind, from the form field data the field carries
 * (0 regular text, 1 number, 2 date, 3 current date, 4 current time, 5 calculation), and the
 * run properties of its code.
 */
public class FieldProperties {
    private final int kind;
    private final RunSet props;

    public FieldProperties(FieldInstruction instruction) {
        byte[] data = instruction.fieldData;
        // Bytes 4 and 5 form a little-endian 16-bit word. With fewer than 6 bytes, or no data, the
        // kind is 0 (regular text).
        int bits = data != null && data.length >= 6 ? (data[4] & 0xFF) | (data[5] & 0xFF) << 8 : 0;
        // Bits 11 to 13 hold the kind. For example, 0x1800 gives 3, current date.
        this.kind = bits >> 11 & 7;
        this.props = instruction.props;
    }

    public int getKind() {
        return kind;
    }

    public Object getProperty(int key) {
        return props == null ? null : props.get(key);
    }
}
