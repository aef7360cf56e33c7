// skeleton: generated from its uses
package gost;

public class K {
}
