/* Picks a filter when a row of the filter list is tapped. */
package filter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Adds no methods; it is an OnItemClickListener under its own name.
 */
public interface FilterSelectListener extends OnItemClickListener {
}
