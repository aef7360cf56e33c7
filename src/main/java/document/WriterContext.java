// skeleton: generated from its uses
package document;

public class WriterContext {
    public document.Attributes attributes;
    public document.Chapter currentChapter;

}
