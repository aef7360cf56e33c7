// skeleton: generated from its uses
package cleanup;

public interface DeleteRunnable {
}
