// skeleton: generated from its uses
package document;

public class Owner {
    public void popWriter() {}
}
