// skeleton: generated from its uses
package document;

public class CollectOptions {
    public boolean plainText;

    public CollectOptions() { }

}
