// skeleton: generated from its uses
package retrofit2;

public class Request {
    public Object url() { return null; }
}
