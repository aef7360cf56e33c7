// skeleton: generated from its uses
package flc.ast.fragment;

public class M {
    public static Object b;

}
