package document;

public class DocumentProtection {
    public String password;
    public Object autoFormatOverride;
    public int editType;
    public boolean enforcement;
    public boolean formatting;
    public Object hash;

    /** The password hash is computed when a password is set; without one there is no hash. */
    public void updateHash() {
        // The hash is not updated when password is assigned, so this must be called after every
        // change to password.
        if (password == null) {
            hash = null;
        } else {
            hash = Hash.compute(password);
        }
    }
}
