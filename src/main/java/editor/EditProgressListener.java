// skeleton: generated from its uses
package editor;

public interface EditProgressListener {
}
