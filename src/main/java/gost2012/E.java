// skeleton: generated from its uses
package gost2012;

public class E {
}
