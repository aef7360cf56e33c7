package choice;

/** Told which tick a slider stopped on. */
public interface SwitchResultCallback {
    void onChoiceResult(app.util.ChoiceResult result);
}
