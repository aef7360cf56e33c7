package document;

/** The built-in defaults of a PropertyBag: its two int values (keys 0 and 1) start at 0. */
public class DefaultValues extends PropertyStore {
    /**
     * One shared instance, still changeable through set.
     */
    public static final DefaultValues INSTANCE = new DefaultValues();

    public DefaultValues() {
        set(0, 0);
        set(1, 0);
    }
}
