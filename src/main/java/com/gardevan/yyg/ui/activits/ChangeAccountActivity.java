/*
 * Lists the store accounts tied to the current member's bound phone and switches the app to the
 * one the user picks. On creation the views are bound, the list and load view are set up, and the
 * member list is requested. The reply fills the header and either the list or a hint. Picking a
 * row sends a change request; on success the returned token is stored, an account-changed event is
 * posted and the main screen is opened. A member with no bound phone gets a red link to the
 * phone-binding screen instead of a list.
 */
package com.gardevan.yyg.ui.activits;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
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
import com.gardevan.yyg.bean.common.AccountData;
import com.gardevan.yyg.bean.common.AccountItem;
import com.gardevan.yyg.main.MainActivity;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;
import f.h.a.l.listener.OnRefreshListener;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.core.EventBusHelper;
import app.base.dialog.LoadingDialog;
import app.loadstate.LoadStateHelper;

public class ChangeAccountActivity extends BaseActivity {
    @BindView(R.id.tv_company)
    public TextView tvCompany;
    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.unit_other)
    public LinearLayout unitOther;
    @BindView(R.id.tv_nohint)
    public TextView tvHint;
    @BindView(R.id.list_account)
    public RefreshListView lvAccount;
    @BindView(R.id.tv_btn_change)
    public LinearLayout tvBtnChange;
    @BindView(R.id.v_load)
    public LoadView loadingView;

    /**
     * Created the first time an account is switched and reused for later switches.
     */
    public LoadingDialog loadingDialog;

    /**
     * Fires for a tap anywhere on a row and switches to the account at that position.
     */
    private void onAccountItemClick(RecyclerView.Adapter adapter, View view, int pos) {
        AccountItem item = (AccountItem) lvAccount.getItem(pos);
        switchAccount(item);
    }

    public static void startChangeAccount(Context context) {
        Intent intent = new Intent(context, ChangeAccountActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_change_account);
        // Must run before the init methods, because they use the fields that ButterKnife fills
        // here through the generated _ViewBinding class.
        ButterKnife.bind(this);
        initListView();
        initLoadView();
        loadData();
    }

    public final void switchAccount(AccountItem item) {
        // The dialog is dismissed in both callbacks, so it never stays up after the request ends.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        ApiRequests.changeMember(item.getUserName()).execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                loadingDialog.dismiss();
                ToastUtils2.show(ChangeAccountActivity.this, "切换失败，请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<String> response) {
                loadingDialog.dismiss();
                // Only the code "000000" counts as success; any other code shows the server's
                // message and leaves the current account unchanged.
                if (response.getCode().equals("000000")) {
                    // The token in the response replaces the app token before the event is posted,
                    // so listeners reacting to the change already see the new account.
                    MyApp.getInstance().setAppToken(response.getContent());
                    ToastUtils2.show(ChangeAccountActivity.this, "切换成功");
                    EventBusHelper.notifyAccountChanged();
                    MainActivity.start(ChangeAccountActivity.this, 3);
                } else {
                    ToastUtils2.show(ChangeAccountActivity.this, response.getMessage());
                }
            }
        });
    }

    public final void loadData() {
        loadAccountData();
    }

    public final void initLoadView() {
        loadingView.setLoad(new LoadStateHelper());
        // Lets the error state from loadAccountData be retried by repeating the whole member-list
        // request.
        loadingView.setLoadRefresh(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadAccountData();
            }
        });
    }

    public final void initListView() {
        tvTitleCenter.setText("切换门店");
        // The whole account list arrives in one response, so pull-to-refresh and paging are turned
        // off and requestPage is left empty.
        lvAccount.setEnableRefresh(false);
        lvAccount.setEnableLoadMore(false);
        lvAccount.setLoad(new LoadStateHelper());
        lvAccount.setDataHelper(new ListDataHelper() {
            @Override
            public void onBindItem(ItemViewHolder holder, int len, int pos) {
                AccountItem item = (AccountItem) lvAccount.getItem(pos);
                holder.setText(R.id.tv_name, item.getUserName());
                holder.setText(R.id.tv_company, item.getMercharName());
                holder.addChildClickListeners(R.id.tv_btn_change);
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_change_account;
            }

            @Override
            public int getItemType(int type) {
                // Every row uses the single layout returned by getLayoutId.
                return 0;
            }

            @Override
            public void requestPage(int pos) {
            }
        });
        // Runs after setDataHelper and before getAdapter(), so the row click listener is attached
        // to the adapter built from this helper.
        lvAccount.ensureAdapter();
        // Stops the list from taking nested scroll events, so scrolling is left to its parent
        // layout.
        lvAccount.getRecyclerView().setNestedScrollingEnabled(false);
        lvAccount.getAdapter().setItemClickListener((adapter, view, position) -> {
            onAccountItemClick(adapter, view, position);
        });
    }

    public final void loadAccountData() {
        // The loading state stays until a callback replaces it: hideAll on success, showError on
        // failure or on a non-success code.
        loadingView.showLoading();
        ApiRequests.getMemberList().execute(new HttpCallback<ResponseData<AccountData>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                loadingView.showError();
            }

            @Override
            public void onSuccess(ResponseData<AccountData> response) {
                if (response.getCode().equals("000000")) {
                    loadingView.hideAll();
                    showAccountData(response.getContent());
                } else {
                    loadingView.showError();
                    ToastUtils2.show(ChangeAccountActivity.this, response.getMessage());
                }
            }
        });
    }

    public void showAccountData(AccountData accountData) {
        tvName.setText(accountData.getUserName());
        tvCompany.setText(accountData.getMercharName());
        // The header row stands for the account already in use, so its change button is disabled.
        tvBtnChange.setEnabled(false);
        // A null bound mobile selects the binding prompt. Otherwise the size of the account list
        // decides between showing the list and showing a "no other members" hint.
        if (accountData.getBindMobile() == null) {        //未绑定
            unitOther.setVisibility(View.GONE);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("当前会员暂未绑定手机号,是否前往绑定");
            // characters 14..18 form the clickable link to the bind page
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    BindPhoneActivity.launch(ChangeAccountActivity.this);
                    // Closes this screen so the user returns to a fresh list only by opening it
                    // again after binding.
                    finish();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Sets only the colour without calling super, so the link is drawn red and
                    // without the default underline.
                    ds.setColor(Color.RED);
                }
            }, 14, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the ClickableSpan would not receive taps; the transparent
            // highlight hides the tap background.
            tvHint.setMovementMethod(LinkMovementMethod.getInstance());
            tvHint.setHighlightColor(Color.TRANSPARENT);
            tvHint.setText(builder);
            tvHint.setVisibility(View.VISIBLE);
        } else {
            if (accountData.getList().size() > 0) {
                tvHint.setVisibility(View.GONE);
                tvPhone.setText(accountData.getBindMobile());
                // Only this branch fills the list and makes the other-accounts section visible;
                // both other branches hide it.
                lvAccount.setRequestData(0, accountData.getList());
                unitOther.setVisibility(View.VISIBLE);
            } else {
                // Reached when a phone is bound but no other accounts are linked to it; the hint
                // includes that phone number.
                tvHint.setText("手机号为" + accountData.getBindMobile() + "暂无其他会员");
                tvHint.setVisibility(View.VISIBLE);
                unitOther.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.iv_btn_back})
    public void onViewClicked(View view) {
        // The back button is the only id bound to this handler.
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
        }
    }
}
