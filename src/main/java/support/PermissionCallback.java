// skeleton: generated from its uses
package support;

public class PermissionCallback {
    public PermissionCallback() { }
    public PermissionCallback(flc.ast.fragment.PlayFragment p0) { }

}
