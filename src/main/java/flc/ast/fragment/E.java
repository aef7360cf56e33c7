// skeleton: generated from its uses
package flc.ast.fragment;

public class E {
}
