// skeleton: generated from its uses
package engine;

public class Content {
    public Object matrices;

}
