// skeleton: generated from its uses
package confirm;

public interface ConfirmCallback {
}
