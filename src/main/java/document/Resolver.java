/*
 * Maps an integer key plus one extra argument to an integer result.
 */
package document;

public interface Resolver {
    int resolve(int key, Object arg);
}
