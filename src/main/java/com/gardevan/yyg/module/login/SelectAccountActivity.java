/*
 * Lets the user pick one of several accounts returned by code login and makes it the active
 * account. The list arrives as a Serializable intent extra and is shown in a list with refresh and
 * load-more turned off. Tapping an item's select row calls switchAccount, which requests that
 * account's token. On success the token is stored, a login-close event is posted and the main
 * screen opens.
 */
package com.gardevan.yyg.module.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornelio.xbase.xui.load.LoadView;
import com.lornelio.xbase.xui.views.RefreshListView;
import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.AccountItem;
import com.gardevan.yyg.main.MainActivity;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.core.EventBusHelper;
import app.base.dialog.LoadingDialog;
import app.loadstate.LoadStateHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectAccountActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.list_account)
    public RefreshListView lvAccount;
    @BindView(R.id.v_load)
    public LoadView loadingView;
    /**
     * Created on the first switch and reused after that.
     */
    public LoadingDialog loadingDialog;
    /**
     * Replaced by the extra's list in readAccountsFromIntent. This empty list stays only when
     * there is no intent.
     */
    public List<AccountItem> accountItems = new ArrayList<>();

    /**
     * Order matters. Views are bound before the intent is read, because reading it may hide
     * tvTitle, and the accounts are read before initAccountList hands them to the list.
     */
    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_select_account);
        ButterKnife.bind(this);
        readAccountsFromIntent();
        initAccountList();
        initLoader();
        initPlaceholder();
    }

    /**
     * Follows the same flow as the code-login screen's switch. Result code "000000" makes the
     * content the new app token. Any other code shows the server's message, and a failed request
     * shows a network toast.
     */
    public final void switchAccount(AccountItem accountItem) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        ApiRequests.changeMember(accountItem.getUserName()).enqueue(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                loadingDialog.dismiss();
                ToastUtils2.show(SelectAccountActivity.this, "切换失败，请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<String> data) {
                loadingDialog.dismiss();
                if (data.getCode().equals("000000")) {
                    MyApp.getInstance().setAppToken(data.getContent());
                    EventBusHelper.postLoginClose();
                    MainActivity.start(SelectAccountActivity.this, 0);
                } else {
                    ToastUtils2.show(SelectAccountActivity.this, data.getMessage());
                }
            }
        });
    }

    public final void readAccountsFromIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            accountItems = (List<AccountItem>) intent.getSerializableExtra("accountItems");
            // With exactly one account, the title row is hidden.
            if (accountItems.size() == 1) {
                tvTitle.setVisibility(View.GONE);
            }
        }
    }

    public final void initPlaceholder() {
    }

    public final void initLoader() {
        loadingView.setLoad(new LoadStateHelper());
    }

    public final void initAccountList() {
        tvTitleCenter.setText("选择账号");
        lvAccount.setEnableRefresh(false);
        lvAccount.setEnableLoadMore(false);
        lvAccount.setLoad(new LoadStateHelper());
        // Each row shows the account's user name and company name. Only the rl_select child is
        // registered for clicks, so taps elsewhere in the row do nothing.
        lvAccount.setDataHelper(new ListDataHelper() {
            @Override
            public void bindItem(ItemViewHolder holder, int viewType, int layoutPos) {
                AccountItem item = (AccountItem) lvAccount.getItem(layoutPos);
                holder.setText2(R.id.tv_name, item.getUserName());
                holder.setText2(R.id.tv_company, item.getMercharName());
                holder.addChildClickListeners(R.id.rl_select);
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_select_account;
            }

            // Never needed here, since refresh and load-more are disabled and all data is supplied
            // at once.
            @Override
            public void requestPage(int page) {

            }

            @Override
            public int getViewType(int position) {
                return 0;
            }
        });
        lvAccount.ensureAdapter();
        lvAccount.getRecyclerView().setNestedScrollingEnabled(false);
        lvAccount.getAdapter().setChildClickListener((holder, view, layoutPos) -> {
            onItemClick(holder, view, layoutPos);
        });
        // Hands the whole account list to the list view in one call.
        lvAccount.setRequestData(0, accountItems);
    }

    /**
     * Only pos is used. It reads the account back from the list at that position and switches to
     * it.
     */
    private void onItemClick(RecyclerView.Adapter holder, View view, int pos) {
        AccountItem item = (AccountItem) lvAccount.getItem(pos);
        switchAccount(item);
    }

    public static void start(Context context, List<AccountItem> accountItems) {
        Intent intent = new Intent(context, SelectAccountActivity.class);
        // The cast requires the caller's List implementation to be Serializable, otherwise it
        // throws before the activity starts.
        intent.putExtra("accountItems", (Serializable) accountItems);
        context.startActivity(intent);
    }

    @OnClick({R.id.iv_btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
        }
    }
}
