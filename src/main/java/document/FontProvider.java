package document;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import app.util.FontSource;

/** Finds font files in the system fonts folder by family name, and makes fonts from them. */
public class FontProvider {
    /**
     * Every family lookup lists this folder.
     */
    public File folder = new File("/system/fonts");
    /** Families tried, in order, for characters a face lacks. */
    public String[] fallbacks = {"NotoSansCJK", "DroidSansFallback", "NotoSansSC"};
    private final java.util.HashMap<String, FontFace> faces = new java.util.HashMap<>();
    /** Whether a fallback family's font file is there, by style and family: asked once, not for every run. */
    private final java.util.HashMap<String, Boolean> installed = new java.util.HashMap<>();
    /** The fonts a Word file being written names, in the order of their indexes in its font table. */
    public final java.util.ArrayList<String> names = new java.util.ArrayList<>();

    /** The font's index in the font table, the font added at the end when not yet there. */
    public int indexOf(String name) {
        // Names are matched case-sensitively, so "arial" and "Arial" get separate indexes.
        int index = names.indexOf(name);
        if (index < 0) {
            index = names.size();
            names.add(name);
        }
        return index;
    }

    /** The font of the family at the size and style; the metrics come from the font file when there is one. */
    public Font getFont(String family, float size, int style) {
        // Only bold and italic pick the face, so underlined or struck-through text shares the
        // plain face.
        FontFace face = getFace(family, style & 3);
        Font font = new Font(size, style, face);
        // Only fallback families, matched ignoring case and spaces, display East Asian characters.
        font.eastAsian = isFallback(face.family);
        return font;
    }

    /** A face of a fallback family that has the character, or null when no fallback font is installed. */
    public FontFace findFallback(FontFace face, int codePoint, boolean keepStyle) {
        // Below U+2E80 every face is taken to display the character, as in Font.canDisplay.
        if (codePoint < 0x2E80) {
            return null;
        }
        // Without keepStyle the fallback is always the regular face.
        int style = keepStyle ? face.style : 0;
        for (String family : fallbacks) {
            // The answer is kept by style and family, so font files added to the folder later are
            // not seen.
            if (installed.computeIfAbsent(style + ":" + family, key -> {
                FontSource source = findFont(style, family);
                return source != null && !source.unavailable;
            })) {
                return getFace(family, style);
            }
        }
        return null;
    }

    private boolean isFallback(String family) {
        for (String fallback : fallbacks) {
            // "Noto Sans CJK" matches "NotoSansCJK".
            if (fallback.equalsIgnoreCase(family.replace(" ", ""))) {
                return true;
            }
        }
        return false;
    }

    private FontFace getFace(String family, int style) {
        // Faces are made once per style and family and then shared by every Font.
        return faces.computeIfAbsent(style + ":" + family, key -> {
            FontFace face = new FontFace();
            face.family = family;
            face.style = style;
            // Typical values in 1000 units per em, kept when no font file gives its own.
            face.metrics.ascent = 891;
            face.metrics.descent = 216;
            face.metrics.height = 1107;
            face.metrics.width = 500;
            face.superscriptMetric = 341;
            face.subscriptMetric = 141;
            FontSource source = findFont(style, family);
            if (source != null && !source.unavailable) {
                // Values from the file replace the defaults above; a table the file lacks leaves
                // them.
                readMetrics(face, source.stream.open().toByteArray());
            }
            return face;
        });
    }

    /** Reads units per em (head), ascent, descent and gap (hhea), average width and script offsets (OS/2). */
    static void readMetrics(FontFace face, byte[] data) {
        java.nio.ByteBuffer font = java.nio.ByteBuffer.wrap(data);
        try {
            // The table directory: count at byte 4, then 16-byte records from byte 12, each with
            // the table offset at byte 8.
            for (int i = 0, count = font.getShort(4) & 0xFFFF; i < count; i++) {
                int record = 12 + i * 16;
                String tag = new String(data, record, 4, java.nio.charset.StandardCharsets.ISO_8859_1);
                int at = font.getInt(record + 8);
                if (tag.equals("head")) {
                    face.unitsPerEm = font.getShort(at + 18) & 0xFFFF;
                } else if (tag.equals("hhea")) {
                    face.metrics.ascent = font.getShort(at + 4);
                    // hhea stores the descender below the baseline as negative; it is kept
                    // positive here.
                    face.metrics.descent = -font.getShort(at + 6);
                    // Height is ascent + descent + line gap, e.g. 1854 + 434 + 67 = 2355.
                    face.metrics.height = face.metrics.ascent + face.metrics.descent + font.getShort(at + 8);
                } else if (tag.equals("OS/2")) {
                    face.metrics.width = font.getShort(at + 2);
                    // OS/2 subscript and superscript Y offsets, at 16 and 24.
                    face.subscriptMetric = font.getShort(at + 16);
                    face.superscriptMetric = font.getShort(at + 24);
                }
            }
        } catch (IndexOutOfBoundsException e) {
            // A cut-off file keeps the metrics read so far.
        }
    }

    /** The first font file whose name starts with the family name (spaces dropped), or null. */
    public FontSource findFont(int style, String name) {
        File[] files = folder.listFiles();
        // listFiles gives null when the folder is missing or cannot be listed.
        if (files == null || name == null) {
            return null;
        }
        // A prefix match, so "Arial" also takes a file such as "arialbd.ttf"; the first match in
        // listing order wins. The style does not choose the file and is only recorded.
        String prefix = name.replace(" ", "").toLowerCase();
        for (File file : files) {
            String fileName = file.getName().toLowerCase();
            if (fileName.startsWith(prefix) && (fileName.endsWith(".ttf") || fileName.endsWith(".otf"))) {
                try {
                    FontSource source = new FontSource();
                    source.familyName = name;
                    source.styleFlags = style;
                    source.stream = new app.util.Stream(Files.readAllBytes(file.toPath()));
                    return source;
                } catch (IOException e) {
                    FontSource missing = new FontSource();
                    missing.familyName = name;
                    missing.unavailable = true;
                    return missing;
                }
            }
        }
        return null;
    }
}
