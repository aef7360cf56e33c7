/** An OLE class id. */
package util;

/**
 * Only gives class ids their own type; everything else comes from app.util.Guid.
 */
public class ClassId extends app.util.Guid {

    public ClassId(java.util.UUID value) {
        super(value);
    }
}
