package document;

/** Write protection of a document: the protection kind and the hash of the password that lifts it. */
public class PasswordWatcher implements Cloneable {
    public int kind;
    public byte[] passwordHash;

    public PasswordWatcher copy() {
        try {
            // Copies kind as it is.
            PasswordWatcher copy = (PasswordWatcher) clone();
            // The hash array is cloned, so changing one copy's bytes leaves the other's unchanged.
            copy.passwordHash = passwordHash == null ? null : passwordHash.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
