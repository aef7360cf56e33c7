// skeleton: generated from its uses
package flc.ast.fragment;

public class N {
    public static Object c;

}
