// skeleton: generated from its uses
package document;

public class CustomCompatSettings {
    public document.Items items;

}
