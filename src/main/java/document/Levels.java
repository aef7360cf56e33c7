/** A list definition's levels. */
package document;

public class Levels {
    public Items items = new Items();

    public Object get(int index) {
        return items.get(index);
    }
}
