/*
 * Has no fields or methods; instances carry no data.
 */
package document;

public class NoValue {
}
