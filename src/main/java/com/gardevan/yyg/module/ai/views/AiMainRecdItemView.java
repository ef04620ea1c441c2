/*
 * Renders one recommendation entry in stages: a greeting message, then an image list, then, if the
 * entry names a goods group, a horizontal goods list fetched from the server. setListener starts
 * the chain through showMessage. The text widget's confirm callback leads to renderContent, which
 * either calls loadGoods and then renderGoods, or hides the goods area. Every path that gets past
 * the attach checks ends in notifyLoaded. Image, link and bottom-area clicks open the entry's url,
 * while goods rows open details or a buy dialog.
 */
package com.gardevan.yyg.module.ai.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.ai.AiRecommend;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.dialog.MainBuyGoodsDialog;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;
import com.hz.purchase.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import app.config.AppConfig;
import app.ui.binding.ServiceListBinding2;
import f.p.b.l.d.aiadapters.AiMainGoodsAdapter;
import f.p.b.l.d.aiadapters.AiRecommendImgAdapter;
import f.p.b.l.d.callback.EventListener;
import app.util2.PriceFormatter;
import app.shop.core.util.GoodsNavigator;
import app.util2.TextDrawableUtils;
import app.util2.DensityUtil;
import app.api.request.ApiRequests;

import java.util.List;

/**
 * 展示一条推荐记录（消息、商品图、链接、商品列表）
 *
 */
public class AiMainRecdItemView extends BaseAiView {

    public ServiceListBinding2 binding;

    /**
     * These are set only by the four-argument constructor. The other constructor leaves them and
     * itemContent null, yet showMessage, renderContent and the click handlers all read
     * itemContent.
     */
    public String memberName;
    public String typeName;
    public AiRecommend.ItemContent itemContent;

    public AiRecommendImgAdapter goodsAdapter;
    public AiMainGoodsAdapter itemAdapter;

    /**
     * Null until a goods request returns a non-empty list; renderGoods treats null and empty the
     * same way.
     */
    public List<GoodsItem> goodsItems;
    //下单dialog
    public MainBuyGoodsDialog buyDialog;

    /**
     * Told once rendering finishes; AiMainRecommendView uses it to create the next entry.
     */
    public EventListener listener;


    public AiMainRecdItemView(Context context, String name, String type,
                              AiRecommend.ItemContent itemContent) {
        super(context);
        this.memberName = name;
        this.typeName = type;
        this.itemContent = itemContent;

        initViews(context);
    }

    public AiMainRecdItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void onMessageConfirmed(){
        renderContent();
    }

    private void onLinkClick(Context context, View view){
        GoodsNavigator.openUrl(context, itemContent.url);
    }

    private void onPictureClick(Context context, View view){
        GoodsNavigator.openUrl(context, itemContent.url);
    }

    private void onRecdClick(Context context, BaseQuickAdapter adapter, View view, int position) {
        GoodsNavigator.openUrl(context, itemContent.url);
    }

    private void onCartClick(BaseQuickAdapter adapter, View view, int position) {
        GoodsItem item = itemAdapter.getItem(position);

        // Cases are checked in order. In stock with price type 0 opens the buy dialog. After that,
        // missing stock wins over price type: quantity 0 with TYPE_ALLY pricing shows the
        // out-of-stock toast, quantity 3 with TYPE_ALLY shows the franchise-only toast, and any
        // other in-stock price type shows the cannot-add toast.
        if(item.getQuantity() > 0 && PriceFormatter.getPriceType(item.getSellingPrice()) == 0){
            showBuyDialog(item);
        } else if(item.getQuantity() <= 0){
            ToastUtils2.show(getContext(), "当前商品无库存");
        } else if(PriceFormatter.getPriceType(item.getSellingPrice()) == PriceFormatter.TYPE_ALLY){
            ToastUtils2.show(getContext(), "亲，加盟用户才有资格购买哟！");
        } else {
            ToastUtils2.show(getContext(), "此商品不能加入购物车");
        }
    }

    private void onDetailClick(Context context, BaseQuickAdapter adapter, View view, int position) {
        GoodsDetailActivity.startWithGoods(context, itemAdapter.getItem(position));
    }

    /**
     * Storing the listener and starting showMessage happen together, so the listener must be ready
     * before this call. Nothing else starts the rendering.
     */
    public void setListener(EventListener listener){
        this.listener = listener;
        showMessage();
    }

    @Override
    public void onViewDetached() {

    }

    /**
     * 显示消息文字
     */
    public final void showMessage(){
        // A detached view stops here, and the listener is never called.
        if(!isAttached()){
            return;
        }

        StringBuilder messageBuilder = new StringBuilder();
        // The greeting carries the member level and member name, followed by the recommended type.
        // The content goes on its own line, and only when it is non-empty.
        messageBuilder.append("Hi，尊贵的" + AppConfig.getMemberLevelName() + "会员【" + memberName + "】：\n");
        messageBuilder.append("您的专属智能助手已为您推荐【" + typeName + "】");
        if(!TextUtils.isEmpty(itemContent.content)) {
            messageBuilder.append("\n");
            messageBuilder.append(itemContent.content);
        }
        // The next stage runs only when the text widget invokes this callback, so images and goods
        // wait for the message to finish.
        binding.descriptionText.showText(messageBuilder.toString(),
                () -> onMessageConfirmed());
    }

