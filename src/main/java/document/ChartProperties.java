/*
 * Gives the built-in document properties the names the document-information fields ask for. Each
 * getter or setter passes straight through to one built-in property, such as name to author and
 * format to title. getChild gives a writer for any property by name.
 */
package document;

/** The built-in document properties under the names the document-information fields use. */
public class ChartProperties extends BuiltInProperties {
    public String getName() {
        return getAuthor();
    }

    public void setName(String value) {
        setAuthor(value);
    }

    /**
     * Nothing is looked up here. A new wrapper is made on each call, and the property is found by
     * name only when appendText sets its value.
     */
    public ChartAttrMap getChild(String name) {
        return new ChartAttrMap(this, name);
    }

    public String getAnnotation() {
        return getComments();
    }

    public int getDigits() {
        return getCharacterCount();
    }

    public String getFormat() {
        return getTitle();
    }

    public void setFormat(String value) {
        setTitle(value);
    }

    public String getLabel() {
        return getTemplate();
    }

    public int getTotal() {
        return getRevisionNumber();
    }

    public int getRevision() {
        return getWordCount();
    }

    public int getStartIndex() {
        return getTotalEditingTime();
    }

    public String getSuffix() {
        return getSubject();
    }

    public void setSuffix(String value) {
        setSubject(value);
    }

    public String getPrefix() {
        return getKeywords();
    }

    public void setPrefix(String value) {
        setKeywords(value);
    }
}
