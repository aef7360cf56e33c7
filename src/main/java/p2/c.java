package p2;

/** A digest that cannot be made for an algorithm. */
public class c extends Exception {
    public c(String message) {
        // Takes only a message. No cause is chained.
        super(message);
    }
}
