package document;

/** The value of an on/off run property such as bold or italic. */
public interface Toggle {
    /**
     * True when the property is on for the run.
     */
    boolean isSet();
}
