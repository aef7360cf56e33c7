// skeleton: generated from its uses
package render;

public class RenderSession {
    public Object graphicStates;
    public Object owner;
    public Object patterns;
    public Object xObjects;

}
