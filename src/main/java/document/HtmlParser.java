/**
 * Reads HTML markup into an HtmlDocument tree of elements (node type 1), text (3) and comments (8). End
 * tags close their nearest open element of the same name; an li, dt, dd, tr, td, th or block start closes
 * the item, row, cell or paragraph still open before it, as browsers do.
 */
package document;

import app.util.TextSource;
import java.util.Arrays;
import java.util.List;

public class HtmlParser {
    /**
     * Tags that never take content are added without becoming the open element, whether or not
     * they are written as <br/>.
     */
    private static final List<String> VOID = Arrays.asList("area", "base", "br", "col", "embed", "hr", "img", "input",
            "link", "meta", "param", "source", "track", "wbr");
    /**
     * Block starts that close an open p.
     */
    private static final List<String> BLOCKS = Arrays.asList("address", "blockquote", "div", "dl", "form", "h1", "h2",
            "h3", "h4", "h5", "h6", "hr", "ol", "p", "pre", "table", "ul");
    public final ParserOptions options;
    public final int flags;
    public final ParseContext context;

    public HtmlParser(ParserOptions options, int flags, ParseContext context) {
        this.options = options;
        this.flags = flags;
        this.context = context;
    }

    public HtmlDocument parse(TextSource source) {
        StringBuilder read = new StringBuilder();
        // The whole source is read into one string first, because the scan looks ahead with
        // indexOf and startsWith.
        for (int ch; (ch = source.read()) >= 0; ) {
            read.append((char) ch);
        }
        String s = read.toString();
        int n = s.length();
        HtmlDocument document = new HtmlDocument();
        // New nodes are added to open, which moves down on each start tag and back up on end tags
        // and implied closes.
        HtmlElement open = document;
        String lower = null;
        int i = 0;
        while (i < n) {
            int lt = s.indexOf('<', i);
            lt = lt < 0 ? n : lt;
            if (lt > i) {
                add(open, new HtmlNode("#text", 3), decode(s.substring(i, lt)));
            }
            if (lt + 1 >= n) {
                break;
            }
            char next = s.charAt(lt + 1);
            // A comment runs to the next "-->" or to the end of the source, and its text is kept
            // raw.
            if (s.startsWith("<!--", lt)) {
                int end = s.indexOf("-->", lt + 4);
                end = end < 0 ? n : end;
                add(open, new HtmlNode("#comment", 8), s.substring(lt + 4, end));
                i = Math.min(n, end + 3);
            } else if (next == '!' || next == '?' || next == '/') {
                int gt = s.indexOf('>', lt);
                gt = gt < 0 ? n : gt;
                if (next == '/') {
                    // An end tag reopens the parent of the nearest open element of its name; a
                    // stray </b> with no open b leaves open as it was.
                    open = closeTo(open, s.substring(lt + 2, gt).trim().toLowerCase(), "#document");
                }
                i = gt + 1;
            } else if (!Character.isLetter(next)) {
                add(open, new HtmlNode("#text", 3), "<");
                i = lt + 1;
            } else {
                int p = lt + 1;
                while (p < n && !Character.isWhitespace(s.charAt(p)) && s.charAt(p) != '>' && s.charAt(p) != '/') {
                    p++;
                }
                String name = s.substring(lt + 1, p).toLowerCase();
                HtmlElement element = new HtmlElement(name, 1);
                p = readAttributes(s, p, element);
                // p is now the index of the closing '>', so a '/' just before it marks "<x/>" as
                // self-closed.
                boolean selfClosed = p > 0 && s.charAt(p - 1) == '/';
                i = Math.min(n, p + 1);
                // For an <li> inside an open li, closeTo returns that li's parent, the list, so
                // the new item becomes a sibling. A ul or ol met first stops the search, so a
                // nested list stays inside its item. Rows and cells close in the same way, and a
                // block start closes only a p that is directly open.
                open = "li".equals(name) ? closeTo(open, "li", "ul", "ol") : "dt".equals(name) || "dd".equals(name)
                        ? closeTo(closeTo(open, "dt", "dl"), "dd", "dl") : "tr".equals(name) ? closeTo(open, "tr", "table")
                        : "td".equals(name) || "th".equals(name) ? closeTo(closeTo(open, "td", "tr"), "th", "tr")
                        : BLOCKS.contains(name) && "p".equals(open.tagName) ? open.parent : open;
                add(open, element, null);
                // Script and style content is one raw text node up to the first "</script" or
                // "</style" in any letter case, so a '<' inside it never starts a tag.
                if ("script".equals(name) || "style".equals(name)) {
                    lower = lower != null ? lower : s.toLowerCase();
                    int end = lower.indexOf("</" + name, i);
                    end = end < 0 ? n : end;
                    add(element, new HtmlNode("#text", 3), s.substring(i, end));
                    int gt = s.indexOf('>', end);
                    i = gt < 0 ? n : gt + 1;
                } else if (!selfClosed && !VOID.contains(name)) {
                    open = element;
                }
            }
        }
        return document;
    }

