/*
 * Loads one AiRecommend, plays its entries one after another, then lists its links. After
 * loadRecommend succeeds, showView makes the view visible and calls showItem(0). Each entry
 * becomes an AiMainRecdItemView added to layoutFirst, and its finish event calls showNextItem, so
 * entry n+1 is created only after entry n has finished. Once the index passes the last entry,
 * showLinks shows or hides the link list and notifies the outer listener. That listener therefore
 * fires after all entries, or at once on failure.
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

import com.gardevan.yyg.bean.ai.AiRecommend;
import com.gardevan.yyg.bean.base.ResponseData;
import com.hz.purchase.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.ui.binding.RecyclerLayoutBinding;
import f.p.b.l.d.aiadapters.AiRecommendLinkAdapter;
import f.p.b.l.d.callback.EventListener;
import app.shop.core.util.GoodsNavigator;
import app.util2.DensityUtil;
import app.api.request.ApiRequests;

/**
 * 展示AI推荐记录列表
 *
 */
public class AiMainRecommendView extends BaseAiView {

    public RecyclerLayoutBinding binding;

    public AiRecommend recommend;
    public AiRecommendLinkAdapter linkAdapter;

    public EventListener listener;

    public AiMainRecommendView(Context context) {
        super(context);
        initViews(context);
    }

    public AiMainRecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public AiMainRecommendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @Override
    public void onViewDetached() {

    }

    /**
     * Advances by one: finishing entry 2 shows entry 3, and finishing the last entry leads to
     * showLinks.
     */
    private void showNextItem(int position){
        position++;
        showItem(position);
    }

    private void onLinkClick(BaseQuickAdapter adapter, View view, int position) {
        // Null items are skipped; a link opens its url through the stored context.
        AiRecommend.ItemLink link = (AiRecommend.ItemLink) adapter.getItem(position);
        if(link != null) {
            GoodsNavigator.openUrl(context, link.url);
        }
    }

    /**
     * Starts the whole sequence; no request is sent until this is called.
     */
    public void setOnLoadedListener(EventListener listener){
        this.listener = listener;
        loadRecommend();
    }

    public final void showView(){
        if(!isAttached()){
            return;
        }

        setVisibility(View.VISIBLE);
        showItem(0);
    }

    public final void showItem(int position) {
        if(!isAttached()){
            return;
        }

        // With 3 entries, positions 0, 1 and 2 build item views and position 3 goes to showLinks.
        // A null recommend or a null content list goes straight there.
        if(recommend != null && recommend.content != null && position < recommend.content.size()){
            AiRecommend.ItemContent itemContent = recommend.content.get(position);
            AiMainRecdItemView itemView = new AiMainRecdItemView(context, recommend.name,
                    recommend.type, itemContent);
            // The item is added to the layout before setListener, which starts its rendering right
            // away and in turn leads on to the next entry.
            binding.layoutFirst.addView(itemView);
            itemView.setListener(() -> showNextItem(position));

        }else {
            showLinks();
        }
    }

    public final void showLinks(){
        if(!isAttached()){
            return;
        }

        // Both branches notify; only the link list's visibility differs.
        if(recommend != null && recommend.url != null && recommend.url.size() > 0){
            binding.recyclerView.setVisibility(View.VISIBLE);
            linkAdapter.setList(recommend.url);

            notifyLoaded();
        }else {
            binding.recyclerView.setVisibility(View.GONE);

            notifyLoaded();
        }
    }

    public final void notifyLoaded(){
        if(this.listener != null){
            listener.onEvent();
        }
    }

    public final void initViews(Context context){
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_ai_main_recommend, this, true);

        // LinkAdapter
        linkAdapter = new AiRecommendLinkAdapter();
        linkAdapter.setOnItemClickListener((adapter, view, position) ->
                onLinkClick(adapter, view, position));
        binding.recyclerView.setAdapter(linkAdapter);
        // Link rows get 10dp above the first row and 12dp above each later one.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                if(parent.getChildAdapterPosition(view) == 0){
                    outRect.top = DensityUtil.dpToPx(AiMainRecommendView.this.getContext(), 10);
                }else{
                    outRect.top = DensityUtil.dpToPx(AiMainRecommendView.this.getContext(), 12);
                }
            }
        });
    }

    public final void loadRecommend(){
        ApiRequests.getAiRecommendation().enqueue(new HttpCallback<ResponseData<AiRecommend>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                notifyLoaded();
            }

            @Override
            public void onSuccess(ResponseData<AiRecommend> data) {
                // Any non-null content is accepted here, even one with no entries or links,
                // because showItem and showLinks handle the empty cases.
                if(data.getCode().equals("000000") && data.getContent() != null){
                    recommend = data.getContent();

                    showView();
                }else {
                    notifyLoaded();
                }
            }
        });
    }
}
