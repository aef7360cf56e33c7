/*
 * An empty spacing type with only a no-argument constructor.
 */
package document;

public class SpacingInfo {
    public SpacingInfo() { }

}
