/*
 * Lists combination-sale deals, each as a card with a description, a countdown, a cover and a
 * nested strip of its goods. initContentView binds the views, and initViews installs the list
 * delegate and starts a refresh; the delegate's loadData runs loadRelations. loadCombinationBanner
 * separately fills the header image and background. loadRelations also sets timeOffset, which
 * every card adds to the device clock so its countdown follows server time. Tapping a card opens
 * RelationDetailActivity, tapping a goods opens GoodsDetailActivity, and a result with request
 * code 101 forces the list to reload.
 */
package com.gardevan.yyg.module.relation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornelio.xbase.xui.list.XXSuperListView;
import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.base.list.YygSuperListView;
import com.gardevan.yyg.bean.base.AdvItem;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.HomeUnit;
import com.gardevan.yyg.bean.common.RelationBean;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;
import com.gardevan.yyg.module.relation.view.GoodsTimeView;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.adapter.ClickableAdapter;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.loadstate.LoadStateHelper;
import app.util2.DensityUtils;
import app.util.TimeUtils;
import shop.quantity.popup.PopupCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 组合购专区
 */
public class RelationAreaActivity extends BaseActivity implements PopupCallback {

    public ImageView backButton;
    public ImageView topImage;
    public TextView titleView;
    public YygSuperListView relationList;
    public RelativeLayout colorLayout;

