/* Picks an output format when a row of the format list is tapped. */
package format;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Adds no members. It is an OnItemClickListener under this name.
 */
public interface FormatSelectListener extends OnItemClickListener {
}
