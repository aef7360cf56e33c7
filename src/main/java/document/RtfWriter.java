package document;

/** Writes RTF control words given with their backslash, such as "\\b" or "\\fs". */
public class RtfWriter extends RtfBuilder {
    public void writeControl(String control) {
        out.append(control);
    }

    /** A toggle control: "\\b" when on, "\\b0" when off. */
    public void writeToggle(String control, boolean on) {
        out.append(control);
        if (!on) {
            out.append('0');
        }
    }

    public void writeValue(int value, String control) {
        // The value follows the control with no space: writeValue(24, "\\fs") appends "\\fs24".
        out.append(control).append(value);
    }
}
