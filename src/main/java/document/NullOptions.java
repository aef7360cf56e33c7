package document;

/**
 * The shared defaults of every option set: kind 0, neither leaf nor structural.
 */
public final class NullOptions extends BaseOptions {
    @Override
    public int getKind() {
        return 0;
    }

    /**
     * Sets values directly; getKind stays 0 whatever is stored.
     */
    public void put(int key, Object value) {
        values.put(key, value);
    }
}
