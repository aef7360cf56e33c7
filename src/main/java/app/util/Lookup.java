/** A lookup table of list types. */
package app.util;

public class Lookup {
}
