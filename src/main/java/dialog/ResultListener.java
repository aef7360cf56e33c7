// skeleton: generated from its uses
package dialog;

public interface ResultListener {
}
