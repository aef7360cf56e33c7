/** The resources one page uses: graphics states, patterns and image objects, by name. */
package render;

public class RenderSession {
    /**
     * Each session gets its own three maps. owner starts null.
     */
    public Object graphicStates = new app.util.LinkedMap();
    public Object owner;
    public Object patterns = new app.util.LinkedMap();
    public Object xObjects = new app.util.LinkedMap();
}
