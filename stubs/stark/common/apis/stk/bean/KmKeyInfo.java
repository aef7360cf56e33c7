// skeleton: generated from its uses
package stark.common.apis.stk.bean;

public class KmKeyInfo {
}
