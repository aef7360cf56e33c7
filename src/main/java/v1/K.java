// skeleton: generated from its uses
package v1;

public class K {
}
