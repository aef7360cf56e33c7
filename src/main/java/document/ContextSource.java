// skeleton: generated from its uses
package document;

public interface ContextSource {
}
