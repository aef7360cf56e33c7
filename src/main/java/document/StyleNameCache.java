/*
 * An empty public class that declares no fields or methods.
 */
package document;

public class StyleNameCache {
}
