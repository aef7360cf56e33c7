/* Stand-in for the stark framework's BdAiTokenRet answer bean (its online AI service is not rebuilt here). */
package stark.common.other.bean.baidu;

public class BdAiTokenRet {
    public CharSequence access_token;
    public String error_description;
    public long expires_in;
    public CharSequence getAccess_token() { return access_token; }
    public String getError_description() { return error_description; }
    public long getExpires_in() { return expires_in; }
    public void setExpires_in(long p0) { this.expires_in = p0; }
}
