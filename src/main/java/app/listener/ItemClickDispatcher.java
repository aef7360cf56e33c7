/*
 * Adapts two callback interfaces to static handlers on a screen, with extra carrying the second
 * argument each handler needs. Item clicks always go to DefAboutActivity with extra as its item
 * adapter, whatever kind is. Stat callbacks use kind 1 for an activity and any other value for a
 * fragment, with extra as the view.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.stark.more.about.DefAboutActivity;
import com.stark.more.about.DefAboutItemAdapter;

import stark.common.basic.base.BaseActivity1;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.IEventStat;

// Routes item clicks and stat callbacks to the target selected by kind.
public final class ItemClickDispatcher implements OnItemClickListener, IEventStat.IStatEventCallback {

    public final int kind;
    public final Object target;
    /**
     * Its type depends on the callback used: an item adapter for item clicks, a View for stat
     * callbacks.
     */
    public final Object extra;

    public ItemClickDispatcher(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        DefAboutActivity.handleItemClick((DefAboutActivity) target, (DefAboutItemAdapter) extra, baseQuickAdapter, view, position);
    }

    @Override
    public void onStatOKCb() {
        switch (kind) {
            case 1:
                BaseActivity1.handleStatOk((BaseActivity1) target, (View) extra);
                break;
            default:
                BaseNoModelFragment.handleStatOk((BaseNoModelFragment) target, (View) extra);
                break;
        }
    }
}
