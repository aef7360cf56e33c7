// skeleton: generated from its uses
package download;

public interface AppDialogListener {
}
