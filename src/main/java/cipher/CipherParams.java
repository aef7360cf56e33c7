package cipher;

/** Parameters a cipher is started with. */
public interface CipherParams {
}
