/*
 * Shows the user's saved goods in a paged, refreshable list, where rows can be checked and then
 * deleted or added to the cart in bulk. Each page is fetched through ApiRequests and handed to the
 * list view by page number. Checked state lives on each CollectionGoods item. It is changed by the
 * row checkboxes and by a header checkbox, and the two are kept in step by updateCheckAllState and
 * setCheckAllChecked. Deleting and adding to the cart both send goods ids to the server. After a
 * delete the rows are removed locally and nothing is reloaded.
 */
package com.gardevan.yyg.ui.activits;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.base.PageResult;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.goods.CollectionGoods;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;
import com.gardevan.yyg.views.GoodsFromView;
import com.gardevan.yyg.views.ListRedBackView;
import com.gardevan.yyg.views.XCFlowLayout;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.list.helper.ListDataHelper;
import app.framework.core.ui.toast.ToastUtils2;
import app.base.BaseViewModel;
import app.loadstate.LoadStateHelper;
import app.ui.binding.CheckableListBinding;
import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.util2.LabelViews;
import app.util2.PriceFormatter;
import app.shop.core.util.GoodsNavigator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Also listens to the header check-all checkbox, but only after setCheckAllChecked has attached
 * it.
 */
public class CollectionActivity extends BaseV2Activity<CheckableListBinding, BaseViewModel> implements CompoundButton.OnCheckedChangeListener {

