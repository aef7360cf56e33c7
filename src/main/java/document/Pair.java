/** Two values kept together. */
package document;

public class Pair {
    /**
     * Both values are null until set.
     */
    public Object first;
    public Object second;
}
