/*
 * An EscherContainer subtype that declares no members of its own.
 */
package document;

public class RecordContainer extends EscherContainer {
}
