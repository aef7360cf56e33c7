package document;

public final class ModeSetting implements Cloneable {

    public int mode = 2;

    /**
     * Sets the mode; values other than 1, 2 and 3 fall back to 2.
     *
     * @param value
     */
    public final void setMode(int value) {
        // Only 1, 2 and 3 are accepted; any other value resets the mode to 2, which is also the
        // initial value.
        if (value == 1 || value == 2 || value == 3) {
            this.mode = value;
        } else {
            this.mode = 2;
        }
    }

    /**
     * A shallow clone is enough because the only state is one int field.
     */
    public final ModeSetting copy() {
        try {
            return ((ModeSetting) this.clone());
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
