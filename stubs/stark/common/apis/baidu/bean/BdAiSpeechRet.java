// skeleton: generated from its uses
package stark.common.apis.baidu.bean;

public class BdAiSpeechRet {
    public java.lang.String err_msg;
    public int err_no;
    public Object result;

}
