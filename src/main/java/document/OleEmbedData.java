// skeleton: generated from its uses
package document;

public class OleEmbedData extends document.OleData {
    public app.util.Storage storage;

}
