/*
 * Switches fragment_content between three newly created list fragments as the user taps the tab
 * labels, and keeps the labels' unread counts in step with UserStateManager. The counts are
 * redrawn on every tab switch and in onResume right after asking UserStateManager to refresh
 * notices. They are also redrawn on each main-thread PayloadHolder event with type code 2, which
 * isEventBusEnabled switches on.
 */
package com.gardevan.yyg.module.msg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.common.NoticeMsg;
import com.hz.purchase.R;

import app.bean.wrapper.PayloadHolder;
import app.core.UserStateManager;
import message.list.DemandListFragment;
import message.list.FeedbackListFragment;
import message.list.NoticeListFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息中心: the notice, demand-reply and feedback-reply lists of message/list as three tabs. Tab i
 * is the count that UserStateManager.markRead(i) lowers (system, proposal, feedback); each label
 * shows its unread count.
 */
public class MsgActivity extends BaseActivity {
    private static final String[] LABELS = {"通知消息", "求购消息", "反馈消息"};

    public TextView[] tabs;
    /**
     * -1 matches no tab, so the first selectTab(0) is not skipped by the same-tab check.
     */
    public int current = -1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MsgActivity.class));
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_msg);
        ((TextView) findViewById(R.id.tv_title_center)).setText("消息中心");
        findViewById(R.id.iv_btn_back).setOnClickListener(v -> finish());
        tabs = new TextView[]{findViewById(R.id.tv_tab_notice), findViewById(R.id.tv_tab_demand),
                findViewById(R.id.tv_tab_feedback)};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(v -> selectTab(index));
        }
        // tabs must be filled before this call, since selectTab and showCounts index into it.
        selectTab(0);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /** UserStateManager posts typeCode 2 whenever the unread counts change. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountsChanged(PayloadHolder event) {
        if (event.getTypeCode() == 2) {
            showCounts();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // showCounts right after this shows the counts held at this moment; any later change the
        // refresh posts arrives through onCountsChanged.
        UserStateManager.getInstance().refreshNotices(true);
        showCounts();
    }

    public final void selectTab(int index) {
        // Tapping the tab that is already open does nothing, so its fragment and list state are
        // kept instead of being rebuilt.
        if (index == current) {
            return;
        }
        current = index;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
        Fragment fragment = index == 0 ? NoticeListFragment.newInstance()
                : index == 1 ? DemandListFragment.newInstance() : FeedbackListFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, fragment).commit();
        showCounts();
    }

    public final void showCounts() {
        NoticeMsg notice = UserStateManager.getInstance().getNotice();
        // With no notice yet, a three-slot array of nulls makes every label show without a count.
        NoticeMsg.Count[] counts = notice == null ? new NoticeMsg.Count[3]
                : new NoticeMsg.Count[]{notice.getSystem(), notice.getProposal(), notice.getFeedback()};
        for (int i = 0; i < tabs.length; i++) {
            int number = counts[i] == null ? 0 : counts[i].getNumber();
            // A label shows its count only when it is above zero; for example, 3 unread system
            // notices read 通知消息(3), while 0 reads 通知消息.
            tabs[i].setText(number > 0 ? LABELS[i] + "(" + number + ")" : LABELS[i]);
        }
    }
}
