package document;

import util.DataReader;

/** The start of the file information block of a binary Word document (the WordDocument stream). */
public class WordDocumentHeader {
    /** nFib: the file format version (below 101 for Word 6 and older). */
    public final int version;
    public final boolean template;
    public final boolean encrypted;

    public WordDocumentHeader(DataReader reader, int offset) {
        // nFib comes two bytes after the start of the block; offset is where the block begins.
        reader.seek(offset + 2);
        version = reader.readUShort();
        reader.seek(offset + 10);
        // The flags word at offset 10: bit 0 marks a template, bit 8 (0x0100) an encrypted file.
        int flags = reader.readUShort();
        template = (flags & 0x0001) != 0;
        encrypted = (flags & 0x0100) != 0;
    }
}
