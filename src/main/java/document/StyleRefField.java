/*
 * Evaluates a style reference: the first argument names a style, StyleGroup locates text in that
 * style relative to the host's section, and switches choose what part of the match is returned.
 * Switches are tested in the fixed order \n, \s, \r, \w, \p, and the first one present decides the
 * result. With none of them, the matched text range itself is returned. A missing name or a
 * missing match comes back as a StringValue error message.
 */
package document;

import java.util.HashMap;
import app.util.NameIndex;
import app.util.StringUtil2;
import app.util.ArrayUtil;
import app.util.NumberUtil;
import app.util.TextSource;

public final class StyleRefField extends BaseSpecifier implements SpecifierParser {
	public static final NameIndex switchFlags = new NameIndex(
			new String[] { "\\l", "\\n", "\\s", "\\p", "\\r", "\\t", "\\w", });

	/**
	 * Returns 1 for any of the seven switches in switchFlags and 0 for any other argument.
	 */
	@Override
	public final int acceptsSwitch(String argument) {
		int index = switchFlags.indexOf(argument);
		switch (index) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
			return 1;

		default:
			return 0;
		}
	}

	@Override
	public final ContentEncoder evaluateResult() {
		advance();
		ArgumentList args = this.arguments;
		int index = 0;
		boolean allowMissing = false;
		String styleName = args.getArgument(index, true, allowMissing);
		if (!StringUtil2.isNotBlank(styleName)) {
			return new StringValue(this, "Error! No style name given.");
		}
		FieldState state = getState();
		ChartSettings editor = ((ChartHost) reference.node).getSettings();
		int expectedTime = 2;
		StyleGate gate = new StyleGate(editor);
		state.fieldCheck(gate, expectedTime);
		Styles styles = ((ChartHost) reference.node).getController().styles;
		StyleGroup group = new StyleGroup();
		group.cache = new HashMap<>();
		group.styles = styles;
		group.name = styleName;
		String key = styleName;
		StyleNames names = StyleNames.INSTANCE;
		group.key = names.normalize(key);
		String sep = Character.toString(NumberUtil.getSeparatorChar());
		String[] values = StringUtil2.splitBy(key, new String[] { sep });
		group.segments = values;
		// keys runs parallel to segments, with each segment normalized on its own, while key holds
		// the whole name normalized.
		group.keys = new String[group.segments.length];
		for (int i = 0; i < group.segments.length; i++) {
			group.keys[i] = StyleNames.INSTANCE.normalize(group.segments[i]);
		}
		int flags = NumberUtil.getFlags(styleName);
		group.flags = flags;
		// With a trailing block, strict is false only when \l is given. Without one, a loose
		// search runs first and a strict search runs only if the loose one finds nothing.
		if (hasTrailingBlock()) {
			advance();
			group.strict = !arguments.hasSwitch("\\l");
			group.apply(this);
		} else {
			group.strict = false;
			SectionDefinition section = ((ChartHost) reference.node).getSection();
			if (group.find(section, false, false) == null) {
				group.strict = true;
				SectionDefinition section2 = ((ChartHost) reference.node).getSection();
				group.find(section2, true, false);
			}
		}
		StyleMatch match = group.match;
		if (match == null) {
			return new StringValue(this, "Error! No text of specified style in document.");
		}
		advance();
		boolean numbered = arguments.hasSwitch("\\n");
		SectionDefinition paragraph = (SectionDefinition) match.paragraph;
		StyleKind kind = StyleKind.STANDARD;
		String missing = null;
		// \n and \w look up the style run in the paragraph, and \t passes StyleKind.STANDARD
		// instead of null. A missing run passes null to wrapText.
		if (numbered) {
			advance();
			boolean trimmed = arguments.hasSwitch("\\t");
			StyleRun run = FieldTextUtil.findStyleRun(null, paragraph);
			String text = run != null ? TreeUtil.extractText(run, !trimmed ? null : kind) : missing;
			String text2 = FieldTextUtil.wrapText(text);
			return new FormulaEvaluator(this, text2, true);
		}
		advance();
		boolean stripped = arguments.hasSwitch("\\s");
		String pos2 = "";
		// \s scans the run text for control characters, where prefix is the index of the first one
		// and suffix is the count of characters after the last one. For example, length 6 with a
		// single control character at index 2 gives prefix 2 and suffix 3, and
		// StringUtil2.substring(0, 2, …) is then applied.
		if (stripped) {
			String text;
			if (!paragraph.hasRuns()) {
				text = FieldTextUtil.wrapText("");
			} else {
				RunCursor cursor = paragraph.getRunCursor();
				int prefix = -1;
				int suffix = -1;
				for (int i = 0; i < cursor.source.getContent().getText().length(); ++i) {
					TextSource source = cursor.source;
					char ch = source.getContent().getText().charAt(i);
					if (GridCell.isControlChar(ch)) {
						if (prefix == -1) {
							prefix = i;
						}
						suffix = source.getContent().getText().length() - i - 1;
					}
				}
				String data = ArrayUtil.toText(cursor.text);
				if (prefix > 0) {
					data = StringUtil2.substring(0, prefix, data);
				}
				// The suffix path applies only when the first control character is at index 0 and
				// the last one is not at the end.
				text = FieldTextUtil.wrapText(prefix <= 0 && suffix > 0 ? StringUtil2.suffix(data.length() - suffix, data) : data);
			}
			Object obj = new FormulaEvaluator(this, text, true);
			return (FormulaEvaluator) obj;
		}
		advance();
		// \r extracts the text between the matched paragraph and the host's section.
		if (arguments.hasSwitch("\\r")) {
			SectionDefinition range = ((ChartHost) reference.node).getSection();
			advance();
			String pos = FieldTextUtil.extractRange(null, paragraph, range, arguments.hasSwitch("\\t"), null);
			return new FormulaEvaluator(this, pos, true);
		}
		advance();
		if (arguments.hasSwitch("\\w")) {
			advance();
			boolean annotation = arguments.hasSwitch("\\t");
			StyleRun run = FieldTextUtil.findStyleRun(null, paragraph);
			String data = run != null ? TreeUtil.extractNumber(run, 0, !annotation ? null : kind, null) : missing;
			String num = data;
			num = FieldTextUtil.wrapText(num);
			return new FormulaEvaluator(this, num, true);
		}
		advance();
		// \p reports only which side the match is on, and is ignored when a trailing block exists.
		if (arguments.hasSwitch("\\p") && !hasTrailingBlock()) {
			String text = "above";
			if (match.below) {
				text = "below";
			}
			return new FormulaEvaluator(this, text, true);
		}
		int stringEq = 1;
		int method = 0;
		ParagraphPosition module = new ParagraphPosition();
		module.includeStart = true;
		module.includeEnd = false;
		int start = match.start;
		int end = match.end;
		// A negative start or end leaves pos2 empty and method at 0.
		boolean flag = start < 0 || end < 0 ? false : true;
		if (flag) {
			// start and end may come in either order; the nodes at the lower and the higher index
			// bound the span.
			int min = Math.min(start, end);
			int max = Math.max(start, end);
			TextNode node = paragraph.getRangeNode().get(min);
			TextNode enabled = paragraph.getRangeNode().get(max);
			SpanRange potentialCode = new SpanRange(node, true, enabled, true, null);
			String stringLen = StringUtil2.joinWith(ComponentView.extract(potentialCode, module), StringUtil2.SEPARATOR);
			// the result text is cut to 256 characters
			pos2 = stringLen.length() > 256 ? stringLen.substring(0, 256) : stringLen;
			method = pos2.length();
		}
		// Hidden matches are trimmed only when shorter than 256 characters, so a 256-character
		// text, including one cut to 256, is returned untrimmed.
		String result = method < 256 && match.hidden ? StringUtil2.trimTo(pos2, TrimChars.DEFAULT) : pos2;
		FormulaEvaluator wrapper = new FormulaEvaluator(this, result, true);
		wrapper.flags = stringEq;
		return wrapper;
	}

	@Override
	public final int getArgumentCount() {
		return 2;
	}

}
