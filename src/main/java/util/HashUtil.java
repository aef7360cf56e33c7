// skeleton: generated from its uses
package util;

public class HashUtil {
}
