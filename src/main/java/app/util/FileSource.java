package app.util;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/** The bytes of a file, with the path they were read from. */
public class FileSource extends ByteSource2 {
    public final String path;

    public FileSource(String path) throws IOException {
        // The whole file is read when the source is built; an unreadable path throws IOException.
        this(path, Files.readAllBytes(Paths.get(path)));
    }

    private FileSource(String path, byte[] data) {
        super(data, data.length);
        this.path = path;
    }
}
