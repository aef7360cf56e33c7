// skeleton: generated from its uses
package listener;

public class FormatListener {
    public void onFormatSelected(java.lang.String p0) {}
}
