package document;

import app.util.BinaryReader;
import app.util.ByteSource;
import app.util.ComparisonContext;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * An open CHM archive. Its topics are imported into the scope's document, and while they are,
 * it serves their images and other resources from the archive.
 */
public class ChmFile implements ResourceLoader {
    /** Entries by lower-case name, for lookups that ignore case. */
    public HashMap fileMap;
    public HashMap anchorMap;
    public BinaryReader reader;
    public DocumentScope scope;
    public ComparisonContext topics;
    public ComparisonContext images;
    public ChmLoadOptions options;
    public long contentOffset;
    public ChmDirectory directory;
    public LzxSection decompressor;

    /** A contents file is a .hhc file. */
    public static boolean isTocFile(String name) {
        return name != null && name.toLowerCase(Locale.ROOT).endsWith(".hhc");
    }

    /** The entry of the name, with or without a leading '/' and in any case, or null. */
    public ChmEntry findEntry(String name) {
        // Exact lookup first; the leading '/' is dropped, as the directory stores names without
        // it.
        String key = name.startsWith("/") ? name.substring(1) : name;
        ChmEntry entry = directory.entries.get(key);
        if (entry != null) {
            return entry;
        }
        // The lower-case map is built once, on the first miss; entries added to the directory
        // afterwards are not found this way.
        if (fileMap.isEmpty()) {
            for (String entryName : directory.entries.keySet()) {
                fileMap.put(entryName.toLowerCase(Locale.ROOT), directory.entries.get(entryName));
            }
        }
        // Names differing only in case share one key here, and the last one put wins.
        return (ChmEntry) fileMap.get(key.toLowerCase(Locale.ROOT));
    }

    /** The entry's bytes: read from the content section as stored, or decompressed from the LZX section. */
    public byte[] readEntry(ChmEntry entry) {
        if (entry.isCompressed) {
            if (decompressor == null) {
                throw new IllegalStateException("The archive has no readable compressed section.");
            }
            return decompressor.read(entry.offset, (int) entry.length);
        }
        // Stored entries lie at their offset past the start of the content section.
        reader.stream.seek(contentOffset + entry.offset);
        return reader.readBytes((int) entry.length);
    }

    /** A resource named by the topic, as "img.gif" or "ms-its:help.chm::/img.gif#part", or null when the archive lacks it. */
    @Override
    public byte[] loadResource(String uri) {
        // Without "::" indexOf gives -1, so the whole uri is used;
        // "ms-its:help.chm::/img.gif#part" becomes "/img.gif#part".
        String name = uri.substring(uri.indexOf("::") + 1).replaceFirst("^:+", "");
        int hash = name.indexOf('#');
        ChmEntry entry = findEntry(hash >= 0 ? name.substring(0, hash) : name);
        if (entry == null) {
            return null;
        }
        // The name is recorded with its fragment, before the bytes are read.
        images.add(name);
        return readEntry(entry);
    }

    /** Imports each topic the archive holds, once and in order, as HTML into the scope's document. */
    public void process(ArrayList names) {
        DocumentBuilder builder = new DocumentBuilder(scope.document);
        for (Object item : names) {
            String name = (String) item;
            ChmEntry entry = findEntry(name);
            // Topics are keyed by the name as listed, so one differing only in case or by a
            // leading '/' counts as new.
            if (entry == null || topics.map.containsKey(name)) {
                continue;
            }
            // Recorded before the import, so a later repeat of the name in the list is skipped.
            topics.add(name);
            // Each topic gets a fresh importer and options; all write through one builder, in list
            // order.
            new HtmlImporter(new ImportOptions(), 55, (OleHeader) null).importInto(new ByteSource(readEntry(entry), false), name, builder);
        }
    }
}
