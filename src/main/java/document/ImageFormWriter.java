/*
 * Serves several unrelated callbacks from one set of untyped fields: each method casts encoder,
 * flags, imageStream, stream and pdfWriter to the type it needs, so those fields must hold
 * matching objects before that method runs. initStream positions the RecordReader in pdfWriter and
 * hands this object to Observer.readRecords as the visitor whose decodeRow stores each two-byte
 * record. setParam gathers lock attributes that writeLock emits as one o:lock element, counting
 * them in pixelIndex. writeImageForm turns image bytes into a named PostScript form on the
 * PsWriter in pdfWriter, numbering forms through pixelIndex and caching each name per data and
 * settings.
 */
package document;

import androidx.lifecycle.LifecycleOwner;

import app.util.ImageCodec;
import app.util.ListUtil;
import app.util.MapPutter;
import app.util.Numbers;
import java.util.HashMap;

import callback.RequestCallback;
import util.*;
import stark.common.apis.SpeechApi;
import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.retrofit.IReqRetCallback;

public final class ImageFormWriter implements RecordVisitor, RequestCallback {
    public Object encoder;
    public int pixelIndex;
    public Object flags;
    public Object imageStream;
    public Object stream;
    public Object pdfWriter;
    /** Markdown detection: the reader, the current and previous line, and the rule names they matched. */
    public app.util.PushbackReader reader;
    public String line;
    public String previousLine;
    public app.util.ComparisonContext matches;
    public app.util.ComparisonContext previousMatches;
    public int controlCount;

    /**
     * encoder and flags must hold arrays with a slot at index; the new set and map are stored both
     * there and in stream and imageStream, so decodeRow fills the objects kept in the arrays.
     * pixelIndex restarts at 0 for each stream, and the reader is moved to formula.offset before
     * formula.length is passed on.
     */
    public void initStream(int index, NthFormula formula) {
        stream = new IntSet(0);
        ((Object[]) encoder)[index] = stream;
        imageStream = new IntSparseMap(0);
        ((IntSparseMap[]) flags)[index] = (IntSparseMap) imageStream;
        pixelIndex = 0;
        var reader = (RecordReader) pdfWriter;
        reader.buffer.stream.seek(formula.offset);
        Observer.readRecords(reader, formula.length, 2, this);
    }

    /**
     * Each key feeds one attribute that writeLock writes: 120 gives aspectratio, 124 verticies,
     * 125 text and 828 shapetype. For the last three, value is cast to Boolean and must be one,
     * and only true is stored; each stored value adds one to pixelIndex, and any other key is
     * ignored.
     */
    public void setParam(int key, Object value) {
        if (key != 120) {
            if (key != 828) {
                switch (key) {
                    case 124:
                        if (((Boolean) value)) {
                            imageStream = ValueConverter.toStringValue(value, false);
                            pixelIndex++;
                        }
                        break;
                    case 125:
                        if (((Boolean) value)) {
                            encoder = ValueConverter.toStringValue(value, false);
                            pixelIndex++;
                        }
                        break;
                }
            } else if (((Boolean) value)) {
                flags = ValueConverter.toStringValue(value, false);
                pixelIndex++;
            }
        } else {
            stream = ValueConverter.toText(value);
            pixelIndex++;
        }
    }

    /**
     * With key info, the keys are set on the object from SpeechApi.b, and SpeechApi.c gets the
     * fields as arguments with encoder as its callback; the early return keeps that callback from
     * also running below. Without key info, the callback in encoder receives success and message
     * with null data, and a null callback is skipped.
     */
    @Override
    public void onResult(boolean success, String message, Object data) {
        KmKeyInfo kmKeyInfo = (KmKeyInfo) data;
        if (kmKeyInfo != null) {
            var speechApi = (SpeechApi) flags;
            SpeechApi.b(speechApi).setKeySecret(kmKeyInfo.api_key, kmKeyInfo.api_secret);
            SpeechApi.c(speechApi, (LifecycleOwner) pdfWriter, (String) stream, pixelIndex, (String) imageStream, (RequestCallback) encoder);
            return;
        }
        IReqRetCallback callback = (RequestCallback) encoder;
        if (callback != null) {
            callback.onResult(success, message, null);
        }
    }

