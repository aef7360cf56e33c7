/*
 * Builds the result of a field that shows the mark text of a reference found at a bookmark. It
 * reads the bookmark name from argument 0 and looks the bookmark up. It takes the first node
 * NodeSearch finds from the bookmark's start and asks the document's reference table for the
 * reference tied to that node. The mark becomes a run in a fresh section, copying the referenced
 * runs' format under \f and followed by a relative-position run under \p. A missing name,
 * bookmark, node or reference each ends in a FieldError instead of a range.
 */
package document;

import app.util.NameIndex;
import app.util.StringUtil2;
import java.util.ArrayList;

public final class BookmarkField extends BaseSpecifier implements SpecifierParser {

	public static final NameIndex BOOKMARK_SWITCHES = new NameIndex(new String[]{"\\f", "\\h", "\\p"});

	@Override
	public int acceptsSwitch(String value) {
		// Returns 1 only when the value sits at index 0, 1 or 2 of the switch table, and 0 for
		// anything else.
		return BOOKMARK_SWITCHES.indexOf(value) == 0 || BOOKMARK_SWITCHES.indexOf(value) == 1 || BOOKMARK_SWITCHES.indexOf(value) == 2 ? 1 : 0;
	}


	public final String getBookmarkName() {
		advance();
		return arguments.getArgument(0, true, false);
	}

	@Override
	public FieldValue evaluate() {
		if (!StringUtil2.hasText(getBookmarkName())) {
			return new FieldError(this, "Error! No bookmark name given.");
		}

		Bookmark bookmark = BookmarkLookup.find(this, getBookmarkName());
		if (bookmark == null) {
			return new FieldError(this, "Error! Bookmark not defined.");
		}
		// Only the first node found is used, and an empty result is reported the same way as an
		// unknown bookmark.
		ArrayList targets = NodeSearch.findAll(bookmark.getStart(), 20);
		if (targets.size() == 0) {
			return new FieldError(this, "Error! Bookmark not defined.");
		}
		Layout root = (Layout) targets.get(0);
		ContainerNode container = new SectionDefinition(((ChartHost) reference.node).getDocument());
		// This local shadows the inherited reference field, which is why the host node is reached
		// through this.reference from here on.
		NoteReference reference = ((ChartHost) this.reference.node).getDocument().references.findReference(root);
		NodeRange range = null;
		TextRun tail = null;
		TextRun mark;
		// With no reference, mark stays null, so range stays null and the method falls through to
		// the error below.
		if (reference == null) {
			mark = null;
		} else {
			String markText = reference.getMarkText();
			mark = new TextRun(((ChartHost) this.reference.node).getDocument(), markText);
			advance();
			if (arguments.hasSwitch("\\f")) {
				mark.getFormat().apply(FieldText.copyFormat(root.runs));
			}
		}
		if (mark != null) {
			container.appendChild(mark);
			advance();
			// The position text is added only outside other fields, and it is prefixed with one
			// space.
			if (arguments.hasSwitch("\\p") && !isNestedField()) {
				String position = " ".concat(FieldText.getRelativePosition(this, bookmark));
				tail = new TextRun(((ChartHost) this.reference.node).getDocument(), position);
			}
			// Without a position run, the range both starts and ends at the mark run.
			if (tail != null) {
				container.appendChild(tail);
			} else {
				tail = mark;
			}
			range = new NodeRange(mark, tail);
		}
		if (range == null) {
			return new FieldError(this, "Error! Bookmark not defined.");
		}
		return new RangeValue(this, new RangeResult(range), true);
	}

	/** True when this field stands inside the code or result of another field. */
	public final boolean isNestedField() {
		// Walks backwards through earlier nodes, counting type-24 nodes in depth and spending one
		// count per type-22 node. Going back through 24, 22, 22, the depth goes 1, then 0 without
		// returning, and the second 22 finds depth 0 and returns true.
		int depth = 0;
		for (Node2 node = getHost().getPreviousNode(); node != null; node = node.getPreviousNode()) {
			if (node.getNodeType() == 24) {
				depth++;
			} else if (node.getNodeType() == 22 && depth-- == 0) {
				return true;
			}
		}
		return false;
	}
}
