// skeleton: generated from its uses
package retrofit2;

public interface Callback {
}
