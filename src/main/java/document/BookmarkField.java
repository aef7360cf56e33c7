package document;

import app.util.NameIndex;
import app.util.StringUtil2;
import java.util.ArrayList;

public final class BookmarkField extends BaseSpecifier implements SpecifierParser {

	public static final NameIndex BOOKMARK_SWITCHES = new NameIndex(new String[]{"\\f", "\\h", "\\p"});

	@Override
	public int acceptsArgument(String value) {
		// Accepts only the three listed switches; returns 1 for a match and 0 otherwise.
		return BOOKMARK_SWITCHES.indexOf(value) == 0 || BOOKMARK_SWITCHES.indexOf(value) == 1 || BOOKMARK_SWITCHES.indexOf(value) == 2 ? 1 : 0;
	}


	public final String getBookmarkName() {
		ensureParsed();
		return fieldArgs.getArgument(0, true, false);
	}

	@Override
	public FieldValue evaluate() {
		// An empty or missing name gives an error result instead of a lookup.
		if (!StringUtil2.hasText(getBookmarkName())) {
			return new FieldError(this, "Error! No bookmark name given.");
		}

		Bookmark bookmark = BookmarkLookup.find(this, getBookmarkName());
		if (bookmark == null) {
			return new FieldError(this, "Error! Bookmark not defined.");
		}
		// Only the first node found from the bookmark start is used as the source paragraph.
		ArrayList targets = NodeSearch.findAll(bookmark.getStart(), 20);
		if (targets.size() == 0) {
			return new FieldError(this, "Error! Bookmark not defined.");
		}
		Layout root = (Layout) targets.get(0);
		ContainerNode container = new SectionDefinition(((ChartHost) fieldInfo.node).getDocument());
		// Without a reference no mark is built, so the range stays null and the field reports the
		// bookmark as undefined.
		NoteReference reference = getDocument().references.findReference(root);
		NodeRange range = null;
		TextRun tail = null;
		TextRun mark;
		if (reference == null) {
			mark = null;
		} else {
			String markText = reference.getMarkText();
			mark = new TextRun(((ChartHost) fieldInfo.node).getDocument(), markText);
			ensureParsed();
			// With \f the mark copies the run formatting of the source.
			if (fieldArgs.hasSwitch("\\f")) {
				mark.getFormat().apply(FieldText.copyFormat(root.runFormat));
			}
		}
		if (mark != null) {
			container.appendChild(mark);
			ensureParsed();
			// \p appends the relative position, except inside a nested field.
			if (fieldArgs.hasSwitch("\\p") && !isNestedField()) {
				String position = " ".concat(FieldText.getRelativePosition(this, bookmark));
				tail = new TextRun(((ChartHost) fieldInfo.node).getDocument(), position);
			}
			if (tail != null) {
				container.appendChild(tail);
			} else {
				// With no position text the range starts and ends on the mark.
				tail = mark;
			}
			range = new NodeRange(mark, tail);
		}
		if (range == null) {
			return new FieldError(this, "Error! Bookmark not defined.");
		}
		return new FieldResult(this, new RangeResult(range), true);
	}
}
