/* Key material a KeyContext keeps for the peer and for this side; KeyContext reads nothing from it. */
package app.crypto.session;

/**
 * It has no fields or methods, so instances serve only as a typed value.
 */
public class KeyMaterial {
}
