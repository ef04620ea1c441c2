/*
 * Fetches a list of AiReceipt items through aiNoReceipt and shows them in a RecyclerView inflated
 * from the same layout the qualification view uses. Loading starts in setOnLoadedListener. A
 * usable reply goes to showReceipts, which fills the adapter; a failure or unusable reply goes
 * straight to notifyLoaded. The listener therefore fires at most once per request, and not at all
 * if the view detached first.
 */
package com.gardevan.yyg.module.ai.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.ai.AiReceipt;
import com.gardevan.yyg.bean.base.ResponseData;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.ui.binding.RecyclerBinding;
import f.p.b.l.d.aiadapters.AiReceiptAdapter;
import f.p.b.l.d.callback.EventListener;
import app.util2.DensityUtil;
import app.api.request.ApiRequests;

import java.util.List;

public class AiMainReceiptView extends BaseAiView {

    public RecyclerBinding binding;
    public AiReceiptAdapter receiptAdapter;
    public List<AiReceipt> receipts;

    /**
     * Optional; notifyLoaded skips it when null.
     */
    public EventListener listener;

    public AiMainReceiptView(Context context) {
        super(context);
        initViews(context);
    }

    public AiMainReceiptView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public AiMainReceiptView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * No request is sent until this is called, and each call sends exactly one.
     */
    public void setOnLoadedListener(EventListener listener){
        this.listener = listener;
        loadReceipts();
    }

    @Override
    public void onViewDetached() {

    }

    /**
     * Visibility turns on only when data has arrived. A detached view returns here with no
     * listener event.
     */
    public final void showReceipts(){
        if(!isAttached()){
            return;
        }
        setVisibility(View.VISIBLE);

        if(!isAttached()){
            return;
        }
        receiptAdapter.setNewData(receipts);
        notifyLoaded();
    }

    public final void notifyLoaded(){
        if(listener != null){
            listener.onEvent();
        }
    }


    public final void initViews(Context context){
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_ai_main_qual, this, true);

        //RecyclerView
        receiptAdapter = new AiReceiptAdapter();
        binding.recyclerView.setAdapter(receiptAdapter);
        // The first row sits 10dp from the top, and each later row 8dp below the one above it.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                if(parent.getChildAdapterPosition(view) == 0){
                    outRect.top = DensityUtil.dpToPx(AiMainReceiptView.this.getContext(), 10);
                }else{
                    outRect.top = DensityUtil.dpToPx(AiMainReceiptView.this.getContext(), 8);
                }
            }
        });
    }

    public final void loadReceipts(){
        ApiRequests.aiNoReceipt().enqueue(new HttpCallback<ResponseData<List<AiReceipt>>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                notifyLoaded();
            }

            @Override
            public void onSuccess(ResponseData<List<AiReceipt>> data) {
                // The reply needs the matching code and a non-empty list. An empty list counts as
                // no data and leaves the view's visibility unchanged.
                if(data.getCode().equals("000000") && data.getContent() != null && data.getContent().size() > 0){
                    receipts = data.getContent();
                    showReceipts();
                } else {
                    notifyLoaded();
                }
            }
        });
    }
}