    @Override
    public void decodeRow(RecordReader reader, int index, int length) {
        // Each record is two bytes, masked with 0xff so each holds 0 to 255. The map gets index
        // and the current pixelIndex, which then advances, so the first record after initStream
        // gets 0 and the next gets 1.
        BytePair pair = new BytePair();
        pair.first = reader.readByte() & 0xff;
        pair.second = reader.readByte() & 0xff;
        ((IntSet) stream).put(false, pair, index);
        ((IntSparseMap) imageStream).put(index, pixelIndex++, false);
    }

    public boolean isReady() {
        return StringUtil2.isNotBlank((String) stream) || hasSpecialFlag((ComparisonContext) flags);
    }

    /**
     * The set is iterated as Integer values and the loop returns at the first 3 or 6; an empty set
     * gives false.
     */
    public static boolean hasSpecialFlag(ComparisonContext set) {
        for (int value : (Iterable<Integer>) set) {
            if (value == 3 || value == 6) {
                return true;
            }
        }
        return false;
    }

    // Writes the o:lock element once at least one lock attribute was set.
    public void writeLock() {
        // A count of zero means setParam stored no attribute, so no element is written.
        if (pixelIndex <= 0) {
            return;
        }
        XmlWriter writer = (XmlWriter) pdfWriter;
        writer.startElement("o:lock");
        writer.writeAttribute("v:ext", "edit");
        writer.writeAttribute("aspectratio", (String) stream);
        writer.writeAttribute("verticies", (String) imageStream);
        writer.writeAttribute("text", (String) encoder);
        writer.writeAttribute("shapetype", (String) flags);
        writer.endElement(false);
    }

    public FontEntry getFontEntry(FontFace face) {
        HashMap entries = (HashMap) flags;
        FontEntry entry = (FontEntry) MapUtil.get(entries, face.getKey());
        if (entry == null) {
            entry = new FontEntry();
            entry.text = new StringBuilder();
            GlyphSubset subset = face.createSubset(false, true, false);
            entry.subset = subset;
            GlyphMapping mapping = new GlyphMapping(false, 0);
            mapping.subset = subset;
            entry.mapping = mapping;
            subset.addChar(32);
            MapPutter.put(entries, face.getKey(), entry);
        }
        return entry;
    }

