package document;

/** A field whose switches give the formatting an encoder is made with. */
public interface EncoderSource {
    boolean isBold();

    String readColor();

    String readFontSize();

    String readHeight();

    String readNewline();

    String readTab();

    String readUnderline();
}
