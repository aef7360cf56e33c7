// skeleton: generated from its uses
package input;

public interface TextCallback {
}
