/** The clip in effect. */
package engine;

/**
 * It declares no members of its own.
 */
public class ClipPath {
}