    /**
     * @desc 直接显示
     */
    public final void renderContent(){
        if(!isAttached()){
            return;
        }

        // Pictures always go into the image list. A goodsGroupId of 0 or less means no goods, so
        // the goods list and bottom area are hidden and loading ends at once.
        goodsAdapter.setList(itemContent.pictures);
        if(itemContent.goodsGroupId > 0){
            loadGoods();
        } else {
            binding.bottomLayout.setVisibility(View.GONE);
            binding.secondListView.setVisibility(View.GONE);
            notifyLoaded();
        }

    }

    public final void renderGoods(){
        // A null or empty list hides both goods areas; in either branch notifyLoaded fires once.
        if(goodsItems == null || goodsItems.size() <= 0){
            binding.bottomLayout.setVisibility(View.GONE);
            binding.secondListView.setVisibility(View.GONE);

        }else {
            binding.secondListView.setVisibility(View.VISIBLE);
            binding.bottomLayout.setVisibility(View.VISIBLE);

            itemAdapter.setList(goodsItems);
        }

        notifyLoaded();
    }

    public final void notifyLoaded(){
        if(listener != null){
            listener.onEvent();
        }
    }

    public final void initViews(Context context){
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_ai_main_recommend_item, this, true);
        // Puts the 16 by 16 right-arrow icon on the title text.
        TextDrawableUtils.setDrawable(binding.titleText, R.mipmap.icon_right_20, 16.0F, 16.0F);

        // The filter area and the bottom area both open the same url as the image rows.
        binding.filterLayout.setOnClickListener(view -> onLinkClick(context, view));
        binding.bottomLayout.setOnClickListener(view -> onPictureClick(context, view));

        //图片显示
        goodsAdapter = new AiRecommendImgAdapter();
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> onRecdClick(context, adapter, view, position));
        binding.listView.setAdapter(goodsAdapter);
        // Image rows get 10dp above the first row and 8dp above each later one.
        binding.listView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                if(parent.getChildAdapterPosition(view) == 0){
                    outRect.top = DensityUtil.dpToPx(AiMainRecdItemView.this.getContext(), 10);
                }else{
                    outRect.top = DensityUtil.dpToPx(AiMainRecdItemView.this.getContext(), 8);
                }
            }
        });

        //商品显示
        itemAdapter = new AiMainGoodsAdapter();
        // Clicks on a child view inside a goods row go to the cart logic; clicks on the whole row
        // open the detail screen.
        itemAdapter.setOnItemChildClickListener((adapter, view, position) -> onCartClick(adapter, view, position));
        itemAdapter.setOnItemClickListener((adapter, view, position) -> onDetailClick(context, adapter, view, position));
        binding.secondListView.setAdapter(itemAdapter);
        // Goods items get 0dp on the left and 8dp on the right, so neighbours sit 8dp apart.
        binding.secondListView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                if(parent.getChildAdapterPosition(view) == 0){
                    outRect.left = DensityUtil.dpToPx(AiMainRecdItemView.this.getContext(), 0);
                }else{
                    outRect.left = DensityUtil.dpToPx(AiMainRecdItemView.this.getContext(), 0);
                }
                outRect.right = DensityUtil.dpToPx(AiMainRecdItemView.this.getContext(), 8);
            }
        });
    }

    /**
     * @desc 加载推荐商品
     */
    public final void loadGoods(){
        // The group id is sent as a decimal string, so 42 becomes "42".
        String keyword = "" + itemContent.goodsGroupId;
        ApiRequests.listGoodsByEs(keyword, 1).enqueue(new HttpCallback<ResponseData<List<GoodsItem>>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                renderGoods();
            }

            @Override
            public void onSuccess(ResponseData<List<GoodsItem>> data) {
                // Only a matching code with a non-empty list replaces goodsItems. Otherwise the
                // previous value stays, which is null on the first load, and renderGoods still
                // runs so the listener fires.
                if(data.getCode().equals("000000") && data.getContent() != null && data.getContent().size() > 0){
                    goodsItems = data.getContent();

                    renderGoods();
                }else {
                    renderGoods();
                }
            }
        });
    }

    public final void showBuyDialog(GoodsItem goods){
        // Any open dialog is dismissed first, so only one buy dialog shows at a time. When the
        // stored context is not an Activity, no dialog opens and nothing is reported.
        if(buyDialog != null){
            buyDialog.dismiss();
        }
        if(context instanceof Activity){
            buyDialog = new MainBuyGoodsDialog((Activity) context, goods);
            buyDialog.show();
        }
    }
}
