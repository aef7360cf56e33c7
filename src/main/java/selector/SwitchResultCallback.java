// skeleton: generated from its uses
package selector;

public interface SwitchResultCallback {
}
