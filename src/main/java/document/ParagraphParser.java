/*
 * Reads one paragraph element into a new ParagraphNode, which becomes controller.currentNode while
 * its children are parsed. Each child token is dispatched by tag name to a property, permission,
 * break or fallback handler. Nested paragraphs and tables are parsed into a temporary container
 * whose first child is added to controller.rowList. After the loop the paragraph is finished,
 * flagged and closed, and the return value reports whether any pPr handling succeeded.
 */
package document;

import app.util.ListUtil;
import app.util.NameIndex;
import app.util.XmlToken;

public final class ParagraphParser extends Observer {
    /**
     * Positions in this list are the case numbers used by parse, so reordering names changes
     * dispatch.
     */
    public static final NameIndex TAG_NAMES = new NameIndex(new String[]{"pPr", "listPr", "permStart", "permEnd", "br", "p", "tbl"});
    public TextHandler textHandler;
    public Observer fallbackHandler;

    @Override
    public final boolean parse(DocumentController controller) {
        ParagraphNode paragraph = new ParagraphNode(controller.getDocument());
        controller.currentNode.appendNode(paragraph);
        controller.currentNode = paragraph;
        controller.removeStaleRefs();
        controller.flushParagraphs();
        ParseCursor cursor = controller.getStyles();
        boolean found = false;
        // The loop never advances the cursor itself; the handlers in each branch must consume
        // tokens for isAt(0, "p") to become false.
        while (cursor.isAt(0, "p")) {
            ParseCursor reader = controller.getStyles();
            boolean handled;
            // In field mode every child goes to checkParent, except oMathPara and oMath tokens
            // when table mode is also on, which fall through to normal dispatch.
            if (controller.isFieldMode() && (!controller.isTableMode() || !"oMathPara".equals(((XmlToken) controller.getStyles().token).text()) && !"oMath".equals(((XmlToken) controller.getStyles().token).text()))) {
                controller.checkParent();
                handled = false;
            } else {
                String tagName = ((XmlToken) reader.token).text();
                switch (TAG_NAMES.indexOf(tagName)) {
                    case 0:
                        handled = this.textHandler.handleRun(controller, paragraph.properties, paragraph.endAnchor);
                        break;
                    case 1:
                        this.textHandler.handleText(reader, paragraph.properties);
                        handled = false;
                        break;
                    case 2:
                        Observer.readPermStart(controller);
                        handled = false;
                        break;
                    case 3:
                        Observer.readPermEnd(controller);
                        handled = false;
                        break;
                    case 4:
                        XmlNode symbol = new XmlNode(controller.getDocument());
                        symbol.prependChild(Character.toString(DocxRunParser.readSymbolChar(reader, symbol.firstChild)));
                        controller.appendToCurrent(symbol);
                        handled = false;
                        break;
                    case 5:
                    case 6:
                        // currentNode is swapped so nested content lands in a throwaway container,
                        // and it is restored afterward so later tokens attach to the outer node
                        // again.
                        ContainerNode previous = controller.currentNode;
                        controller.currentNode = new ContainerBase(controller.getDocument(), 1);
                        // The token is read again here; anything other than p or tbl throws
                        // IllegalStateException.
                        switch (TAG_NAMES.indexOf(((XmlToken) controller.getStyles().token).text())) {
                            case 5:
                                parse(controller);
                                break;
                            case 6:
                                TableParser.parseTable(controller);
                                break;
                            default:
                                throw new IllegalStateException("Unexpected tagName.");
                        }
                        ListUtil.add(controller.rowList, controller.currentNode.firstChild);
                        controller.currentNode = previous;
                        handled = false;
                        break;
                    default:
                        this.fallbackHandler.handle(controller);
                        handled = false;
                        break;
                }
            }
            // found becomes true once any pPr handling returns true and stays true; no other
            // branch sets it.
            if (handled) {
                found = true;
            }
        }
        ParagraphFinisher.finish((ParagraphNode) controller.currentNode);
        controller.applyFlag(paragraph.properties, 1);
        controller.endNode(8);
        return found;
    }
}