    public static void start(Context context) {
        Intent intent = new Intent(context, CollectionActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public void initData() {
        // The delete and buy actions in the bottom bar work on every checked item, not on a single
        // row.
        binding.includedTitle.imageFirst.setOnClickListener(this::onBackClicked);
        binding.subText.setOnClickListener(this::onDeleteClicked);
        binding.hintText.setOnClickListener(this::onBuyClicked);
    }

    @Override
    public void initView() {
        binding.includedTitle.textFirst.setText("我的收藏");
        binding.listView.setEnableRefresh(true);
        binding.listView.setEnableLoadMore(true);
        // Replaces the empty-state text only the first time the empty view is bound, which is when
        // first is true.
        binding.listView.setLoad(new LoadStateHelper() {
            @Override
            public void bindEmptyView(View view, boolean first, Object param) {
                super.bindEmptyView(view, first, param);
                if (first) {
                    TextView tvHint = view.findViewById(R.id.tv_hint);

                    tvHint.setText("暂无收藏~");
                }
            }
        });
        // Connects the list to this activity. Rows use one view type and the item_collection
        // layout, and page requests go to loadPage.
        binding.listView.setDataHelper(new ListDataHelper() {
            @Override
            public ItemViewHolder createViewHolder(@NonNull ViewGroup parent, int viewType) {
                View v = LayoutInflater.from(CollectionActivity.this).inflate(R.layout.item_collection, parent, false);
                return new ItemViewHolder(v);
            }

            // The list's items are cast to CollectionGoods, so anything else stored in it would
            // fail here.
            @Override
            public void bindItem(f.h.a.l.adapter.ItemViewHolder holder, int viewType, int position) {
                ((ItemViewHolder) holder).bindGoods((CollectionGoods) binding.listView.getItem(position));
            }

            @Override
            public void requestPage(int page) {
                loadPage(page);
            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_collection;
            }

            @Override
            public int getItemViewType(int viewType) {

                return 0;
            }
        });
        // Called last, after the load-state and data helpers are installed, so any reload it
        // starts goes through requestPage.
        binding.listView.showErrorAndReload();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collection;
    }

    private void onBackClicked(View v) {
        this.finish();
    }

    private void onDeleteClicked(View v) {
        deleteSelected();
    }

    private void onBuyClicked(View v) {
        addToCart();
    }

    public void addToCart() {
        List<Integer> ids = getCheckedGoodsIds();
        // The null check is extra protection: getCheckedGoodsIds always returns a list, and an
        // empty list shows the prompt instead of sending a request.
        if (ids == null || ids.size() < 1) {
            ToastUtils2.show(this, "请选择要加购的商品");
        } else {
            buyGoods(ids);
        }
    }

    /**
     * 刷新全选和全不选
     */
    public void updateCheckAllState() {
        // Starts as true only for a non-empty list, then drops to false at the first unchecked
        // item. With no items the header is unchecked and the bottom bar is hidden.
        boolean isAllChecked = binding.listView.getAllData().size() > 0;
        for (CollectionGoods goods : binding.listView.<CollectionGoods>getAllData()) {
            if (!goods.isChecked()) {
                isAllChecked = false;
                break;
            }
        }
        setCheckAllChecked(isAllChecked);
        if (binding.listView.getAllData().size() < 1) {
            binding.rootLayout.setVisibility(View.GONE);
        } else {
            binding.rootLayout.setVisibility(View.VISIBLE);
        }

    }

    public void deleteSelected() {
        List<Integer> ids = getCheckedGoodsIds();
        if (ids == null || ids.size() < 1) {
            ToastUtils2.show(this, "请选择要删除的商品");
        } else {
            deleteGoods(ids);
        }
    }

    /**
     * Returns ids in list order, with no dedup. An empty list means nothing is checked.
     */
    public List<Integer> getCheckedGoodsIds() {
        List<Integer> ids = new ArrayList<>();
        for (CollectionGoods goods : binding.listView.<CollectionGoods>getAllData()) {
            if (goods.isChecked()) {
                ids.add(goods.getId());
            }
        }
        return ids;
    }

    /**
     * Every outcome reports back through setRequestData for the same page, so the list can finish
     * its refresh or load-more state even when the request fails.
     */
    public final void loadPage(final int page) {
        ApiRequests.collectionGoods(page).execute(new HttpCallback<ResponseData<PageResult<CollectionGoods>>>() {
            @Override
            public void onFailure(ErrorCode error) {
                // Network failure passes null, the same value used below for an unrecognised
                // response code.
                binding.listView.setRequestData(page, null);
            }

            @Override
            public void onSuccess(ResponseData<PageResult<CollectionGoods>> response) {
                // Only this code passes the page's items to the list. The header and bottom bar
                // are then recomputed from the new data.
                if (response.getCode().equals("000000")) {
                    binding.listView.setRequestData(page, response.getContent().getResult());
                    updateCheckAllState();
                } else if (response.getCode().equals("200948")) {
                    //empty
                    binding.listView.setRequestData(page, new ArrayList<>());
                    // This code is mapped to an empty page rather than an error, so the list gets
                    // no items instead of a failure.
                    updateCheckAllState();
                } else {
                    // Any other code is treated like a failure, and the server's message is shown
                    // as a toast.
                    binding.listView.setRequestData(page, null);
                    ToastUtils2.show(CollectionActivity.this, response.getMessage());
                }
            }
        });
    }

    /**
     * 加购
     */
    public final void buyGoods(List<Integer> ids) {
        // The list is not changed. Checked items stay checked after a successful add to the cart.
        ApiRequests.addToCart(ids).execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode error) {
                ToastUtils2.show(CollectionActivity.this, "购买失败，请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<String> response) {
                if (response.getCode().equals("000000")) {
                    ToastUtils2.show(CollectionActivity.this, "购买成功");
                } else {
                    ToastUtils2.show(CollectionActivity.this, response.getMessage());
                }
            }
        });
    }

