// skeleton: generated from its uses
package document;

public class IdGenerator {
    public IdGenerator() { }

}
