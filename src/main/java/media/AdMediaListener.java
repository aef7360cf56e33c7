// skeleton: generated from its uses
package media;

public interface AdMediaListener {
}