    /**
     * Server time minus TimeUtils.now(), taken from the first deal's "now". It stays 0 until a
     * non-empty list arrives; for example a server value of 1,000,500 against a local 1,000,000
     * gives 500.
     */
    public long timeOffset = 0L;

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_area_relation);
        ButterKnife.bind(this);

        initViews();
        bindItemClicks();
        loadCombinationBanner();
    }

    @Override
    public void onResult(int requestCode, Object... objects) {
        if (requestCode == 101) {
            // forceRefresh reloads through the delegate, which calls loadRelations again.
            relationList.forceRefresh();
        }
    }

    public final void loadRelations() {
        ApiRequests.createCombinationSaleListRequest().enqueue(new HttpCallback<ResponseData<List<RelationBean>>>() {
            @Override
            public void onSuccess(ResponseData<List<RelationBean>> body) {
                // Only code "000000" counts as success. Any other code clears the list by passing
                // null and shows the server's message.
                if (body.getCode().equals("000000")) {
                    if (body.getContent() != null) {
                        relationList.setRequestData(0, body.getContent());
                        if (body.getContent().size() > 0) {
                            // Only the first deal's "now" is used, and the offset is recomputed on
                            // every successful load.
                            timeOffset = Long.parseLong(body.getContent().get(0).now) - TimeUtils.now();
                        } else {
                            timeOffset = 0L;
                        }
                    } else {
                        // Null content is shown as an empty list, while a failed request or a
                        // non-success code passes null instead.
                        relationList.setRequestData(0, new ArrayList<RelationBean>());
                    }
                } else {
                    relationList.setRequestData(0, null);
                    ToastUtils2.showTip(RelationAreaActivity.this, body.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode error) {
                // Network failure passes null, just as an error code does, but shows no message.
                relationList.setRequestData(0, null);
            }
        });
    }

    public final void loadCombinationBanner() {
        ApiRequests.fetchAdsByPage("CombinationSale").enqueue(new HttpCallback<ResponseData<HashMap<String, HomeUnit>>>() {
            @Override
            public void onSuccess(ResponseData<HashMap<String, HomeUnit>> body) {
                if (body.getCode().equals("000000")) {
                    // Only the "CombinationSaleBanner" unit is read. If the map lacks it, the
                    // header keeps its layout defaults.
                    HomeUnit unit = body.getContent().get("CombinationSaleBanner");
                    if (unit == null) {
                        return;
                    }
                    List<AdvItem> banners = unit.getItems();

                    // Only the first banner item is used, and its image and colour are applied
                    // independently whenever each is non-empty.
                    if (!TextUtils.isEmpty(banners.get(0).getImg())) {
                        ImageLoadUtils.loadImage(topImage, banners.get(0).getImg());
                    }
                    if (!TextUtils.isEmpty(banners.get(0).getBackgroundColor())) {
                        // The colour arrives without '#', so "FF6600" becomes "#FF6600" before it
                        // is parsed.
                        colorLayout.setBackgroundColor(Color.parseColor("#" + banners.get(0).getBackgroundColor()));
                    }
                } else {
                    ToastUtils2.showText(RelationAreaActivity.this, body.getMessage());
                }
            }

            // On failure the header simply keeps its layout defaults.
            @Override
            public void onFailure(ErrorCode error) {

            }
        });
    }

    public final void bindItemClicks() {
        // Handles clicks on the outer deal cards. Only item_list_go_zm reacts, opening the detail
        // screen with the deal id turned into a string and the deal name.
        relationList.getAdapter().setChildClickListener(new ClickableAdapter.ChildClickListener() {
            @Override
            public void onChildClick(@NonNull RecyclerView.Adapter adapter, @NonNull View view, int itemPosition) {
                final RelationBean relationBean = (RelationBean) relationList.getItem(itemPosition);
                if (view.getId() == R.id.item_list_go_zm) {
                    RelationDetailActivity.launch(RelationAreaActivity.this, "" + relationBean.id, relationBean.name);
                }
            }
        });
    }

    /**
     * The views must be found before the delegate is set, because the delegate and refresh use
     * relationList and the bind methods read timeOffset.
     */
    public final void initViews() {
        backButton = (ImageView) findViewById(R.id.iv_btn_back);
        titleView = (TextView) findViewById(R.id.tv_title_center);
        topImage = (ImageView) findViewById(R.id.rela_list_top);
        colorLayout = (RelativeLayout) findViewById(R.id.rela_list_color);
        relationList = (YygSuperListView) findViewById(R.id.rela_list_re);

        titleView.setText("组合购专区");

        // 初始化列表
        relationList.setLoad(new LoadStateHelper());
        relationList.setEachInter(new XXSuperListView.ItemDelegate() {
            @Override
            public boolean canRefresh() {
                return true;
            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_list_relation;
            }

            @Override
            public void bindViewHolder(ItemViewHolder holder, int position) {
                final RelationBean item = (RelationBean) relationList.getItem(position);
                holder.setText2(R.id.item_list_rel_msg, item.description);
                ((GoodsTimeView) holder.findView(R.id.item_list_rel_time)).setDate(TimeUtils.now() + timeOffset, item.endDate);
                holder.addChildClickListeners(R.id.item_list_go_zm);

                // appCoverColor goes straight to Color.parseColor with no '#' added, unlike the
                // banner colour. When it is empty, the card falls back to the 8dp grey card
                // drawable.
                if (!TextUtils.isEmpty(item.appCoverColor)) {
                    holder.findView(R.id.item_list_rel_lyout).setBackground(createCardBackground(item.appCoverColor));
                } else {
                    holder.findView(R.id.item_list_rel_lyout).setBackgroundResource(R.drawable.bg_card_f1f2f6_8dp);
                }

                if (!TextUtils.isEmpty(item.appCoverPictureUrl)) {
                    ImageLoadUtils.loadImage((ImageView) holder.findView(R.id.item_list_rel_img), item.appCoverPictureUrl);
                } else {
                    ((ImageView) holder.findView(R.id.item_list_rel_img)).setImageResource(R.drawable.icon_relation_list_empty);
                }
                // Both branches set visibility every time, so a recycled holder never keeps the
                // divider state of its previous position.
                updateDividers(holder, position);

                final GoodsListItemView goodView = (GoodsListItemView) holder.findView(R.id.item_list_rel_re);
                // A deal with null or no goods hides the nested strip entirely.
                if (item.goods == null || item.goods.size() == 0) {
                    goodView.setVisibility(View.GONE);
                } else {
                    goodView.setVisibility(View.VISIBLE);
                    // Hands this deal's goods to the nested GoodsListItemView, which shows at most
                    // three of them.
                    goodView.setOutData(0, item.goods, true, null);
                    // A new listener is set on each bind and captures this card's item. That way
                    // itemPosition indexes this deal's goods list, from 0 to 2 because of the
                    // three-item cap.
                    goodView.getAdapter().setChildClickListener(new ClickableAdapter.ChildClickListener() {
                        @Override
                        public void onChildClick(@NonNull RecyclerView.Adapter adapter, @NonNull View view, int itemPosition) {
                            if (view.getId() == R.id.item_list_go_xq) {
                                GoodsDetailActivity.startWithGoods(RelationAreaActivity.this, item.goods.get(itemPosition));
                            }
                        }
                    });
                }
            }

            // Builds a filled rounded card with an 8dp radius converted to pixels. colorHex must
            // be a format Color.parseColor accepts.
            public final GradientDrawable createCardBackground(String colorHex) {
                int radiusPx = DensityUtils.dpToPx(RelationAreaActivity.this, 8f);
                int color = Color.parseColor(colorHex);

                GradientDrawable drawable = new GradientDrawable();
                drawable.setColor(color);
                drawable.setCornerRadius(radiusPx);

                return drawable;
            }

            // Shows the top divider only on the first card and the bottom divider only on the
            // last. With four deals, position 0 gets the top one and position 3 the bottom one; a
            // single deal gets both.
            public final void updateDividers(ItemViewHolder holder, int position) {
                if (position == 0) {
                    holder.findView(R.id.item_list_rel_view).setVisibility(View.VISIBLE);
                } else {
                    holder.findView(R.id.item_list_rel_view).setVisibility(View.GONE);
                }

                if (relationList.getAllData().size() - 1 == position) {
                    holder.findView(R.id.item_list_rel_butview).setVisibility(View.VISIBLE);
                } else {
                    holder.findView(R.id.item_list_rel_butview).setVisibility(View.GONE);
                }
            }

            @Override
            public void loadData(int position) {
                loadRelations();
            }
        });
        // Starts the first load through the delegate just installed.
        relationList.refresh();
    }

    /**
     * Both the back button and the title are bound here, but only the back button closes the
     * screen.
     */
    @OnClick({R.id.iv_btn_back, R.id.tv_title_center})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_btn_back) {
            finish();
        }
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, RelationAreaActivity.class);
        context.startActivity(intent);
    }
}
