// skeleton: generated from its uses
package ripemd;

public class K {
}
