/*
 * Serves several unrelated callers through one untyped owner field that each method casts to the
 * type it needs. The Hashtable built by the s_2 constructor backs getEntry and getAll, a w.n_2
 * backs scale, a FormatDialog backs onItemClick, and a BrowseFragment or TabFragment backs
 * onResult, depending on the variant. The owner must match the method invoked, or the cast throws
 * ClassCastException.
 */
package crypto.signature;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.bean.FormatBean;
import flc.ast.dialog.FormatDialog;
import flc.ast.fragment.BrowseFragment;
import flc.ast.fragment.TabFragment;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import q1.f_2;
import q1.n_2;
import q1.s_2;

public final class CallbackHandler implements OnItemClickListener, i3.a_2 {
    /**
     * Only onResult reads this value, and the s_2 constructor fixes it at 5.
     */
    public final int variant;
    /**
     * Set by the constructors, never by the methods that read it.
     */
    public Object owner;

    public CallbackHandler(int variant) {
        this.variant = variant;
    }

    // Returns the first entry stored under the key.
    public u1.a_2 getEntry(n_2 oid) {
        // A value is either one u1.a_2 or a Vector of them, as the s_2 constructor stores it; a
        // missing key gives null.
        Object obj = ((Hashtable) this.owner).get(oid);
        if (obj instanceof Vector) {
            Vector vec = (Vector) obj;
            // Index 0 holds the entry that appeared first in the source sequence.
            return (u1.a_2) vec.elementAt(0);
        }
        return (u1.a_2) obj;
    }

    /**
     * Gathers every entry under the key into a new f_2 in insertion order; an unknown key returns
     * an empty one.
     */
    public f_2 getAll(n_2 oid) {
        f_2 generator = new f_2();
        Object obj = ((Hashtable) this.owner).get(oid);
        if (obj instanceof Vector) {
            Vector v = (Vector) obj;
            Enumeration en = v.elements();
            while (en.hasMoreElements()) {
                generator.a((u1.a_2) en.nextElement());
            }
        } else if (obj != null) {
            generator.a((u1.a_2) obj);
        }
        return generator;
    }

    // Scales only while below the maximum scale or when zooming out.
    public void scale(float scale, float x, float y) {
        w.n_2 target = (w.n_2) this.owner;
        // Continues when d() is below the limit e or the factor is under 1. At the limit, 1.2
        // returns early while 0.8 still applies, and 1.0 also returns early.
        if (!(target.d() < target.e) && !(scale < 1.0f)) {
            return;
        }
        target.m.postScale(scale, scale, x, y);
        // Runs only after the matrix has actually changed.
        target.a();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Clears the selected flag on the previously stored position before it sets the flag on
        // the clicked row.
        FormatDialog formatDialog = (FormatDialog) this.owner;
        ((FormatBean) FormatDialog.getFormatAdapter(formatDialog).getItem(FormatDialog.getCurrentPos(formatDialog))).setSelect(false);
        ((FormatBean) FormatDialog.getFormatAdapter(formatDialog).getItem(i)).setSelect(true);
        FormatDialog.getFormatAdapter(formatDialog).notifyDataSetChanged();
        // The position is stored before the listener call, because that call reads the item back
        // through the current position and so gets row i's name.
        FormatDialog.setCurrentPos(formatDialog, i);
        if (FormatDialog.getListener(formatDialog) != null) {
            FormatDialog.getListener(formatDialog).onFormatSelected(((FormatBean) FormatDialog.getFormatAdapter(formatDialog).getItem(FormatDialog.getCurrentPos(formatDialog))).getName());
        }
        // The dialog closes whether or not a listener is set.
        formatDialog.dismiss();
    }

    @Override
    public void onResult(boolean success, String msg, Object obj) {
        // Variant 3 appends results to a BrowseFragment's tab titles; every other variant feeds a
        // TabFragment's adapter.
        switch (this.variant) {
            case 3: {
                List filters = (List) obj;
                // Failure, a null list and an empty list are all ignored without changing the
                // owner.
                if (success && filters != null && filters.size() > 0) {
                    BrowseFragment browseFragment = (BrowseFragment) this.owner;
                    BrowseFragment.getTitleList(browseFragment).addAll(filters);
                    BrowseFragment.refreshTabs(browseFragment);
                    return;
                }
                return;
            }
            default:
                List filters = (List) obj;
                if (success && filters != null && filters.size() > 0) {
                    TabFragment tabFragment = (TabFragment) this.owner;
                    // Page 1 replaces the adapter's contents, and later pages append to them.
                    if (TabFragment.getPage(tabFragment) == 1) {
                        TabFragment.getAdapter(tabFragment).setList(filters);
                        return;
                    } else {
                        TabFragment.getAdapter(tabFragment).addData(filters);
                        return;
                    }
                }
                return;
        }
    }

    public CallbackHandler(Object owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    // Groups the sequence's entries by key; repeated keys collect their entries in a Vector.
    public CallbackHandler(s_2 seq) {
        // Fixes variant 5, so onResult on such an instance takes the TabFragment branch.
        this(5);
        owner = new Hashtable();
        // An empty sequence leaves an empty table.
        for (int i = 0; i != seq.a.length; i++) {
            u1.a_2 entry = u1.a_2.j(seq.a[i]);

            n_2 key = entry.a;
            Hashtable table = (Hashtable) owner;
            Object value = table.get(key);

            if (value == null) {
                table.put(key, entry);
            } else {
                Vector v;
                // The second entry for a key turns the single stored entry into a Vector with
                // both; for keys A, B, A, key A maps to a Vector of entries 0 and 2, and B maps to
                // entry 1.
                if (value instanceof u1.a_2) {
                    v = new Vector();
                    v.addElement(value);
                } else {
                    v = (Vector) value;
                }
                v.addElement(entry);
                // The put is needed when the Vector is first created; for an existing Vector it
                // stores the same object again.
                table.put(key, v);
            }
        }
    }
}
