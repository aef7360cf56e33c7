// skeleton: generated from its uses
package cms;

public class CmsAlgorithms {
    public static cms.CmsAlgorithms DES_EDE3_CBC;
    public Object id;

}
