// skeleton: generated from its uses
package stark.common.other.baidu.ai;

public class Storage {
    public void put(java.lang.String p0, Object p1) {}
}
