/** A text body or line-spacing format. */
package app.util;

public class TextStyle {
}
