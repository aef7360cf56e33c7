/*
 * An empty class that declares no members.
 */
package document;

public class ShadowEffect {
}
