package document;

import app.util.OleFile;
import java.util.ArrayList;

/** Gives each linked part the storage of its name in a file's root storage. */
public final class StorageLinker {
    private StorageLinker() {
    }

    public static void link(OleFile file, ArrayList<PartInfo> parts) {
        for (PartInfo part : parts) {
            // Every part is linked again, so any storage it held before is replaced.
            part.storage = file.getRoot().findStorage(part.name);
        }
    }
}
