/*
 * Checks that FormatDetector maps sample bytes to fixed type codes. detect wraps a byte array in a
 * ByteSource2 and returns the detected type. wordPackage builds a minimal zip in which only the
 * main document's content type varies.
 */
package document;

import static org.junit.Assert.assertEquals;

import app.util.ByteSource2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** The document engine tells formats apart by their bytes: RTF, Word packages, MHT and plain text. */
@RunWith(RobolectricTestRunner.class)
public class FormatDetectorTest {

    private static int detect(byte[] bytes) {
        return new FormatDetector().detectFormat(new ByteSource2(bytes, bytes.length)).type;
    }

    private static byte[] wordPackage(String mainContentType) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The zip must be closed before toByteArray, because closing writes its central directory;
        // the try block does that.
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("[Content_Types].xml"));
            // The Override entry ties /word/document.xml to the given content type, and that type
            // is all that separates the document case from the template case.
            zip.write(("<?xml version=\"1.0\"?><Types xmlns=\"http://schemas.openxmlformats.org/package/2006/content-types\">"
                    + "<Default Extension=\"xml\" ContentType=\"application/xml\"/>"
                    + "<Override PartName=\"/word/document.xml\" ContentType=\"" + mainContentType + "\"/></Types>")
                    .getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry("word/document.xml"));
            zip.write("<w:document xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\"/>".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    @Test
    public void formatsAreToldApart() throws Exception {
        assertEquals(30, detect("{\\rtf1\\ansi hello}".getBytes(StandardCharsets.US_ASCII)));
        assertEquals(20, detect(wordPackage("application/vnd.openxmlformats-officedocument.wordprocessingml.document.main+xml")));
        assertEquals(22, detect(wordPackage("application/vnd.openxmlformats-officedocument.wordprocessingml.template.main+xml")));
        // The MHT sample is only MIME headers and an opening boundary, so its detection rests on
        // those headers.
        assertEquals(51, detect("MIME-Version: 1.0\r\nContent-Type: multipart/related; boundary=\"b\"\r\n\r\n--b\r\n".getBytes(StandardCharsets.US_ASCII)));
    }
}
