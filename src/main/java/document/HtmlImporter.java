/*
 * Walks a parsed HTML tree depth first and feeds it to a DocumentBuilder. Text nodes become runs,
 * with whitespace collapsed outside pre. Block tags open and close paragraphs, br inserts a break,
 * a href inserts a field, and id or name attributes insert bookmark nodes once per name.
 * importInto must run first, since it sets the builder that every other method writes through.
 */
package document;

import app.util.ByteSource;
import app.util.SeriesEffect;
import app.util.TextSource;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/**
 * Imports an HTML file through a document builder: block elements become paragraphs, text becomes
 * runs, br a line break, ids and anchor names bookmarks (kept in bookmarks by name) and links
 * HYPERLINK fields.
 */
public class HtmlImporter {
    private static final List<String> SKIPPED = Arrays.asList("head", "script", "style", "title", "#comment");
    private static final List<String> BLOCKS = Arrays.asList("address", "article", "aside", "blockquote", "dd", "div",
            "dl", "dt", "footer", "h1", "h2", "h3", "h4", "h5", "h6", "header", "hr", "li", "ol", "p", "pre",
            "section", "table", "td", "th", "tr", "ul");
    public final ImportOptions options;
    public final int flags;
    public final OleHeader loadOptions;
    public final SeriesEffect bookmarks = new SeriesEffect();
    public DocumentBuilder builder;

    public HtmlImporter(ImportOptions options, int flags, OleHeader loadOptions) {
        this.options = options;
        this.flags = flags;
        this.loadOptions = loadOptions;
    }

    /** Parses the file (UTF-8) and adds its content at the builder's position; name is where it came from. */
    public void importInto(ByteSource source, String name, DocumentBuilder builder) {
        this.builder = builder;
        ParseContext context = new ParseContext(name);
        HtmlParser parser = new HtmlParser(new ParserOptions(options.xhtml ? 1 : 0), flags, context);
        // The bytes are decoded as UTF-8 whatever the page declares. The root document node is
        // neither skipped nor a block, so only its children produce content.
        add(parser.parse(new TextSource(new String(source.toArray(), StandardCharsets.UTF_8))), false);
    }

    private void add(HtmlNode node, boolean preformatted) {
        if (node.nodeType == 3) {
            // Outside pre, any run of whitespace, newlines included, becomes one space, so "a\n
            // b" is added as "a b".
            String text = preformatted ? node.text : node.text.replaceAll("\\s+", " ");
            // A leading space at the start of a paragraph is dropped, so the newline after a tag
            // such as <p> does not indent the text.
            if (builder.isAtBlockStart() && !preformatted && text.startsWith(" ")) {
                text = text.substring(1);
            }
            if (!text.isEmpty()) {
                builder.insertText(text, false);
            }
            return;
        }
        // Comments and head, script, style and title elements are skipped together with all their
        // children.
        if (!(node instanceof HtmlElement) || SKIPPED.contains(node.tagName)) {
            return;
        }
        HtmlElement element = (HtmlElement) node;
        boolean block = BLOCKS.contains(element.tagName);
        if (block) {
            // Breaking before and after a block keeps its text in its own paragraph. endParagraph
            // does nothing at a block start, so nested blocks such as li inside ul add no empty
            // paragraphs.
            endParagraph();
        }
        bookmark(element.getAttribute("id"));
        if ("a".equals(element.tagName)) {
            bookmark(element.getAttribute("name"));
            String href = element.getAttribute("href");
            if (href != null) {
                builder.insertFieldWithCode(href, element.getAttribute("title"), element.getAttribute("target"), false);
            }
        } else if ("br".equals(element.tagName)) {
            builder.insertBreak(8, false);
        }
        for (HtmlNode child : element.children) {
            // Preformatting passes down, so every descendant of a pre keeps its whitespace.
            add(child, preformatted || "pre".equals(element.tagName));
        }
        if (block) {
            endParagraph();
        }
    }

    private void endParagraph() {
        if (!builder.isAtBlockStart()) {
            builder.insertParagraph();
        }
    }

    /** A bookmark start and end at the current position, filed under its name. */
    private void bookmark(String name) {
        // Empty names and names already filed are skipped, so an id repeated on several elements
        // adds one bookmark only.
        if (name == null || name.isEmpty() || bookmarks.get(name) != null) {
            return;
        }
        BookmarkStart start = new BookmarkStart(builder.document, name);
        builder.insertNode(start);
        // The start and its paired node are inserted back to back, with nothing between them.
        builder.insertNode(new NamedNode(builder.document, name, 0));
        bookmarks.put(start, false, name);
    }
}
