// skeleton: generated from its uses
package engine;

public class Source {
    public engine.Stream stream;

    public byte[] read(int p0) { return null; }
}
