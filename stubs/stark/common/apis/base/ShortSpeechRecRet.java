/* Stand-in for the stark framework's ShortSpeechRecRet answer bean (its online AI service is not rebuilt here). */
package stark.common.apis.base;

public class ShortSpeechRecRet {
    public Object result;

    public ShortSpeechRecRet() { }

}
