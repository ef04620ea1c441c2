/*
 * Shows a paged, refreshable list of goods that match search conditions supplied by the hosting
 * ExplosiveGoldActivity. onPageLoaded does a two-step lookup. It first searches by the GoodsWords
 * conditions to get goods ids, then loadGoods fetches full GoodsItem records for those keys and
 * passes them to onDataLoaded. Each failure ends either in onDataLoaded with null or in
 * requestData with an empty list and a message. Each row is a GoodViewHolder that reads its item
 * from the fragment by position, fills the stock, price and coin views, and opens the detail
 * screen or a buy dialog on click.
 */
package com.gardevan.yyg.module.activits.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.list.RefreshListFragment;
import app.loadstate.LoadStateHelper;
import app.util2.PriceFormatter;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.common.GoodsWords;
import com.gardevan.yyg.bean.common.ListGoodsKey;
import com.gardevan.yyg.dialog.MainBuyGoodsDialog;
import com.gardevan.yyg.module.activits.ExplosiveGoldActivity;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;
import com.hz.purchase.R;

import app.framework.core.ui.toast.ToastUtils2;
import f.h.a.l.adapter.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ExplosiveGoldGoodsFragment extends RefreshListFragment {
    /**
     * Cached search conditions. This class assigns it only in getGoodsWords, and it stays null
     * until the host activity provides it.
     */
    public GoodsWords goodsWords;

    public static ExplosiveGoldGoodsFragment newInstance() {
        Bundle args = new Bundle();
        ExplosiveGoldGoodsFragment fragment = new ExplosiveGoldGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    /**
     * There is a single row type, so createItemViewHolder ignores itemType.
     */
    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public ItemViewHolder createItemViewHolder(@NonNull ViewGroup parent, int itemType) {
        // Inflated against parent for its layout params but not attached, because the list adds
        // the row itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_goods_list_explosivegold, parent, false);
        return new GoodViewHolder(view);
    }

    @Override
    public void onBindItem(ItemViewHolder holder, int position) {
        GoodViewHolder viewHolder = (GoodViewHolder) holder;
        viewHolder.bindData(position);
    }

    @Override
    public void onPostInit() {
        super.onPostInit();
        // The empty view shows the passed object when it is a String, and a default "no goods"
        // hint otherwise, including for null.
        setLoadHelper(new LoadStateHelper() {
            @Override
            public void bindEmptyView(View emptyView, boolean isFail, Object object) {
                TextView tvHint = emptyView.findViewById(R.id.tv_hint);
                if (object != null && object instanceof String) {
                    tvHint.setText((String) object);
                } else {
                    tvHint.setText("暂无相关商品~");
                }
            }

            @Override
            public int getEmptyLayoutId() {
                return R.layout.layout_goods_list_empty;
            }
        });
        setListBackground(getResources().getColor(R.color.bg_color_2));
    }

    @Override
    public void onPageLoaded(final int page) {
        final GoodsWords goodsWords = getGoodsWords();
        // Without conditions no request is made, and the page ends with no data.
        if (goodsWords == null) {
            onDataLoaded(page, null);
            return;
        }
        // Records the conditions' current string form on the object itself before they are sent.
        goodsWords.setOldString(goodsWords.toString());
        ApiRequests.searchGoodsByCondition(page, goodsWords).execute(new HttpCallback<ResponseData<ListGoodsKey>>() {
            @Override
            public void onFailure(ErrorCode code) {
                ToastUtils2.showToast(getContext(), "商品查询失败,请检查网络是否通畅");
                onDataLoaded(page, null);
            }

            @Override
            public void onSuccess(ResponseData<ListGoodsKey> response) {
                // "000000" is treated as success. Any other code passes the server's message to
                // requestData with an empty list.
                if ("000000".equals(response.getCode())) {
                    // A non-empty id list leads to the second request. An empty one ends the page
                    // with the default hint.
                    if (response.getContent().getList().size() > 0) {
                        loadGoods(page, response.getContent().getList());
                    } else {
                        requestData(page, new ArrayList<>(), "暂无相关商品~");
                    }
                } else {
                    requestData(page, new ArrayList<>(), response.getMessage());
                }
            }
        });
    }

    public void loadGoods(final int page, List<ListGoodsKey.Item> keyItems) {
        List<String> keys = new ArrayList<>();
        for (ListGoodsKey.Item item : keyItems) {
            // The key is the goods id followed directly by containSpecial with no separator. For
            // example, id 1024 and containSpecial 1 give "10241".
            keys.add("" + item.getGoodsId() + item.getContainSpecial());
        }
        ApiRequests.goodsListNormal(keys, true, null).execute(new HttpCallback<ResponseData<List<GoodsItem>>>() {
            @Override
            public void onFailure(ErrorCode code) {
                ToastUtils2.showToast(getContext(), "商品查询失败,请检查网络是否通畅");
                onDataLoaded(page, null);
            }

            @Override
            public void onSuccess(ResponseData<List<GoodsItem>> response) {
                if ("000000".equals(response.getCode())) {
                    // The second request's content goes straight to onDataLoaded for the same
                    // page.
                    onDataLoaded(page, response.getContent());
                } else {
                    requestData(page, new ArrayList<>(), response.getMessage());
                }
            }
        });


    }

    /**
     * Looks up the conditions lazily and caches them. It returns null if the host is not an
     * ExplosiveGoldActivity or supplies null, in which case the next call tries again.
     */
    public final GoodsWords getGoodsWords() {
        if (goodsWords != null) {
            return goodsWords;
        }
        FragmentActivity activity = getActivity();
        if (activity instanceof ExplosiveGoldActivity) {
            ExplosiveGoldActivity explosiveGoldActivity = (ExplosiveGoldActivity) activity;
            goodsWords = explosiveGoldActivity.getGoodsWords();
        }
        return goodsWords;
    }

    /**
     * An inner class so it can call the fragment's getItem, getContext and getActivity.
     */
    public class GoodViewHolder extends ItemViewHolder {
        @BindView(R.id.v_span)
        public View vTopSpan;
        @BindView(R.id.iv_icon)
        public ImageView ivIcon;
        @BindView(R.id.tv_stock_tag)
        public TextView tvStockTag;
        @BindView(R.id.iv_bpj)
        public ImageView ivBpj;
        @BindView(R.id.tv_bpj_num)
        public TextView tvBpjNum;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_company)
        public TextView tvCompany;
        @BindView(R.id.tv_model)
        public TextView tvModel;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_tag_info)
        public TextView tvTagInfo;
        @BindView(R.id.ll_tag)
        public LinearLayout llTag;
        @BindView(R.id.tv_price)
        public TextView tvPrice;
        @BindView(R.id.tv_price_cost)
        public TextView tvPriceCost;
        @BindView(R.id.iv_btn_add)
        public ImageView ivBtnAdd;

        public GoodsItem goods;

        public GoodViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // ORs the strike-through flag into the existing paint flags, so the cost price is
            // drawn crossed out without losing other flags.
            tvPriceCost.getPaint().setFlags(tvPriceCost.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        public void bindData(int position) {
            // The top spacer shows only above the first row and must be reset on the others, since
            // rows are reused.
            if (position == 0) {
                vTopSpan.setVisibility(View.VISIBLE);
            } else {
                vTopSpan.setVisibility(View.GONE);
            }

            // Stored so that onViewClicked acts on the item this row last displayed.
            goods = (GoodsItem) ExplosiveGoldGoodsFragment.this.getItem(position);

            // Loads the first entry's thumbnail. No load is started when the image list is null or
            // empty.
            if (goods.getList() != null && goods.getList().size() > 0) {
                ImageLoadUtils.loadGoodsImage(ivIcon, goods.getList().get(0).getThumbnail());
            }
            // When stock is zero or below, the out-of-stock tag shows and the add icon switches to
            // its unavailable image. onViewClicked repeats the same stock check.
            if (goods.getStockNum() > 0) {
                tvStockTag.setVisibility(View.GONE);
                ivBtnAdd.setImageResource(R.drawable.icon_list_goods_add);
            } else {
                tvStockTag.setVisibility(View.VISIBLE);
                ivBtnAdd.setImageResource(R.drawable.icon_list_goods_add_un);
            }

            tvName.setText(goods.getName());
            tvCompany.setText(goods.getManufacturerName());
            tvModel.setText("规格：" + goods.getSpecification());
            if (TextUtils.isEmpty(goods.getExpirationDate())) {
                tvTime.setVisibility(View.GONE);
            } else {
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText("效期：" + goods.getExpirationDate());
            }

            tvPrice.setText(PriceFormatter.normalizePrice(goods.getSellingPrice()));

            // Both branches set the coin views, because a reused row may still show the previous
            // item's values.
            if (goods.getInVogueCoin() > 0) {
                ivBpj.setVisibility(View.VISIBLE);
                tvBpjNum.setText(PriceFormatter.formatTwoDecimals(goods.getInVogueCoin()));
                Object inVogueDesc = goods.getInVogueDesc();
                tvTagInfo.setText(inVogueDesc == null ? "" : "" + inVogueDesc);
            } else {
                ivBpj.setVisibility(View.GONE);
                tvBpjNum.setText("");
                tvTagInfo.setText("");
            }

            // Cost price shows only when it is above 0.009, roughly one cent or more. For example,
            // 0.005 is hidden and 0.01 is shown. A null or NaN value also falls into the hidden
            // branch.
            if (goods.getRetailPrice() == null || !(goods.getRetailPrice() > 0.009)) {
                tvPriceCost.setVisibility(View.GONE);
            } else {
                tvPriceCost.setText(PriceFormatter.formatYuan(goods.getRetailPrice()));
                tvPriceCost.setVisibility(View.VISIBLE);
            }
        }

        @OnClick({R.id.v_btn_item, R.id.iv_btn_add})
        public void onViewClicked(View view) {
            // Item area opens the goods detail screen. The add button opens the buy dialog only
            // when stock is positive, and otherwise the tap does nothing.
            switch (view.getId()) {
                case R.id.v_btn_item:
                    GoodsDetailActivity.startWithGoods(getContext(), goods);
                    break;
                case R.id.iv_btn_add:
                    if (goods.getStockNum() > 0) {
                        MainBuyGoodsDialog dialog = new MainBuyGoodsDialog(getActivity(), goods);
                        dialog.show();
                    }
                    break;
            }
        }
    }
}
