// skeleton: generated from its uses
package document;

public class SaveVideoRunnable {
    public document.Labels labels;
    public document.ManualLayout manualLayout;
    public int position;

    public document.TextBody getTextBody() { return null; }
    public document.TextProperties getTextProperties() { return null; }
}
