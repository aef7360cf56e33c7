/*
 * Represents a delimiter of kind 8 that never merges; matchesParentheses decides whether it pairs
 * with a closer of kind 9. The text strictly between them must read as an optional destination
 * followed by an optional title. The destination is either wrapped in angle brackets with no
 * unescaped '<' or '>' inside, or is unwrapped, doesn't start with '<' and has balanced unescaped
 * parentheses. The title must be wrapped in matching quotes or parentheses. Only then, and only
 * when a kind-7 delimiter ends right before this one starts, is the pair accepted.
 */
package document;

import app.util.ArrayUtil;

public final class ParenthesisMatcher extends Delimiter {
    public ParenthesisMatcher(final InlineSpan context, final int start, final int end, final int delimiterCount) {
        super(context, start, end, delimiterCount);
    }

    @Override
    public final int getKind() {
        return 8;
    }

    @Override
    public final boolean canMerge() {
        return false;
    }

    @Override
    public final boolean matchesParentheses(final Delimiter closer) {
        if (closer.getKind() == 9 && !this.isMatched()) {
            // The inner text spans from just after this delimiter to just before the closer. If it
            // holds nothing but spaces, skipSpaces gives -1 and all validation is skipped.
            final int from = this.end + 1;
            int last = closer.start - 1;
            final String text = this.text;
            int destStart = LinkSyntax.skipSpaces(from, last, text);
            if (destStart != -1) {
                // Validate the destination
                int destEnd = LinkSyntax.findDestinationEnd(destStart, last, text);
                // If no destination end is found, the destination is taken to run to the last
                // inner character.
                if (destEnd == -1) {
                    destEnd = last;
                }
                final boolean bracketed = DestinationParser.isBracketed(destStart, destEnd, text);
                final char closeParen = ')';
                // Inside brackets, only a '<' or '>' preceded by a backslash is allowed.
                if (bracketed) {
                    int i = destStart + 1;
                    final int stop = destEnd - 1;
                    final char[] array = { '<', '>' };
                    char previous = '\0';
                    while (i <= stop) {
                        final char ch = text.charAt(i);
                        if (ArrayUtil.contains(array, ch) && previous != '\\') {
                            return false;
                        }
                        i++;
                        previous = ch;
                    }
                }
                else {
                    if (text.charAt(destStart) == '<') {
                        return false;
                    }
                    // Counts unescaped parentheses. A ')' that closes more than were opened fails
                    // at once, so "a)b(" fails at the ')' and "a(b" fails at the final count.
                    int opened = 0;
                    int closed = 0;
                    char previous = '\0';
                    while (destStart <= destEnd) {
                        final char ch = text.charAt(destStart);
                        if (previous != '\\') {
                            if (ch == '(') {
                                opened++;
                            }
                            else if (ch == ')') {
                                closed++;
                            }
                            if (opened < closed) {
                                return false;
                            }
                        }
                        destStart++;
                        previous = ch;
                    }
                    if (opened != closed) {
                        return false;
                    }
                }
                // The title search starts just past the destination; a missing title (-1) accepts
                // the destination alone.
                destEnd++;
                int titleStart = LinkSyntax.skipSpaces(destEnd, last, text);
                if (titleStart != -1) {
                    // Validate the optional title
                    for (; last >= 0 && LinkSyntax.isWhitespace(text.charAt(last)); last--) {
                    }
                    // Trailing whitespace has been trimmed from last, so length counts the title
                    // from its opening character to its final non-space one.
                    final int length = last - titleStart + 1;
                    if (length > 0) {
                        // A one-character title can't hold both an opening and a closing mark, so
                        // it is rejected.
                        if (length < 2) {
                            return false;
                        }
                        final char open = text.charAt(titleStart);
                        if (open != '"' && open != '\'' && open != '(') {
                            return false;
                        }
                        final int beforeClose = last - 1;
                        // A backslash right before the closing mark means that mark is escaped and
                        // the title is unterminated.
                        if (text.charAt(beforeClose) == '\\') {
                            return false;
                        }
                        final char close = text.charAt(last);
                        // The closing mark must equal the opening one, except that '(' pairs with
                        // ')'. So 't' and (t) pass, while 't" fails.
                        if (close != '"' && close != '\'' && close != ')'
                                || close != (open != '(' ? open : closeParen)) {
                            return false;
                        }
                        titleStart++;
                        final char[] quotes = { open, close };
                        char previous = '\0';
                        // Between the marks, neither mark may appear unescaped, so "a"b" is
                        // rejected.
                        while (titleStart <= beforeClose) {
                            final char ch = text.charAt(titleStart);
                            if (ArrayUtil.contains(quotes, ch) && previous != '\\') {
                                return false;
                            }
                            titleStart++;
                            previous = ch;
                        }
                    }
                }
            }
            final Delimiter e = this.previous;
            Delimiter opener;
            // The opener counts only when it is of kind 7 and its end sits directly before this
            // delimiter's start.
            if (e == null || (opener = (Delimiter)e).getKind() != 7 || opener.end + 1 != this.start) {
                opener = null;
            }
            if (opener != null) {
                // An unmatched opener takes this closer and is matched, this delimiter is removed,
                // and success depends on match returning a delimiter. An opener that is already
                // matched just returns true.
                if (!opener.isMatched()) {
                    this.setCloser(closer);
                    final Delimiter m = opener.match();
                    this.removeSelf();
                    if (m == null) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }
}
