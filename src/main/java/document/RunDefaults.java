// skeleton: generated from its uses
package document;

public class RunDefaults {
    public static document.RunDefaults INSTANCE;

    public Object getDefault(int p0) { return null; }
}
