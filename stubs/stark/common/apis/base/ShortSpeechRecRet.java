// skeleton: generated from its uses
package stark.common.apis.base;

public class ShortSpeechRecRet {
    public Object result;

    public ShortSpeechRecRet() { }

}
