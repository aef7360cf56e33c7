/*
 * Maps the integer keys 0 and 1 to the names "_all" and "filterItem"; the map is filled once when
 * the class loads.
 */
package app.binding;

import android.util.SparseArray;

public abstract class BindingKeys
{
    public static final SparseArray idToName;

    static
    {
        SparseArray sparseArray = new SparseArray(2);
        idToName = sparseArray;
        sparseArray.put(0, "_all");
        sparseArray.put(1, "filterItem");
    }
}
