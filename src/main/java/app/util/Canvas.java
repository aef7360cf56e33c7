/** A drawing surface: a container of the shapes drawn on it. */
package app.util;

/**
 * No members of its own; all behaviour comes from Container.
 */
public class Canvas extends document.Container {
}
