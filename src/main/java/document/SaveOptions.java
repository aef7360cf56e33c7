package document;

public class SaveOptions {
    public WordVersionInfo versionInfo;

}
