package document;

/** An open element of a markup writer; its mode decides how it is closed. */
public class ElementState {
    public int mode;
}
