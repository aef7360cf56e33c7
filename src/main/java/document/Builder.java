// skeleton: generated from its uses
package document;

public class Builder {
    public void append(Object p0) {}
}
