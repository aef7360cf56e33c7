package app.util;

/** The name of a storage made for a local file path: the path and its last part. */
public class StorageName {
    public final String path;
    public final String name;

    public StorageName(String path) {
        this.path = path;
        // Either separator counts; with none, lastIndexOf gives -1 and the whole path is the name.
        this.name = path.substring(Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1);
    }
}
