/*
 * A regex scope whose behaviour depends on mode. Mode 0 reports kind 4 and is never terminal. It
 * matches a later node only when this scope isn't inverted, that node is of kind 5 and the text
 * strictly between them is an empty span. Any other mode reports kind 5, is terminal unless
 * inverted, and searches forward for a node that matches it.
 */
package document;

public final class ScopedMatcher extends RegexScope {

	public final int mode;

	public ScopedMatcher(RegexRunner runner, int s, int e, int mode) {
		super(runner, s, e, 1);
		this.mode = mode;
	}

	@Override
	public int getKind() {
		switch (mode) {
			case 0:
				return 4;
			default:
				return 5;
		}
	}

	@Override
	public boolean matchesRange(RegexNode o) {
		switch (mode) {
			case 0: {
				if (isInverted()) {
					return false;
				}

				if (o.getKind() != 5) {
					return false;
				}

				// Checks from just after this scope's start to just before the other node's end.
				return RegexText.isEmptySpan(start + 1, o.end - 1, input);
			}
			default:
				return false;
		}
	}

	@Override
	public RegexNode findMatchingEnd() {
		switch (mode) {
			case 0: {
				return null;
			}
			default: {
				RegexNode curr = (RegexNode) next;
				RegexNode prev;

				// While this scope is inverted, the loop only walks to the end of the chain and
				// returns null.
				while (curr != null) {
					if (isInverted()) {
						curr = (RegexNode) curr.next;
						continue;
					}

		
					// Meeting another kind-5 node ends the search with no match.
					if (curr.getKind() == 5) {

						break;
					}

					// A qualifying quantified node makes the walk jump to its partner, and any
					// kind-5 node passed on the way means no match.
					if (curr.isQuantified() && (curr.partner.start < curr.end && -2147483644 <= curr.getCount())) {
						prev = curr;

						curr = curr.partner;
						while ((RegexNode) prev != curr) {
							if (prev.getKind() == 5) {
								return null;
							}
							prev = (RegexNode) prev.next;
						}
					}

					else if (curr.matchesRange(this)) {
						return curr;
					}
					curr = (RegexNode) curr.next;
				}

				return null;
			}
		}

	}

	@Override
	public boolean isTerminal() {
		switch (mode) {
			case 0:
				return false;
			default:
				return !isInverted();
		}
	}

}
