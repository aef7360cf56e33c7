// skeleton: generated from its uses
package document;

public class WriteProtection {
    public document.Hash hash;
    public java.lang.String password;
    public boolean recommended;

    public void updateHash() {}
}