    /**
     * 删除
     */
    public final void deleteGoods(final List<Integer> ids) {
        // ids is final so the callback can match the rows to remove once the server confirms the
        // delete.
        ApiRequests.deleteFavorites(ids).execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode error) {
                ToastUtils2.show(CollectionActivity.this, "删除失败，请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<String> response) {
                if (response.getCode().equals("000000")) {
                    ToastUtils2.show(CollectionActivity.this, "删除成功");

                    // Rows are removed locally instead of reloading the page. For example, with
                    // items [5, 7, 9] and ids [7], only 7 is removed, and the loop then checks 9
                    // at the same index.
                    List<CollectionGoods> hasList = binding.listView.getAllData();
                    for (int i = 0; i < hasList.size(); i++) {
                        CollectionGoods goods = hasList.get(i);
                        if (ids.contains(goods.getId())) {
                            binding.listView.removeItem(goods);
                            // step back so the item shifted into this slot is not skipped
                            i--;
                        }
                    }
                    // After removal the header state and the bar's visibility are recomputed, and
                    // the bar is hidden if the list became empty.
                    updateCheckAllState();
                } else {
                    ToastUtils2.show(CollectionActivity.this, response.getMessage());
                }
            }
        });
    }

    /**
     * Sets the header checkbox from code. The listener is detached first, because onCheckedChanged
     * would otherwise change every item to match.
     */
    public void setCheckAllChecked(boolean b) {
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.checkBox.setChecked(b);
        binding.checkBox.setOnCheckedChangeListener(this);
    }

    /**
     * Runs only when the user toggles the header checkbox. It sets every item to the new state and
     * redraws the rows so their checkboxes match.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        for (CollectionGoods goods : binding.listView.<CollectionGoods>getAllData()) {
            goods.setChecked(isChecked);
        }
        binding.listView.refreshAdapter();
    }

    /**
     * Inner class, so its row actions call this activity's delete, add-to-cart and check-state
     * methods directly.
     */
    public class ItemViewHolder extends f.h.a.l.adapter.ItemViewHolder implements CompoundButton.OnCheckedChangeListener {

        @BindView(R.id.check_0)
        public CheckBox check0;
        @BindView(R.id.iv_img)
        public ImageView ivImg;
        @BindView(R.id.rlLabel)
        public RecyclerView rvLabel;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_model)
        public TextView tvModel;
        @BindView(R.id.tv_price)
        public TextView tvPrice;
        @BindView(R.id.llStatusLP)
        public LinearLayout llStatusLP;
        @BindView(R.id.ivFlashStatus)
        public ImageView ivFlashStatus;
        @BindView(R.id.llLiveStatus)
        public LinearLayout llLiveStatus;
        @BindView(R.id.ivLiveIcon)
        public ImageView ivLiveIcon;
        @BindView(R.id.llOnlinePrice)
        public LinearLayout llOnlinePrice;
        @BindView(R.id.tvOnlinePrice)
        public TextView tvOnlinePrice;
        @BindView(R.id.tvOftenBuy)
        public TextView tvOftenBuy;
        @BindView(R.id.fl_label)
        public XCFlowLayout xcFlowLayout;
        @BindView(R.id.vSpan)
        public View vSpan;

        @BindView(R.id.v_from)
        public GoodsFromView fromView;
        @BindView(R.id.ivVideo)
        public ImageView ivVideo;

        /**
         * The item shown by this row. It is replaced on every bindGoods, so clicks and checks
         * always act on the item currently bound.
         */
        public CollectionGoods goods;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must happen before the listener line below, because check0 is null until
            // ButterKnife fills it.
            ButterKnife.bind(this, itemView);
            check0.setOnCheckedChangeListener(this);
        }

        /**
         * A recycled row keeps its old view state, so every optional view is explicitly set
         * visible or gone here.
         */
        public final void bindGoods(CollectionGoods goods) {
            this.goods = goods;

            // Without detaching the listener, setting the recycled checkbox would fire
            // onCheckedChanged and write the state back into the item, or into the previously
            // bound one.
            check0.setOnCheckedChangeListener(null);
            check0.setChecked(goods.isChecked());
            check0.setOnCheckedChangeListener(this);

            ImageLoadUtils.loadGoodsImage(ivImg, goods.getImg());
            if (goods.getHasVideo() == 1) {
                ivVideo.setVisibility(View.VISIBLE);
            } else
                ivVideo.setVisibility(View.GONE);
            LabelViews.showSpecialLabelList(rvLabel, 0, goods.getLabel());
            tvName.setText(goods.getName());

            // TextUtils.isEmpty treats both null and "" as having no red packet text, and either
            // hides the view.
            ListRedBackView redView = (ListRedBackView) findView(R.id.llRedBack);
            if (TextUtils.isEmpty(goods.returnRedPacketDesc)) {
                redView.setVisibility(View.GONE);
            } else {
                redView.setVisibility(View.VISIBLE);
                redView.setRedPacketText(goods.returnRedPacketDesc);
            }

            tvModel.setText(goods.getSpecification());
            // Items of this price type show a fixed label instead of a formatted amount.
            if (PriceFormatter.getPriceType(goods.getSellingPrice()) == PriceFormatter.TYPE_FIXED) {
                tvPrice.setText("定价中");
            } else {
                tvPrice.setText(PriceFormatter.formatYuanString(goods.getSellingPrice()));
            }

            fromView.hideDefaultViews();
            fromView.setCouponVisible(goods.getIsSpecialSale() == 1);
            fromView.setTagImage(goods.getAppIconUrl());
            fromView.setTitleImage(goods.chineseHerbGradeIconUrl);

            // The gift tag is set only when a gift exists. Gift type 1 gets the overseas tag, and
            // every other type gets a price tag with the received price.
            if (goods.getGiftExists() == 1) {
                if (goods.getGiftType() == 1) {
                    fromView.setOverseasTag(goods.getIsPreviewGift() == 1);
                } else {
                    fromView.setPriceTag(goods.getIsPreviewGift() == 1, goods.getReceivedPrice());
                }
            }

            fromView.setTags(goods.keyFeature, goods.secondaryFeature, goods.supplementaryFeature);

            if (goods.getFlashSaleId() > 0) {
                ivFlashStatus.setVisibility(View.VISIBLE);
            } else {
                ivFlashStatus.setVisibility(View.GONE);
            }

            if (goods.getLiveRoomId() > 0) {
                llLiveStatus.setVisibility(View.VISIBLE);
                // The live icon loads as an animated GIF with the application context, so the load
                // is not tied to this activity's lifecycle.
                Glide.with(MyApp.getInstance()).asGif().load(R.mipmap.icon_live_status).into(ivLiveIcon);
            } else {
                llLiveStatus.setVisibility(View.GONE);
            }

            if (goods.isOftenBuy()) {
                tvOftenBuy.setVisibility(View.VISIBLE);
            } else {
                tvOftenBuy.setVisibility(View.GONE);
            }

            // Online prices at or below 0.009 count as none. For example, 0.01 shows the row and
            // 0.005 hides it.
            if (goods.getOnlinePrice() > 0.009) {
                llOnlinePrice.setVisibility(View.VISIBLE);
                tvOnlinePrice.setText(PriceFormatter.formatYuan(goods.getOnlinePrice()));
            } else {
                llOnlinePrice.setVisibility(View.GONE);
            }

            // Repeats the four checks above, so the status container is hidden exactly when all of
            // its children are hidden.
            if (goods.getFlashSaleId() > 0 || goods.getLiveRoomId() > 0 || goods.getOnlinePrice() > 0.009 || goods.isOftenBuy()) {
                llStatusLP.setVisibility(View.VISIBLE);
            } else {
                llStatusLP.setVisibility(View.GONE);
            }

            //标签
            LabelViews.fillGoodsLabels(xcFlowLayout, goods.getLabel(), CollectionActivity.this);
            // The spacer takes the place of the label area only when the label list is null or
            // empty.
            if (goods.getLabel() == null || goods.getLabel().size() == 0) {
                vSpan.setVisibility(View.VISIBLE);
            } else {
                vSpan.setVisibility(View.GONE);
            }
        }

        /**
         * A check may have completed the set, so it triggers a full recount. An uncheck always
         * means not all are checked, so it clears the header without scanning.
         */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                goods.setChecked(true);
                updateCheckAllState();
            } else {
                goods.setChecked(false);
                setCheckAllChecked(false);
            }
        }

        @OnClick({R.id.v_btn_scan, R.id.iv_btn_buy, R.id.iv_btn_del, R.id.llLiveStatus})
        public void onViewClicked(View view) {
            // Each button acts on this row's item alone, through the same server calls as the bulk
            // actions.
            switch (view.getId()) {
                case R.id.v_btn_scan:
                    GoodsDetailActivity.startWithGoods(CollectionActivity.this, goods);
                    break;
                case R.id.iv_btn_del:
                    deleteGoods(Arrays.asList(goods.getId()));
                    break;
                case R.id.iv_btn_buy:
                    // Items with no stock are stopped before the price checks.
                    if (goods.getQuantity() <= 0) {
                        ToastUtils.showShort("当前商品无库存");
                        break;
                    }
                    // Only this price type is sent to the cart. Ally-only prices and every other
                    // type get a toast and make no request.
                    if(PriceFormatter.getPriceType(""+goods.getSellingPrice()) == 0) {
                        buyGoods(Arrays.asList(goods.getId()));
                    }else if(PriceFormatter.getPriceType(""+goods.getSellingPrice()) == PriceFormatter.TYPE_ALLY) {
                        ToastUtils.showShort("亲，加盟用户才有资格购买哟！");
                    }else {
                        ToastUtils.showShort("此商品不可加入购物车");
                    }
                    break;
                case R.id.llLiveStatus:
                    // The live room id is passed as a decimal string.
                    GoodsNavigator.openLiveRoom(CollectionActivity.this, goods.getLiveRoomId() + "");
                    break;
            }
        }
    }

}
