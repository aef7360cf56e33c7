// skeleton: generated from its uses
package stark.common.apis;

public class BInfo {
}
