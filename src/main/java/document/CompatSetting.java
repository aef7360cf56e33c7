/** A custom compatibility setting. */
package document;

public class CompatSetting {
    /**
     * All three fields start as null until a reader fills them.
     */
    public String name;
    public String uri;
    public String value;
}
