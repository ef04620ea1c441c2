package app.base.list;

import android.content.Context;
import android.view.View;

import com.lornelio.xbase.badge.QBadgeView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.badge.BadgeHelper;
import app.bean.wrapper.PayloadHolder;
import app.core.UserStateManager;

/**
 * The unread-message badge on a screen's message button. It shows the count that
 * UserStateManager holds, and follows it on each PayloadHolder(2) that UserStateManager posts
 * when the count changes, until unregisterBus() or release().
 */
public class BadgeHolder {
    public BadgeHelper badgeView;

    public BadgeHolder(Context context, View target) {
        this(context, target, 0, 0);
    }

    /** offsetX and offsetY in dp, from the target's top end corner. */
    public BadgeHolder(Context context, View target, int offsetX, int offsetY) {
        badgeView = new QBadgeView(context).bindTarget(target)
                .setBadgeTextSize(11, true)
                .setBadgePadding(2, true)
                .setGravityOffset(offsetX, offsetY, true);
        showCount();
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnreadChanged(PayloadHolder holder) {
        if (holder.getTypeCode() == 2) {
            showCount();
        }
    }

    public void showCount() {
        int total = UserStateManager.getInstance().getTotal();
        if (total > 0) {
            badgeView.setBadgeNumber(total);
        } else {
            badgeView.hide(false);
        }
    }

    public void unregisterBus() {
        EventBus.getDefault().unregister(this);
    }

    public void release() {
        unregisterBus();
    }
}
