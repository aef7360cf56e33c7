/*
 * Keeps the document's built-in properties in a LinkedHashMap keyed by name, so iteration follows
 * the order in which names were first added. getProperty creates and stores any missing property,
 * so every setter leaves an entry behind. The getters go through value and never add one. They
 * fall back to an empty string, 0 or DateValue.EMPTY when a name is absent or its value is null.
 */
package document;

import app.util.DateValue;
import java.util.Iterator;
import java.util.LinkedHashMap;

/** The built-in document properties (title, author, dates, counts, ...), by name in the order set. */
public class BuiltInProperties implements Iterable<DocumentProperty> {
    private final LinkedHashMap<String, DocumentProperty> properties = new LinkedHashMap<>();

    /** The property of the name, added empty when the document has none yet. */
    public DocumentProperty getProperty(String name) {
        DocumentProperty property = properties.get(name);
        if (property == null) {
            property = new DocumentProperty(name);
            // The new property is stored, so later lookups and iteration see it even if no value
            // is ever set on it.
            properties.put(name, property);
        }
        return property;
    }

    @Override
    public Iterator<DocumentProperty> iterator() {
        return properties.values().iterator();
    }

    private Object value(String name) {
        DocumentProperty property = properties.get(name);
        return property == null ? null : property.getValue();
    }

    private String text(String name) {
        Object value = value(name);
        return value == null ? "" : value.toString();
    }

    private int number(String name) {
        Object value = value(name);
        // The stored value must be a Number, or the cast throws ClassCastException. intValue
        // truncates, so a Double of 12.9 gives 12.
        return value == null ? 0 : ((Number) value).intValue();
    }

    private DateValue time(String name) {
        Object value = value(name);
        // A non-null value that is not a DateValue fails this cast.
        return value == null ? DateValue.EMPTY : (DateValue) value;
    }

    public String getTitle() { return text("Title"); }
    public void setTitle(String value) { getProperty("Title").setValue(value); }
    public String getSubject() { return text("Subject"); }
    public void setSubject(String value) { getProperty("Subject").setValue(value); }
    public String getAuthor() { return text("Author"); }
    public void setAuthor(String value) { getProperty("Author").setValue(value); }
    public String getKeywords() { return text("Keywords"); }
    public void setKeywords(String value) { getProperty("Keywords").setValue(value); }
    public String getComments() { return text("Comments"); }
    public String getTemplate() { return text("Template"); }
    public String getLastSavedBy() { return text("LastSavedBy"); }
    public int getRevisionNumber() { return number("RevisionNumber"); }
    /** In minutes. */
    public int getTotalEditingTime() { return number("TotalEditingTime"); }
    /**
     * The counts are stored under the names Words and Characters, not under the getter names.
     */
    public int getWordCount() { return number("Words"); }
    public int getCharacterCount() { return number("Characters"); }
    /**
     * These keys also differ from the getter names, for example CreateTime and LastPrinted.
     */
    public DateValue getCreatedTime() { return time("CreateTime"); }
    public DateValue getLastSavedTime() { return time("LastSavedTime"); }
    public DateValue getLastPrintedTime() { return time("LastPrinted"); }
}
