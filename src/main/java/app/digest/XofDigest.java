// skeleton: generated from its uses
package app.digest;

public class XofDigest {
}
