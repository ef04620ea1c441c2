/*
 * Shows a promotion goods list whose header depends on the "type" argument. Mode 0 offers a
 * category dialog and a purchase-status dialog; other modes offer a purchase-status radio group,
 * with the category fixed to the mode value. Every filter change, the search button and the
 * keyboard search action call forceRefresh on the YygSuperListView. For each page, the provider's
 * loadData reads the current search text, categoryFilter, purchaseFilter and sortOrder. The view
 * code depends on mode having been set in onCreate, and a successful buy dialog marks the row as
 * in the cart.
 */
package app.goods.promotion;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.base.list.YygSuperListView;
import com.gardevan.yyg.bean.base.PageList;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.dialog.MainBuyGoodsDialog;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;
import com.hz.purchase.R;

import f.h.a.l.adapter.ClickableAdapter;
import f.h.a.l.adapter.ItemViewHolder;
import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.base.BaseFragment;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.popup.DownListCallback;
import app.popup.DownListDialogBuilder;
import app.toast.ToastUtils;
import app.util2.PriceFormatter;

import java.util.ArrayList;
import java.util.List;

public class PromotionFragment extends BaseFragment {

    /**
     * searchInput is bound in both modes, but categoryText and typeText are bound only in mode 0,
     * and only mode-0 code touches them.
     */
    public EditText searchInput;
    public TextView categoryText;
    public TextView typeText;
    public YygSuperListView listView;
    /**
     * Copied from the "type" argument in onCreate; it stays 0 when there are no arguments.
     */
    public int mode;
    /**
     * Index into the five category dialog items (0 to 4), sent as the category filter; it starts
     * equal to mode.
     */
    public int categoryFilter = 0;
    /**
     * Index of the purchase-status choice, 0 to 2, set either by the dialog items or by the three
     * radio buttons.
     */
    public int purchaseFilter = 0;
    public int sortOrder = 0;
    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
        // listView is null until initList runs, so an early call only stores the value, and the
        // first load then uses it.
        if(listView != null) {
            listView.forceRefresh();
        }
    }

    /**
     * 创建实例
     */
    public static PromotionFragment newInstance(int type) {
        Bundle args = new Bundle();
        PromotionFragment fragment = new PromotionFragment();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // mode must already hold the argument value, which onCreate sets before the view is built.
        if (mode == 0)
            return R.layout.layout_activit_promotion_top;
        return R.layout.layout_activit_promotion_top_item;
    }

    @Override
    public void initView() {
        if (mode == 0) {
            searchInput = rootView.findViewById(R.id.et_in);
            categoryText = rootView.findViewById(R.id.tv_cate);
            typeText = rootView.findViewById(R.id.tv_type);
            // The category and purchase dialogs exist only in this header layout.
            categoryText.setOnClickListener(this::showCategoryDialog);
            typeText.setOnClickListener(this::showPurchaseDialog);
        } else {
            searchInput = rootView.findViewById(R.id.et_in);
            RadioGroup radioGroup = (RadioGroup) rootView.findViewById(R.id.radio_group);
            // In non-zero modes, this radio group takes the place of the purchase dialog.
            radioGroup.setOnCheckedChangeListener(this::onPurchaseRadioChanged);
        }

        rootView.findViewById(R.id.tv_btn_hunt).setOnClickListener(this::onSearchClick);
        // The keyboard search action reloads with the current text. Returning true consumes that
        // action; any other action returns false and falls through to default handling.
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    listView.forceRefresh();
                    return true;
                }
                return false;
            }
        });
        // Must come after searchInput is bound, because each page load reads the search field.
        initList();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            this.mode = bundle.getInt("type", 0);
        }
        // The starting category equals mode. For example, newInstance(3) loads category 3 with no
        // category dialog to change it, while mode 0 starts at 0 and the dialog can change it.
        categoryFilter = mode;
    }

    public final void initList() {
        listView = rootView.findViewById(R.id.yyg_list);

        listView.setEachInter(new YygSuperListView.FooterItemProvider() {
            @Override
            public void bindViewHolder(ItemViewHolder viewHolder, int position) {
                // The spacer is shown only on the row at position 0 and hidden on all others,
                // because views are reused between rows.
                if (position == 0) {
                    viewHolder.findView(R.id.v_span).setVisibility(View.VISIBLE);
                } else {
                    viewHolder.findView(R.id.v_span).setVisibility(View.GONE);
                }
                GoodsItem item = (GoodsItem) listView.getItem(position);
                ImageLoadUtils.loadGoodsImage((ImageView) viewHolder.findView(R.id.iv_icon), item.getImg());
                viewHolder.findView(R.id.iv_video_tag).setVisibility(View.GONE);
                viewHolder.setText2(R.id.tv_name, item.getName());
                viewHolder.setText2(R.id.tv_company, item.getManufacturerName());
                viewHolder.setText2(R.id.tv_model, "规格：" + item.getSpecification());
                //加入购物车提示标签
                if (item.getIsInCart() == 1) {
                    viewHolder.findView(R.id.tv_cart_status).setVisibility(View.VISIBLE);
                } else {
                    viewHolder.findView(R.id.tv_cart_status).setVisibility(View.GONE);
                }
                //显示效期或无库存标签
                if (TextUtils.isEmpty(item.getExpirationDate())) {
                    viewHolder.findView(R.id.tv_time).setVisibility(View.GONE);
                } else {
                    viewHolder.findView(R.id.tv_time).setVisibility(View.VISIBLE);
                    viewHolder.setText2(R.id.tv_time,"效期："+ item.getExpirationDate() );
                }
                // Stock above 0 hides the no-stock tag and uses the normal add icon; stock of 0 or
                // below shows the tag and the other icon. The add button stays clickable in both
                // cases.
                if (item.getStockNum() > 0) {
                    viewHolder.findView(R.id.tv_stock_tag).setVisibility(View.GONE);
                    ((ImageView)viewHolder.findView(R.id.iv_btn_add)).setImageResource(R.drawable.icon_list_goods_add);
                } else {
                    viewHolder.findView(R.id.tv_stock_tag).setVisibility(View.VISIBLE);
                    ((ImageView)viewHolder.findView(R.id.iv_btn_add)).setImageResource(R.drawable.icon_list_goods_add_un);
                }
                List<String> label = new ArrayList<>();
                viewHolder.findView(R.id.tv_tag_1).setVisibility(label.contains("1") ? View.VISIBLE : View.GONE);
                viewHolder.findView(R.id.tv_tag_2).setVisibility(label.contains("2") ? View.VISIBLE : View.GONE);
                viewHolder.findView(R.id.tv_tag_3).setVisibility(label.contains("3") ? View.VISIBLE : View.GONE);
                viewHolder.findView(R.id.tv_tag_4).setVisibility(label.contains("4") ? View.VISIBLE : View.GONE);
                viewHolder.findView(R.id.tv_tag_5).setVisibility(label.contains("5") ? View.VISIBLE : View.GONE);
                viewHolder.findView(R.id.tv_tag_6).setVisibility(label.contains("6") ? View.VISIBLE : View.GONE);
                viewHolder.findView(R.id.tv_tag_7).setVisibility(label.contains("7") ? View.VISIBLE : View.GONE);

                viewHolder.findView(R.id.tv_tag_8).setVisibility(label.contains("8") ? View.VISIBLE : View.GONE);
                viewHolder.findView(R.id.tv_tag_9).setVisibility(label.contains("9") ? View.VISIBLE : View.GONE);
                viewHolder.findView(R.id.tv_tag_10).setVisibility(label.contains("10") ? View.VISIBLE : View.GONE);
                viewHolder.findView(R.id.tv_tag_11).setVisibility(label.contains("11") ? View.VISIBLE : View.GONE);
                viewHolder.findView(R.id.tv_tag_12).setVisibility(label.contains("12") ? View.VISIBLE : View.GONE);
                viewHolder.findView(R.id.tv_tag_13).setVisibility(label.contains("13") ? View.VISIBLE : View.GONE);
                viewHolder.findView(R.id.tv_tag_14).setVisibility(label.contains("14") ? View.VISIBLE : View.GONE);
                viewHolder.findView(R.id.tv_tag_16).setVisibility(label.contains("16") ? View.VISIBLE : View.GONE);
                viewHolder.findView(R.id.tv_tag_17).setVisibility(label.contains("17") ? View.VISIBLE : View.GONE);
                viewHolder.findView(R.id.tv_tag_18).setVisibility(label.contains("18") ? View.VISIBLE : View.GONE);
                viewHolder.findView(R.id.ll_coupon).setVisibility(View.GONE);
                viewHolder.setText2(R.id.tv_price, PriceFormatter.normalizePrice(item.getSellingPrice()));
                viewHolder.setText2(R.id.tv_119_price, PriceFormatter.normalizePrice(item.getSellingPrice()));
                // Set after the tag lines above, so tv_tag_10 ends up visible on every row.
                viewHolder.findView(R.id.tv_tag_10).setVisibility(View.VISIBLE);

                //成本价和优惠券价格
                if (item.getRetailPrice() != null && item.getRetailPrice() > 0.009) {
                    // Reached only for a non-null retail price above 0.009, so 0.01 is shown and
                    // 0.005 is hidden; the null check comes first because the value is compared
                    // after unboxing.
                    viewHolder.findView(R.id.tv_price_cost).setVisibility(View.VISIBLE);
                    viewHolder.setText2(R.id.tv_price_cost, PriceFormatter.formatYuan(item.getRetailPrice()));
                } else {
                    viewHolder.findView(R.id.tv_price_cost).setVisibility(View.GONE);
                }

                // The coupon row is shown only for a positive after-coupon price, formatted with
                // formatYuan.
                if (item.getCouponAfterPrice() > 0) {
                    viewHolder.findView(R.id.ll_coupon).setVisibility(View.VISIBLE);
                    viewHolder.setText2(R.id.tv_price_coupon, PriceFormatter.formatYuan(item.getCouponAfterPrice()));
                } else {
                    viewHolder.findView(R.id.ll_coupon).setVisibility(View.GONE);
                }
                //加入购物车按钮
                viewHolder.addChildClickListeners(R.id.iv_btn_add);
            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_list_goods_activit_promotion;
            }

            @Override
            public void loadData(int page) {
                // Each page reads the trimmed search text and the three filters at call time, so a
                // forceRefresh after any change uses the new values.
                ApiRequests.queryPromotionActivity(searchInput.getText().toString().trim(), categoryFilter, purchaseFilter, sortOrder, page, -1).execute(new HttpCallback<ResponseData<PageList<GoodsItem>>>() {
                    @Override
                    public void onFailure(ErrorCode error) {
                        listView.setRequestData(page, null);
                        ToastUtils.show(getContext(), "查询失败,请检查网络是否通畅");
                    }

                    @Override
                    public void onSuccess(ResponseData<PageList<GoodsItem>> pIResponseData) {
                        // Success with content gives that page's list. Success with null content
                        // gives an empty list plus the server message. Any other code gives null
                        // plus a toast, the same as a network failure.
                        if (pIResponseData.getCode().equals("000000")) {
                            if (pIResponseData.getContent() != null) {
                                listView.setRequestData(page,pIResponseData.getContent().getList());
                            } else {
                                listView.setRequestData(page,new ArrayList<>(), pIResponseData.getMessage());
                            }
                        } else {
                            listView.setRequestData(page, null);
                            ToastUtils.show(getContext(), pIResponseData.getMessage());
                        }
                    }
                });

            }

            @Override
            public boolean canRefresh() {
                return true;
            }

            @Override
            public boolean canLoadMore() {
                return true;
            }
        });

        // Only the add button is handled, and the dialog opens for any item. The dialog's callback
        // reports whether the goods were added.
        listView.getAdapter().setChildClickListener(new ClickableAdapter.ChildClickListener() {
            @Override
            public void onChildClick(@NonNull RecyclerView.Adapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.iv_btn_add) {
                    GoodsItem item = (GoodsItem) listView.getItem(position);
                    MainBuyGoodsDialog buyGoodsDialog = new MainBuyGoodsDialog(getActivity(), item, added -> markInCart(item, added));
                    buyGoodsDialog.show();
                }
            }

            // On a successful add, the row's cart flag becomes 1 and refreshAdapter redraws it, so
            // the cart tag appears without a reload. A failed add changes nothing.
            private void markInCart(GoodsItem item, boolean added) {
                if (added) {
                    item.setIsInCart(1);
                    listView.refreshAdapter();
                }
            }
        });

        listView.getAdapter().setItemClickListener(new ClickableAdapter.ItemClickListener() {
            @Override
            public void onItemClick(@NonNull RecyclerView.Adapter adapter, @NonNull View view, int position) {
                // Positions at or past the loaded data size have no goods item and are ignored;
                // for example, a row at position 20 after 20 items.
                if (position < listView.getAllData().size()) {
                    GoodsItem item = (GoodsItem) listView.getItem(position);
                    GoodsDetailActivity.start(getContext(), item);
                }
            }
        });


        // The first load runs after the provider and both listeners are set, so the first rows
        // already respond to clicks.
        listView.refresh();
    }

    private void onSearchClick(View view) {
        listView.forceRefresh();
    }

    /**
     * The dialog opens on the current purchaseFilter. Choosing an item stores its index, updates
     * the header text, closes the dialog and reloads; cancel only dismisses, leaving the filter
     * unchanged.
     */
    private void showPurchaseDialog(View view) {
        DownListDialogBuilder builder = new DownListDialogBuilder(getContext())
                .setCanceledOnTouchOutside(true)
                .setItems("全部", "已选购", "未选购")
                .setSelectedIndex(purchaseFilter)
                .setListener(new DownListCallback() {
                    @Override
                    public void onItemSelected(Dialog dialog, int position) {
                        purchaseFilter = position;
                        switch (purchaseFilter) {
                            case 1:
                                typeText.setText("分类:已选购");
                                break;
                            case 2:
                                typeText.setText("分类:未选购");
                                break;
                            case 0:
                                typeText.setText("分类:全部");
                                break;
                        }
                        dialog.dismiss();
                        listView.forceRefresh();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onDismiss() {
                    }
                });
        builder.create().show();
    }


    /**
     * Follows the same flow as the purchase dialog, but for the five category choices, with the
     * selection handled in onCategorySelected.
     */
    private void showCategoryDialog(View view) {
        DownListDialogBuilder builder = new DownListDialogBuilder(getContext())
                .setCanceledOnTouchOutside(true)
                .setItems("全部", "药品", "非药品", "中药饮片", "中成药")
                .setSelectedIndex(categoryFilter)
                .setListener(new DownListCallback() {
                    @Override
                    public void onItemSelected(Dialog dialog, int position) {
                        onCategorySelected(dialog, position);
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onDismiss() {
                    }
                });
        builder.create().show();
    }

    private void onPurchaseRadioChanged(RadioGroup radioGroup, int checkedId) {
        // rb_1 to rb_3 map to purchaseFilter 0 to 2. Any other id keeps the old filter, but the
        // list still reloads.
        switch (checkedId) {
            case R.id.rb_1:
                purchaseFilter = 0;
                break;
            case R.id.rb_2:
                purchaseFilter = 1;
                break;
            case R.id.rb_3:
                purchaseFilter = 2;
                break;
        }
        listView.forceRefresh();
    }

    private void onCategorySelected(Dialog dialog, int position) {
        // The chosen position, 0 to 4, becomes the category sent with every later page request.
        categoryFilter = position;
        switch (categoryFilter) {
            case 1:
                categoryText.setText("分类:药品");
                break;
            case 2:
                categoryText.setText("分类:非药品");
                break;
            case 3:
                categoryText.setText("分类:中药饮片");
                break;
            case 4:
                categoryText.setText("分类:中成药");
                break;
            case 0:
                categoryText.setText("分类:全部");
                break;
        }
        listView.forceRefresh();
        dialog.dismiss();
    }


}
