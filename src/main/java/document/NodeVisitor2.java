/*
 * An empty base type that accept methods take; NodeVisitor extends it.
 */
package document;

public class NodeVisitor2 {
}
