// skeleton: generated from its uses
package app.state;

public interface MutableStateFlow {
}
