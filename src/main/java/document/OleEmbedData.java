package document;

public class OleEmbedData extends OleData {
    public app.util.Storage storage;

}
