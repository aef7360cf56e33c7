/*
 * A NodeEntity subtype that adds no fields or methods of its own.
 */
package document;

public class LineEntity extends NodeEntity {
}
