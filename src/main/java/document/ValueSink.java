package document;

/**
 * Takes values one at a time; flush passes on what was written.
 */
public interface ValueSink {
    void write(float value);

    /**
     * Values written before flush may be held until it is called.
     */
    void flush();
}
