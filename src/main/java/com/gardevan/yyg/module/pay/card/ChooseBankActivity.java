/*
 * Lists banks fetched with jdBankInfoList, either for picking one to return to BankBindActivity
 * (type 1) or just for viewing the supported banks (type 2). handleIntent fills bankType and
 * bankCode from the extras that start puts in, and initView uses them for the title and both
 * adapters. resultList shows the full bankList. historyList shows the name matches for the search
 * text and is hidden while the search is empty. In type 1, a tap on either list returns the tapped
 * BankBean under "chooseBank" with RESULT_OK.
 */
package com.gardevan.yyg.module.pay.card;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.pay.BankBean;
import com.hz.purchase.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.base.BaseViewModel;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.loadstate.LoadStateHelper;
import app.pay.bank.ChooseBankAdapter;
import app.ui.binding.SearchBinding3;
import app.api.request.ApiRequests;
import app.framework.core.ui.toast.ToastUtils2;
import com.blankj.utilcode.util.KeyboardUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择银行卡
 */
public class ChooseBankActivity extends BaseV2Activity<SearchBinding3, BaseViewModel> {

    /**
     * bankAdapter backs the full list and searchAdapter backs the filtered one. Both receive
     * bankType and bankCode, so their rows can reflect the mode and the current choice.
     */
    public ChooseBankAdapter bankAdapter;
    public ChooseBankAdapter searchAdapter;

    /**
     * The master copy, filled by loadBankList; filterBanks searches this list rather than the
     * adapter contents.
     */
    public List<BankBean> bankList = new ArrayList<>();
    public int bankType;//判断类型, 1:绑定时选择银行|2:查看支持的银行
    public String bankCode;//选择时携带选中的参数

    @Override
    public int getLayoutId() { return R.layout.activity_bank_choose;}

    @Override
    public void initView() {
        // Any type other than 1 or 2, such as the default -1 when the extra is missing, leaves the
        // title unchanged.
        if(bankType==1){
            binding.titleInclude.textFirst.setText("选择银行");
        }else if(bankType==2){
            binding.titleInclude.textFirst.setText("支持银行");
        }
        binding.titleInclude.imageFirst.setOnClickListener(this::onBackClicked);
        binding.loadView.setLoad(new LoadStateHelper());
        // The load view's refresh action runs the whole request again.
        binding.loadView.setLoadRefresh(() -> ChooseBankActivity.this.loadBankList());
        binding.searchInput.setOnEditorActionListener(this::onSearchAction);
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {
                filterBanks();
            }
        });
        bankAdapter = new ChooseBankAdapter(this,bankType,bankCode);
        bankAdapter.setOnItemClickListener(this::onBankItemClicked);
        searchAdapter = new ChooseBankAdapter(this,bankType,bankCode);
        searchAdapter.setOnItemClickListener(this::onSearchItemClicked);
        // Only the search list gets an empty view, so a query with no matches shows the empty
        // layout instead of a blank area.
        searchAdapter.setEmptyView(R.layout.layout_empty);
        binding.resultList.setAdapter(bankAdapter);
        binding.historyList.setAdapter(searchAdapter);
    }

    @Override
    public void handleIntent(Intent intent) {
        // Falls back to -1 when the extra is missing. bankCode is null for type 2, because start
        // puts it in only for type 1.
        bankType = intent.getIntExtra("type",-1);
        bankCode = intent.getStringExtra("bankCode");
    }

    @Override
    public void initListeners() { loadBankList(); }

    @Override
    public void initData() {}

    private void onBackClicked(View v){ finish(); }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event){
        // Handles only the search action, hiding the keyboard first. Any other action returns
        // false and is left to the default handling.
        if(actionId == EditorInfo.IME_ACTION_SEARCH){
            KeyboardUtils.hideSoftInput(this);
            filterBanks();
            return true;
        }
        return false;
    }

    /**
     * In type 2 a tap does nothing, which keeps the list view-only. The position indexes this
     * adapter's own data, the full list.
     */
    private void onBankItemClicked(BaseQuickAdapter adapter, View view, int position){
        if(bankType==1) {
            Intent intent = new Intent();
            intent.putExtra("chooseBank", (Serializable) bankAdapter.getData().get(position));
            setResult(Activity.RESULT_OK,intent);
            finish();
        }
    }

    /**
     * Works like the full-list handler, but the position indexes the filtered results, so the code
     * must read from searchAdapter.
     */
    private void onSearchItemClicked(BaseQuickAdapter adapter, View view, int position){
        if(bankType==1) {
            Intent intent = new Intent();
            intent.putExtra("chooseBank", (Serializable) searchAdapter.getData().get(position));
            setResult(Activity.RESULT_OK,intent);
            finish();
        }
    }

    /**
     * Matching is a case-sensitive substring test of bankName against the trimmed query. With
     * banks named "City Bank" and "Farm Bank", the query " City " keeps only "City Bank", while
     * "Bank" keeps both.
     */
    public final void filterBanks() {
        String query = binding.searchInput.getText().toString().trim();
        if (query.isEmpty()) {
            binding.historyList.setVisibility(View.GONE);
        } else {
            binding.historyList.setVisibility(View.VISIBLE);
            List<BankBean> filtered = new ArrayList<>();
            for (BankBean item : bankList) {
                if (item.bankName.contains(query)) {
                    filtered.add(item);
                }
            }
            searchAdapter.setNewData(filtered);
        }
    }

    public final void loadBankList(){
        // Each load starts from the empty state. The callbacks switch it to content on success and
        // to the loading view on any error.
        binding.loadView.showEmpty();
        ApiRequests.jdBankInfoList().enqueue(new HttpCallback<ResponseData<List<BankBean>>>() {
            @Override
            public void onSuccess(ResponseData<List<BankBean>> response) {
                if(response.getCode().equals("000000")) {
                    binding.loadView.showContent();
                    // Clearing first stops a reload from adding duplicates. The filterBanks call
                    // then applies any query typed before the data arrived.
                    bankList.clear();
                    bankList.addAll(response.getContent());
                    bankAdapter.setNewData(bankList);
                    filterBanks();
                }else {
                    binding.loadView.showLoading();
                    ToastUtils2.showMessage(ChooseBankActivity.this,response.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                binding.loadView.showLoading();
                ToastUtils2.showMessage(ChooseBankActivity.this,"查询失败,请检查网络是否通畅");
            }
        });
    }

    /**
     * 选择银行|查看支持的银行
     * @param type  Type 为1时 需要传code , 为2时无所谓
     */
    public static void start(Activity activity,int type, String code){
        Intent intent = new Intent(activity, ChooseBankActivity.class);
        intent.putExtra("type",type);
        // Only type 1 expects a result, under request code 11, which
        // BankBindActivity.onActivityResult checks. Other types start without a result and carry
        // no bankCode.
        if(type==1){
            intent.putExtra("bankCode",code);
            activity.startActivityForResult(intent,11);
        }else {
            activity.startActivity(intent);
        }
    }

}
