// skeleton: generated from its uses
package app.util;

public class StringUtil {
}
