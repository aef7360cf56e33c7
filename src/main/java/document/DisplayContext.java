package document;

/** The appearance a formula value is shown in; Value makes display items from it. */
public class DisplayContext {
}