    public String writeImageForm(byte[] data, ImageSettings settings) {
        PairMap cache = (PairMap) encoder;
        String cached = (String) cache.get(data, settings);
        // An empty cached string counts as a miss; a hit returns the name of a form already
        // written for this data and settings.
        if (StringUtil2.isNotEmpty(cached)) {
            return cached;
        }
        var image = RasterImage.create(this, data, settings);
        ImageFormContext context = (ImageFormContext) imageStream;
        // The context is created on first use and kept in imageStream with this object as its
        // writer, so numbering and output below go through this instance.
        if (context == null) {
            context = new ImageFormContext();
            context.writer = this;
            imageStream = context;
        }
        Object[] formArgs = new Object[1];
        Object[] dataArgs = new Object[1];
        ImageFormWriter writer = context.writer;
        // With pixelIndex 4 the names are ImageData4 and ImageForm4, and pixelIndex becomes 5 for
        // the next new image.
        int number = writer.pixelIndex;
        writer.pixelIndex = number + 1;
        var ps = (PsWriter) writer.pdfWriter;
        dataArgs[0] = Integer.valueOf(number);
        String dataName = StringUtil2.format("ImageData{0}", dataArgs);
        formArgs[0] = Integer.valueOf(number);
        String formName = StringUtil2.format("ImageForm{0}", formArgs);
        ByteStream imageOut = new ByteStream(0);
        try {
            try {
                image.writeTo(imageOut);
            } catch (Exception e) {
                // Fall back to a placeholder image when the data cannot be written.
                imageOut.close();
                // Both stream and image are replaced, so size, encoder and color space below come
                // from the placeholder.
                imageOut = new ByteStream(0);
                image = RasterImage.create(writer, ImageCodec.fallbackImage(), null);
                image.writeTo(imageOut);
            }
            ImageEncoder imageEncoder = image.getEncoder();
            ByteStream encodedOut = new ByteStream(0);
            byte[] encoded;
            try {
                imageEncoder.encode(encodedOut, imageOut);
                encoded = StringUtil2.toByteArray(encodedOut);
            } finally {
                encodedOut.close();
            }
            ps.writeImageData(encoded, imageEncoder, dataName);
        } finally {
            imageOut.close();
        }
        ps.writeFormat("/{0}", formName);
        ps.beginDictionary();
        ps.writeIntEntry(1, "/FormType");
        Dimensions size = image.size;
        float width = size.width;
        float height = size.height;
        // BBox runs from the origin to the image size: a 40 by 30 image gives [0 0 40 30].
        ps.write("/BBox");
        ps.write(" ");
        ps.write("[");
        ps.writeFloat(0.0F + 0.0F);
        ps.write(" ");
        ps.writeFloat(0.0F + 0.0F);
        ps.write(" ");
        ps.writeFloat(width + 0.0F);
        ps.write(" ");
        ps.writeFloat(0.0F + height);
        ps.write("]");
        ps.writeMatrix(new Transform());
        // The paint procedure rewinds the data source with setfileposition, then inside save and
        // restore scales the unit square to the image size and draws it with an image matrix of
        // that size.
        StringBuilder proc = new StringBuilder();
        proc.append("{\r\npop\r\n");
        ListUtil.appendFormat(proc, "{0} 0 setfileposition", dataName);
        proc.append("\r\n");
        proc.append("save");
        proc.append("\r\n");
        ListUtil.appendFormat(proc, "{0} {1} scale", Numbers.format(image.size.width), Numbers.format(image.size.height));
        proc.append("\r\n");
        ColorSpace colorSpace = image.colorSpace;
        ColorSpace indexed = ColorSpace.INDEXED;
        if (colorSpace == indexed) {
            throw null;
        }
        ListUtil.appendFormat(proc, "{0} ", colorSpace.getPsName());
        proc.append("setcolorspace");
        proc.append("\r\n");
        proc.append("<<");
        proc.append("/ImageType 1");
        proc.append("\r\n");
        ListUtil.appendFormat(proc, "/Width {0}", image.size.width);
        ListUtil.appendFormat(proc, "/Height {0}", image.size.height);
        ListUtil.appendFormat(proc, "/ImageMatrix [ {0} 0 0 {1} 0 0 ]", image.size.width, image.size.height);
        ListUtil.appendFormat(proc, "/DataSource {0}", dataName);
        ListUtil.appendFormat(proc, "/BitsPerComponent {0}", image.bitsPerComponent);
        if (image.colorSpace == indexed) {
            proc.append("\r\n");
            ListUtil.appendFormat(proc, "/Decode [0 {0}]", Math.pow(2.0d, image.bitsPerComponent) - 1.0d);
        } else {
            proc.append("/Decode [0 1 0 1 0 1]");
            proc.append("\r\n");
        }
        proc.append(">>");
        proc.append("\r\n");
        proc.append("image");
        proc.append("\r\n");
        proc.append("restore");
        proc.append("\r\n");
        proc.append("} bind");
        proc.append("\r\n");
        String procText = proc.toString();
        ps.writeProcedure("/PaintProc", procText);
        ps.endDictionary();
        ps.write("def");
        ps.write("\r\n");
        // The name is cached only after the whole form is written, so an exception above leaves no
        // cache entry.
        cache.put(data, settings, formName);
        return formName;
    }
}
