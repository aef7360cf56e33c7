/*
 * Declares an empty type with no fields or behaviour of its own.
 */
package document;

public class GlowEffect {
}
