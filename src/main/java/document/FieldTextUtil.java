package document;

import app.util.StringUtil2;
import java.util.Objects;

/** Text helpers of fields that quote other paragraphs: paragraph styles, numbers and result text. */
public final class FieldTextUtil {
    /** The style index of the paragraph (property 1000), or null. */
    public static Object styleOf(SectionDefinition paragraph) {
        return paragraph.props == null ? null : paragraph.props.get(1000);
    }

    /** The paragraph's number: its place among the paragraphs of its style before it, back to the limit node. */
    public static StyleRun findStyleRun(Node2 limit, SectionDefinition paragraph) {
        Object style = styleOf(paragraph);
        if (style == null) {
            return null;
        }
        int number = 1;
        for (ContainerNode node = paragraph.getPreviousComposite(); node != null && node != limit; node = node.getPreviousComposite()) {
            if (node instanceof SectionDefinition && Objects.equals(styleOf((SectionDefinition) node), style)) {
                number++;
            }
        }
        return new StyleRun(paragraph, number);
    }

    /** The paragraph's number counted only from the field's paragraph on, filtered to delimiters and digits when trimmed. */
    public static String extractRange(Node2 limit, SectionDefinition paragraph, SectionDefinition fieldParagraph, boolean trimmed, StyleKind filter) {
        StyleRun run = findStyleRun(limit != null ? limit : fieldParagraph, paragraph);
        return wrapText(run == null ? null : TreeUtil.extractText(run, trimmed ? StyleKind.STANDARD : filter));
    }

    /** The text as a field result: never null, without trailing paragraph, cell or page marks. */
    public static String wrapText(String text) {
        return text == null ? "" : StringUtil2.trimEnd(text, new char[]{'\r', '\u0007', '\f'});
    }
}
