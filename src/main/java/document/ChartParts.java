/** Parts of a chart package. */
package document;

public final class ChartParts {
    /** Finds a part by relationship id; with a type, only a part of that type. */
    public interface Resolver {
        /**
         * Without a type, any part with the id will do.
         */
        Object resolve(String id, String type);
    }
}
