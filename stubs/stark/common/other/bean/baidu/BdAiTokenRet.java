// skeleton: generated from its uses
package stark.common.other.bean.baidu;

public class BdAiTokenRet {
    public java.lang.CharSequence getAccess_token() { return null; }
    public java.lang.String getError_description() { return null; }
    public long getExpires_in() { return 0; }
    public void setExpires_in(long p0) {}
}
