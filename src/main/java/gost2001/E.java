// skeleton: generated from its uses
package gost2001;

public class E {
}
