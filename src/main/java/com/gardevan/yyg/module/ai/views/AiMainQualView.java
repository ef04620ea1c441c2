/*
 * Fetches the AI licence list once a listener is set and shows it in a vertical RecyclerView with
 * spaced rows. setOnLoadedListener stores the listener and starts the request. The callback then
 * either fills the adapter through showQuals or goes straight to notifyLoaded. The listener
 * therefore hears at most one event per request, and none if the view has already detached. The
 * view is made visible only when a non-empty list arrives.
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

import com.gardevan.yyg.bean.ai.AiHomeQual;
import com.gardevan.yyg.bean.base.ResponseData;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.ui.binding.RecyclerBinding;
import f.p.b.l.d.aiadapters.AiHomeQualAdapter;
import f.p.b.l.d.callback.EventListener;
import app.util2.DensityUtil;
import app.api.request.ApiRequests;

import java.util.List;

/**
 * 展示AI资质列表
 *
 */
public class AiMainQualView extends BaseAiView {

    public RecyclerBinding binding;
    public AiHomeQualAdapter qualAdapter;
    public List<AiHomeQual> quals;

    /**
     * Called once loading finishes, whether or not data arrived. It may stay null, in which case
     * notifyLoaded does nothing.
     */
    public EventListener listener;

    public AiMainQualView(Context context) {
        super(context);
        initViews(context);
    }

    public AiMainQualView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public AiMainQualView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Loading starts only here, and each call sends a new request that reports to the listener
     * passed in.
     */
    public void setOnLoadedListener(EventListener listener){
        this.listener = listener;
        loadQuals();
    }

    @Override
    public void onViewDetached() {

    }

    /**
     * A detached view returns silently, so no listener event fires in that case. This is the only
     * place that turns visibility on.
     */
    public final void showQuals(){
        if(!isAttached()){
            return;
        }
        setVisibility(View.VISIBLE);

        if(!isAttached()){
            return;
        }
        qualAdapter.setNewData(quals);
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
        qualAdapter = new AiHomeQualAdapter(context);
        binding.recyclerView.setAdapter(qualAdapter);
        // Row spacing puts 10dp above the first row and 8dp above every later row, so three rows
        // sit at gaps of 10, 8 and 8dp.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                if(parent.getChildAdapterPosition(view) == 0){
                    outRect.top = DensityUtil.dpToPx(AiMainQualView.this.getContext(), 10);
                }else{
                    outRect.top = DensityUtil.dpToPx(AiMainQualView.this.getContext(), 8);
                }
            }
        });
    }

    public final void loadQuals(){
        ApiRequests.aiLicence().enqueue(new HttpCallback<ResponseData<List<AiHomeQual>>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                notifyLoaded();
            }

            @Override
            public void onSuccess(ResponseData<List<AiHomeQual>> data) {
                // Data is used only when the code string matches the literal and the list is
                // non-empty. Any other reply, like a failure, still calls notifyLoaded so a caller
                // waiting on this view can move on.
                if(data.getCode().equals("000000") && data.getContent() != null && data.getContent().size() > 0){
                    quals = data.getContent();
                    if(quals.size() > 0) {
                        showQuals();
                    }else {
                        notifyLoaded();
                    }
                } else {
                    notifyLoaded();
                }
            }
        });
    }
}
