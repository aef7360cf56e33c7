/* Stand-in for the stark framework's BdAiSpeechRet answer bean (its online AI service is not rebuilt here). */
package stark.common.apis.baidu.bean;

public class BdAiSpeechRet {
    public String err_msg;
    public int err_no;
    public Object result;

}
