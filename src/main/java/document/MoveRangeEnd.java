/*
 * Has no fields or methods; an instance carries no data of its own.
 */
package document;

public class MoveRangeEnd {
}
