package document;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Finds font files in the system fonts folder by family name. */
public class FontProvider {
    public File folder = new File("/system/fonts");

    /** The first font file whose name starts with the family name (spaces dropped), or null. */
    public app.util.FontSource findFont(int style, String name) {
        File[] files = folder.listFiles();
        if (files == null || name == null) {
            return null;
        }
        String prefix = name.replace(" ", "").toLowerCase();
        for (File file : files) {
            String fileName = file.getName().toLowerCase();
            if (fileName.startsWith(prefix) && (fileName.endsWith(".ttf") || fileName.endsWith(".otf"))) {
                try {
                    app.util.FontSource source = new app.util.FontSource();
                    source.familyName = name;
                    source.styleFlags = style;
                    source.stream = new app.util.Stream(Files.readAllBytes(file.toPath()));
                    return source;
                } catch (IOException e) {
                    app.util.FontSource missing = new app.util.FontSource();
                    missing.familyName = name;
                    missing.unavailable = true;
                    return missing;
                }
            }
        }
        return null;
    }
}
