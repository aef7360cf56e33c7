// skeleton: generated from its uses
package encoding;

public interface ByteSink {
}
