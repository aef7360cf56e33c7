package cipher;

/** A block cipher mode: its block size, its start with parameters, and one block processed at a time. */
public interface CipherMode {
    int getBlockSize();
    void init(boolean encrypting, CipherParams params);
    int processBlock(int inOffset, int outOffset, byte[] input, byte[] output);
}
