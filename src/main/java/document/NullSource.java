/*
 * SourceProvider with no source: getSource always returns null.
 */
package document;

import engine.ContentSource;

public final class NullSource implements SourceProvider {
	@Override
	public final ContentSource getSource() {
		return (ContentSource) null;
	}
}
