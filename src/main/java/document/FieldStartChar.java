/*
 * An abstract subtype of Node2 that adds no members of its own.
 */
package document;

public abstract class FieldStartChar extends Node2 {
}
