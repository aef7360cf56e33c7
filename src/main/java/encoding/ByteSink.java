/* Something bytes are written to, as DialogListener's encoders are; callers use no member of it. */
package encoding;

/**
 * It declares no methods, so it serves only as a type.
 */
public interface ByteSink {
}
