// skeleton: generated from its uses
package support;

public class LoadCallback {
    public LoadCallback() { }
    public LoadCallback(flc.ast.fragment.PlayFragment p0, int p1) { }

}
