package app.util;

import document.LineFormat;
import document.LineStyle;
import document.ParseContext2;
import document.XmlStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/** Reads UTF-8 text from a stream line by line; also reads line formats of a theme. */
public class LineReader {
    public final ByteSource2 stream;

    public LineReader(ByteSource2 stream) {
        this.stream = stream;
    }

    /** The next line without its end (\n, \r or \r\n), or null at the end of the stream. */
    public String readLine() {
        // Null only at the end of the stream; an empty line before the end gives "".
        int b = stream.read();
        if (b < 0) {
            return null;
        }
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        // Bytes are gathered raw and decoded once, so multi-byte UTF-8 characters come out whole.
        while (b >= 0 && b != '\n' && b != '\r') {
            line.write(b);
            b = stream.read();
        }
        if (b == '\r') {
            // A lone \r also ends the line; the next byte is put back unless it is the \n of a
            // \r\n pair.
            int position = stream.getPosition();
            if (stream.read() != '\n') {
                stream.seek(position);
            }
        }
        String text = new String(line.toByteArray(), StandardCharsets.UTF_8);
        // A byte order mark is dropped from any line that starts with one, not only the first.
        return text.startsWith("\uFEFF") ? text.substring(1) : text;
    }

    public void close() {
        stream.close();
    }

    /** Reads the ln element the stream stands on: its width (EMU, given in points) and preset dash; null for any other element. */
    public static LineFormat read(ParseContext2 ctx) {
        XmlStream xml = ctx.stream;
        if (!"ln".equals(xml.reader.name())) {
            // Skipped so the stream still moves past the element.
            xml.skip();
            return null;
        }
        LineFormat format = new LineFormat();
        format.lineStyle = new LineStyle();
        // 12700 EMU make a point, so w="25400" gives 2; a missing w gives 1.
        format.lineStyle.width = xml.readInt(12700, "w") / 12700f;
        while (xml.isAt(0, "ln")) {
            // Of the children of ln, only prstDash is kept; a missing val gives "solid".
            if ("prstDash".equals(xml.reader.name())) {
                format.lineStyle.dash = xml.readString("val", "solid");
            }
            xml.skip();
        }
        return format;
    }
}
