// skeleton: generated from its uses
package engine;

public class ContentSource {
}
