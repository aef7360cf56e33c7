package document;

public class WriteProtection {
    public Hash hash;
    public String password = "";
    public boolean recommended;

    /** The password hash is computed when a password is set; without one the hash is empty. */
    public void updateHash() {
        // A null password and an empty one both give an empty hash.
        hash = password == null || password.isEmpty() ? new Hash() : Hash.compute(password);
    }
}
