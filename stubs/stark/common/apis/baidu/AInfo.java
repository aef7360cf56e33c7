// skeleton: generated from its uses
package stark.common.apis.baidu;

public class AInfo {
    public void put(java.lang.String p0, java.lang.String p1) {}
}
