// skeleton: generated from its uses
package choice;

public interface SwitchResultCallback {
    void onChoiceResult(app.util.ChoiceResult p0);
}
