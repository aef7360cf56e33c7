/* Stand-in for BouncyCastle's array iterator under its minified name. */
package K2;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class a_2 implements Iterator<Object> {
    private final Object[] items;
    private int position;

    public a_2(Object[] items) {
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return position < items.length;
    }

    @Override
    public Object next() {
        if (position >= items.length) {
            throw new NoSuchElementException();
        }
        return items[position++];
    }
}
