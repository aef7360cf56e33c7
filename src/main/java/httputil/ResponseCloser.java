/* The same quiet close under a second name (closeQuietly comes from internal.ResponseCloser). */
package httputil;

/**
 * Adds nothing of its own. Callers reach the same closeQuietly.
 */
public class ResponseCloser extends internal.ResponseCloser {
}
