// skeleton: generated from its uses
package app.util;

public interface EntropySource {
    int getByteLength();
    byte[] getEntropy();
}
