/*
 * Declares an empty class with no members.
 */
package document;

public class Shape3D {
}
