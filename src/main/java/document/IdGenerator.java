package document;

import java.util.Random;

/** Gives out random ids, as lists and fields use for their unique ids. */
public class IdGenerator {
    private static final Random RANDOM = new Random();

    public IdGenerator() { }

    public static int next() {
        // Any int, negatives included. All callers share one generator and values may repeat.
        return RANDOM.nextInt();
    }
}
