/*
 * Lists goods in a combination-sale activity of type 1 or 2, and lets the user search them, open
 * details, open a live room or buy. start packs the type, goods id, info id and description into
 * the intent. initContentView reads them back, styles the hint bar by type, and wires a
 * YygListView whose data helper asks requestGoods for each page. requestGoods sends the goods id,
 * info id and current keyword, then feeds the result, an empty list or null back to the list.
 * search stores a new keyword and refreshes the list, so later page requests use it.
 */
package com.gardevan.yyg.module.goods;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.obtevo.MyTextView;
import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.base.list.YygListView;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.common.MhGroup;
import com.gardevan.yyg.bean.goods.Goods;
import com.gardevan.yyg.dialog.MainBuyGoodsDialog;
import com.gardevan.yyg.ui.activits.CartActivity;
import com.hz.purchase.R;

import com.blankj.utilcode.util.KeyboardUtils;
import app.http.error.ErrorCode;
import app.http.callback.HttpCallback;
import app.framework.core.ui.toast.ToastUtils2;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;
import app.api.request.ApiRequests;
import app.util2.GoodsItemBinder;
import app.util2.PriceFormatter;
import app.shop.core.util.GoodsNavigator;

import java.util.ArrayList;

public class GroupMHGoodsActivity extends BaseActivity {

