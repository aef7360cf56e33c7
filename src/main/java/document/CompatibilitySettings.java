// skeleton: generated from its uses
package document;

public class CompatibilitySettings {
    public int compatibilityMode;
    public boolean compatibilityModeSet;
    public document.CustomCompatSettings customSettings;
    public int version;

    public Object getOption(int p0) { return null; }
}
