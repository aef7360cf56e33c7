// skeleton: generated from its uses
package cms;

public class CmsException extends RuntimeException {
    public CmsException() { }
    public CmsException(java.lang.String p0, java.io.IOException p1) { }

}
