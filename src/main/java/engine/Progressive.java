// skeleton: generated from its uses
package engine;

public interface Progressive {
}
