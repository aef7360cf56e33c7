// skeleton: generated from its uses
package document;

public class PictureBullets {
    public int size() { return 0; }
}
