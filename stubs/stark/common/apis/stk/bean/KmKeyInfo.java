/* Stand-in for the stark framework's KmKeyInfo answer bean (its online AI service is not rebuilt here). */
package stark.common.apis.stk.bean;

public class KmKeyInfo {
    public String api_key;
    public String api_secret;
}
