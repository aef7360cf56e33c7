/** The settings part of a document package. */
package document;

public class SettingsPart {
    /**
     * The part name inside the package, with a leading slash from the package root.
     */
    public String path = "/word/settings.xml";
}
