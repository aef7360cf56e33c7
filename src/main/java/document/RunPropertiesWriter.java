/*
 * Hands out one shared Instance created when the class loads.
 */
package document;

public class RunPropertiesWriter {
    private static final Instance INSTANCE = new Instance();
    public static Instance getInstance() {
        return INSTANCE;
    }
}
