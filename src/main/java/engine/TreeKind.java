/** What a structure tree node stands for. */
package engine;

public class TreeKind {
}