    @BindView(R.id.et_in)
    public EditText etIn;
    @BindView(R.id.iv_btn_more)
    public ImageView ivBtnMore;
    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.ll_hint)
    public LinearLayout llHint;
    @BindView(R.id.tv_label)
    public MyTextView tvLabel;
    @BindView(R.id.tv_hint)
    public TextView tvHint;
    @BindView(R.id.yy_list_goods)
    public YygListView yygListView;

    public int type;       //活动类型。1: 买赠; 2: 随心换
    public String goodsId;//商品id
    public String infoId;
    public String desc;  //文案描述
    /**
     * Starts empty, so requests are sent without a search term until search sets one.
     */
    public String keyword = "";

    /**
     * The extra keys here must match the ones read in initContentView, and type must be 1 or 2 or
     * the screen closes right after opening.
     */
    public static void start(Context context, int type, String goodsId,String infoId,String desc) {
        Intent intent = new Intent(context, GroupMHGoodsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("infoId", infoId);
        intent.putExtra("desc", desc);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_goods_group_mh);
        // Binding must follow setContentView, since the views are looked up in the layout just
        // inflated.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            // A missing type extra gives -1, and a null intent leaves type at 0. Both fall into
            // the else branch below, which finishes the activity and returns before any list
            // setup.
            type = intent.getIntExtra("type", -1);
            goodsId = intent.getStringExtra("goodsId");
            infoId = intent.getStringExtra("infoId");
            desc = intent.getStringExtra("desc");
        }
        if(type == 1){
            llHint.setBackgroundColor(Color.parseColor("#FFF3EB"));
            tvLabel.setText("买赠");
            tvLabel.setSolidColor(Color.parseColor("#FF7715"));
            tvLabel.applyBackground();
        }else if(type == 2){
            llHint.setBackgroundColor(Color.parseColor("#FFEBEE"));
            tvLabel.setText("随心换");
            tvLabel.setSolidColor(Color.parseColor("#E93B35"));
            tvLabel.applyBackground();
        }else {
            finish();
            return;
        }

        ivBtnMore.setImageResource(R.drawable.icon_good_detail_cart);
        ivBtnMore.setVisibility(View.VISIBLE);

        // Only the search action key is handled; other editor actions return false and keep their
        // default behaviour.
        etIn.setOnEditorActionListener((v, actionId, event) -> onEditorAction( v,  actionId,  event));

        //商品列表
        yygListView.setEnableRefresh(true);
        yygListView.setEnableLoadMore(true);
        // Every row uses one layout and one item type, and each page the list asks for is
        // forwarded to requestGoods with that page number.
        yygListView.setDataHelper(new ListDataHelper() {
            @Override
            public int getItemLayout(int viewType) {
                return R.layout.item_goods_common;
            }

            @Override
            public int getItemType(int position) {
                return 0;
            }

            @Override
            public void bindItem(ItemViewHolder holder, int itemType, int position) {
                GoodsItemBinder.bindGoodsItem(GroupMHGoodsActivity.this, holder, (GoodsItem) yygListView.getItem(position));
            }

            @Override
            public void requestPage(int page) {
                GroupMHGoodsActivity.this.requestGoods(page);
            }
        });
        // Called after setDataHelper, so any request it leads to already has requestPage in place.
        yygListView.showErrorAndReload();
        // Clicks on views inside a row are routed to onItemChildClick with the row position.
        yygListView.getAdapter().setOnItemChildClickListener((vh, view, position) -> onItemChildClick( vh,  view,  position));
    }


    /**
     * Reads goodsId, infoId and keyword at call time, so a new search affects only requests made
     * after it.
     */
    public final void requestGoods(final int page) {
        ApiRequests.completeCombinationSaleList(page,goodsId,infoId,keyword)
                .execute(new HttpCallback<ResponseData<MhGroup>>() {
                    @Override
                    public void onFailure(ErrorCode error) {
                        // A failed request reports a null page, unlike the empty list passed when
                        // the server answers with another code.
                        yygListView.setRequestData(page, null);
                    }

                    @Override
                    public void onSuccess(ResponseData<MhGroup> response) {
                        // Only code "000000" with a content body counts as success. The hint text
                        // is then replaced with the desc from the response, not the one passed in
                        // the intent.
                        if ("000000".equals(response.getCode()) && response.getContent() != null) {
                            yygListView.setRequestData(page, response.getContent().result);
                            tvHint.setText(response.getContent().desc);
                            // Selecting the TextView is what lets a marquee-ellipsized label
                            // scroll.
                            tvHint.setSelected(true);
                        } else {
                            yygListView.setRequestData(page, new ArrayList<>());
                        }
                    }
                });
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event){
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();
            return true;
        }
        return false;
    }
    public final void search(){
        // The trimmed text replaces keyword, so a blank box drops the search term on the next
        // refresh.
        this.keyword = etIn.getText().toString().trim();
        KeyboardUtils.hideSoftInput(this);
        yygListView.refresh();
    }
    private void onItemChildClick(RecyclerView.Adapter viewHolder, View view, int position){
        // The row item is read as a GoodsItem and used through its Goods type for the stock, price
        // and live-room checks.
        Goods goods = (GoodsItem) yygListView.getItem(position);
        switch (view.getId()) {
            case R.id.iv_btn_add:
                //添加购物车
                if (goods.getQuantity() > 0 && PriceFormatter.getPriceType(goods.getSellingPrice()) == 0) {
                    MainBuyGoodsDialog dialog = new MainBuyGoodsDialog(GroupMHGoodsActivity.this, goods);
                    dialog.show();
                } else {
                    if (goods.getQuantity() <= 0) {
                        ToastUtils2.show(GroupMHGoodsActivity.this, "当前商品无库存");
                    } else {
                        if (PriceFormatter.getPriceType(goods.getSellingPrice()) == PriceFormatter.TYPE_ALLY) {
                            ToastUtils2.show(GroupMHGoodsActivity.this, "亲，加盟用户才有资格购买哟！");
                        } else {
                            ToastUtils2.show(GroupMHGoodsActivity.this, "此商品不能加入购物车");
                        }
                    }
                }
                break;
            case R.id.llLiveStatus:
                // A room id of 0 or less leaves the click with no effect; a positive id is passed
                // on as a string.
                if( goods.getLiveRoomId() > 0){
                    GoodsNavigator.openLiveRoom( this, ""+goods.getLiveRoomId());
                }
                break;
            default:
                // Any other clicked child view in the row opens the goods detail screen.
                GoodsDetailActivity.startWithGoods(GroupMHGoodsActivity.this, goods);
                break;
        }

    }
    @OnClick({R.id.iv_btn_back, R.id.tv_btn_hunt, R.id.iv_btn_more})
    public void onViewClicked(View view) {
        // The cart icon in the title bar opens the cart, and the hunt button runs the same search
        // as the keyboard's search key.
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.iv_btn_more:
                CartActivity.startCart(this);
                break;
            case R.id.tv_btn_hunt:
                search();
                break;

            default:
                break;
        }
    }
}
