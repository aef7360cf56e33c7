/** A name="value" attribute of an HTML element. */
package document;

public class HtmlAttribute {
    public final String name;
    public String value;

    /**
     * The name is fixed; the value can be replaced later.
     */
    public HtmlAttribute(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
