// skeleton: generated from its uses
package document;

public class SaveOptions {
    public document.WordVersionInfo versionInfo;

}
