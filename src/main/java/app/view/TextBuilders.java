/** String builders started with two strings. */
package app.view;

public class TextBuilders {
    public static StringBuilder startWith(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
