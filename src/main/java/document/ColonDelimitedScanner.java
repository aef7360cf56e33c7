/*
 * Splits the characters it is handed into colon-separated pieces. Characters collect in buffer,
 * and each colon, unless suppressed, sends the collected text and its node range to fieldSink and
 * then starts a new piece. shouldReplace records the latest type-21 node as the anchor for
 * positions, but only while state.activeDepth is 0. buffer, source and fieldSink must be set
 * before the first character arrives.
 */
package document;

public final class ColonDelimitedScanner extends SpaceNormalizingWriter {


	public StringBuilder buffer;
	public TextPosition prev;
	public FieldSink fieldSink;
	public app.util.TextSource source;
	public Node2 currentNode;
	/** While set, colons are kept as text instead of ending a piece. */
	public boolean suppressed;

	public ColonDelimitedScanner(ExportOptions peek, boolean isMain, boolean sortColons) {
		super(peek, isMain, sortColons);
	}

	@Override
	public boolean shouldReplace(Node2 node, Node2 annotation) {
		if (super.shouldReplace(node, annotation)) {
			if (state.activeDepth != 0) {
				return true;
			} else if (node.getNodeType() == 21) {
				currentNode = node;
			}
			return true;
		}
		return false;
	}

	// Each colon closes the text collected so far and hands it on with its range.
	@Override
	public StringBuilder appendChar(char c, int pos, StringBuilder buffer1) {
		if (state.activeDepth != 0) {
			return null;
		}
		if (c == ':' && !suppressed) {
			TextPosition peek = prev;
			// The first piece has no earlier colon, so it starts at the start of the source range.
			if (peek == null) {
				peek = ((NodeRange) source.range).startPosition();
			}
			Node2 b = currentNode;
			int adj = ((NodeRange) source.range).startOffset;
			// Positions in the range's first node are shifted by its start offset. With offset 4,
			// a colon at 2 ends the piece at 6, and the next piece starts at 7.
			if (b == ((NodeRange) source.range).start) {
				pos = pos + adj;
			}
			prev = new TextPosition(b, pos + 1);
			TextPosition b2 = new TextPosition(b, pos);
			String expr = buffer.toString();
			buffer.setLength(0);
			NodeRange field = new NodeRange(peek, b2, null);
			fieldSink.addField(expr, field);
		} else {
			buffer.append(c);
		}
		return null;
	}

}
