/** Settings shared by the paths of one drawing. */
package engine;

public class PathContext {
}
