/* A state holder whose value can be set (Kotlin's MutableStateFlow). */
package app.state;

public interface MutableStateFlow {
    /**
     * The value is taken as any Object, so callers get no type check on it.
     */
    void setValue(Object value);
}