    /** Reads name="value" pairs up to the closing '>', whose index is returned. */
    private static int readAttributes(String s, int p, HtmlElement element) {
        int n = s.length();
        while (p < n && s.charAt(p) != '>') {
            char ch = s.charAt(p);
            if (Character.isWhitespace(ch) || ch == '/') {
                p++;
                continue;
            }
            int start = p;
            while (p < n && "=>/ \t\r\n".indexOf(s.charAt(p)) < 0) {
                p++;
            }
            String name = s.substring(start, p).toLowerCase();
            while (p < n && Character.isWhitespace(s.charAt(p))) {
                p++;
            }
            String value = "";
            if (p < n && s.charAt(p) == '=') {
                p++;
                while (p < n && Character.isWhitespace(s.charAt(p))) {
                    p++;
                }
                char quote = p < n ? s.charAt(p) : ' ';
                int end;
                // A quoted value runs to the matching quote and may contain '>' or spaces, while
                // an unquoted one ends at whitespace or '>': for href=x title="a>b" the values are
                // x and a>b.
                if (quote == '"' || quote == '\'') {
                    end = s.indexOf(quote, p + 1);
                    end = end < 0 ? n : end;
                    value = s.substring(p + 1, end);
                    p = Math.min(n, end + 1);
                } else {
                    for (end = p; end < n && !Character.isWhitespace(s.charAt(end)) && s.charAt(end) != '>'; end++) { }
                    value = s.substring(p, end);
                    p = end;
                }
            }
            element.attributes.add(new HtmlAttribute(name, decode(value)));
        }
        return Math.min(p, n);
    }

    /** The parent of the nearest open element named name, found before any named in stops; else open. */
    private static HtmlElement closeTo(HtmlElement open, String name, String... stops) {
        // Walks up from open through the parents; an element named in stops ends the search
        // unmatched.
        for (HtmlElement e = open; e != null && !Arrays.asList(stops).contains(e.tagName); e = e.parent) {
            if (name.equals(e.tagName)) {
                return e.parent;
            }
        }
        return open;
    }

    private static void add(HtmlElement parent, HtmlNode node, String text) {
        node.parent = parent;
        node.text = text;
        parent.children.add(node);
    }

    private static String decode(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            int semi = ch == '&' ? text.indexOf(';', i) : -1;
            // Only an '&' with a ';' at most ten characters after it counts as an entity; any
            // other character is copied as it is.
            if (semi < 0 || semi - i > 10) {
                out.append(ch);
                continue;
            }
            String entity = text.substring(i + 1, semi);
            int named = Arrays.asList("amp", "lt", "gt", "quot", "apos", "nbsp").indexOf(entity);
            // Hex and decimal references become their code point, as "&#x41;" and "&#65;" both
            // give 'A'. The six named entities map by index onto the matching character, and any
            // other name gives -1.
            int code = entity.startsWith("#x") || entity.startsWith("#X") ? parse(entity.substring(2), 16)
                    : entity.startsWith("#") ? parse(entity.substring(1), 10) : named >= 0 ? "&<>\"'\u00a0".charAt(named) : -1;
            // An unknown entity keeps its '&', and the rest is copied character by character, so
            // "&copy;" stays as written.
            if (code < 0) {
                out.append('&');
                continue;
            }
            out.appendCodePoint(code);
            i = semi;
        }
        return out.toString();
    }

    private static int parse(String digits, int radix) {
        try {
            int code = Integer.parseInt(digits, radix);
            // Numbers above the highest code point give -1, and so do digits that do not parse, as
            // in "&#;".
            return code <= Character.MAX_CODE_POINT ? code : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
