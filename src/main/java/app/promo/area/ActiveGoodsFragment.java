/*
 * Shows a paged list of promotion goods filtered by one shared ActiveParams object, which
 * newInstance stores in the arguments and initView reads back. The range radio group, the
 * all/selected/unselected dialog and the keyword search each write their choice into params and
 * then call goodsList.retryAfterNoNet(). The list asks for pages through onLoadPage, which calls
 * requestGoods to send params with the page number and hand the rows back through setRequestData.
 * Area types 2 and 4 show the range bar with different labels, and type 4 also shows each item's
 * subsidy text. Taps on item children open the buy dialog, a live room or the goods detail screen.
 */
package app.promo.area;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lornelio.xbase.xui.views.RefreshListView;
import com.gardevan.yyg.base.list.YygListView;
import com.gardevan.yyg.bean.base.PageList;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.ActiveParams;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.dialog.MainBuyGoodsDialog;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;
import com.gardevan.yyg.views.GoodsFromView;
import com.hz.purchase.R;

import app.framework.core.list.helper.ListDataHelper;
import f.h.a.l.adapter.ItemViewHolder;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.base.BaseFragment;
import app.loadstate.TransparentLoadState;
import app.popup.DownListCallback;
import app.popup.DownListDialogBuilder;
import app.util2.GoodsItemBinder;
import app.util2.InputMethodUtils;
import app.util2.PriceFormatter;
import app.shop.core.util.GoodsNavigator;

public class ActiveGoodsFragment extends BaseFragment {
    /**
     * Stores params under "activeParams", the same key initView reads back, so the key must stay
     * in step in both places.
     */
    public static ActiveGoodsFragment newInstance(ActiveParams params) {
        Bundle args = new Bundle();
        args.putSerializable("activeParams", params);
        ActiveGoodsFragment fragment = new ActiveGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public YygListView goodsList;//商品列表
    public HorizontalScrollView discountScrollView;//折扣区间滚动view
    public RadioGroup discountGroup;//折扣区间
    public TextView chooseView;//全部商品按钮
    public EditText keywordInput;//搜索关键字
    /**
     * Shared filter state; the handlers change its fields in place and requestGoods sends the
     * whole object with every page request.
     */
    public ActiveParams params;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_119_common_child;
    }

    @Override
    public void initView() {
        Bundle args = getArguments();
        if (args != null) {
            params = (ActiveParams) args.getSerializable("activeParams");
        }
        // Each view creation starts with the choose filter at index 0, which matches the first
        // entry of the choose dialog.
        params.isChoose = 0;
        goodsList = (YygListView) findView(R.id.listview);
        discountScrollView = (HorizontalScrollView) findView(R.id.sl_zk_unit);
        discountGroup = (RadioGroup) findView(R.id.rg_zk);
        chooseView = (TextView) findView(R.id.tv_choice);//全部品种
        keywordInput = (EditText) findView(R.id.et_keyword);//搜索
        // Only area types 2 and 4 show the range bar; for other types it stays hidden and
        // discountRange is never set here.
        if (params.areaType == 2 ||
                params.areaType == 4) {
            discountScrollView.setVisibility(View.VISIBLE);
            RadioButton rbZK0 = (RadioButton) findView(R.id.rb_zk_1);
            RadioButton rbZK1 = (RadioButton) findView(R.id.rb_zk_2);
            RadioButton rbZK2 = (RadioButton) findView(R.id.rb_zk_3);
            RadioButton rbZK3 = (RadioButton) findView(R.id.rb_zk_4);
            // Type 4 labels the four buttons as subsidy bands and type 2 as discount bands, but
            // both map to the same range codes 0 to 3.
            if (params.areaType == 4) {
                rbZK0.setText("全部商品");
                rbZK1.setText("最高补10%");
                rbZK2.setText("补10%~30%");
                rbZK3.setText("补30%以上");
            } else {
                rbZK0.setText("全部折扣");
                rbZK1.setText("1~5折区");
                rbZK2.setText("6-7折区");
                rbZK3.setText("8~9折区");
            }
            // A preselected childIndex above zero checks that button and sets the matching code,
            // e.g. childIndex 2 checks the third child and sets discountRange to "2"; index 0 or
            // below leaves discountRange as it was passed in.
            if (params.childIndex > 0) {
                // A failing lookup or cast is ignored, so the range code below is still set even
                // when no button gets checked.
                try {
                    RadioButton rb = (RadioButton) discountGroup.getChildAt(params.childIndex);
                    rb.setChecked(true);
                } catch (Exception e) {
                }
                switch (params.childIndex) {
                    case 1:
                        params.discountRange = "1";
                        break;
                    case 2:
                        params.discountRange = "2";
                        break;
                    case 3:
                        params.discountRange = "3";
                        break;
                    // Any childIndex above 3 falls back to range code "0".
                    default:
                        params.discountRange = "0";
                        break;
                }
            }
            // Reset to -1 so a later initView on the same params object does not apply the
            // preselection again.
            params.childIndex = -1;
        } else {
            discountScrollView.setVisibility(View.GONE);
        }
        // Attached after the preselection above, so checking that button does not itself run
        // onDiscountChecked.
        discountGroup.setOnCheckedChangeListener((group, checkedId) -> onDiscountChecked(group, checkedId));
        chooseView.setOnClickListener(v -> showChooseDialog(v));
        keywordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action hides the keyboard and reloads; returning false hands
                // every other action to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodUtils.hideSoftInputIfActivity(getActivity());
                    goodsList.retryAfterNoNet();
                    return true;
                }
                return false;
            }
        });
        goodsList.setLoad(new TransparentLoadState() {
            @Override
            public int getEmptyLayoutId() {
                return R.layout.layout_base_empty_119_active;
            }

            @Override
            public int getFailLayoutId() {
                return R.layout.layout_base_fail_119_active;
            }
        });
        goodsList.setFooter(new RefreshListView.ExtraItemAdapter() {
            @Override
            public int getLayoutRes() {
                return R.layout.layout_item_footer_119;
            }

            @Override
            public void bindViewHolder(ItemViewHolder holder) {

            }
        });
        // Pull-to-refresh is off, so new data comes only from load-more and the filter handlers.
        goodsList.setEnableRefresh(false);
        goodsList.setEnableLoadMore(true);
        goodsList.setDataHelper(new ListDataHelper() {
            @Override
            public int getItemType(int position) {
                return 0;
            }

            @Override
            public int getItemLayoutId(int itemType) {
                return R.layout.item_goods_active_119;
            }

            @Override
            public void onBindItem(ItemViewHolder holder, int itemType, int position) {
                GoodsItem data = (GoodsItem) goodsList.getItem(position);
                GoodsItemBinder.bindGoodsItem(getActivity(), holder, data);
                // For area type 4 the origin view drops its default content and shows
                // discountSubsidy, but only when that text is non-empty.
                if (params.areaType == 4) {
                    GoodsFromView v_from = (GoodsFromView) holder.findView(R.id.v_from);
                    v_from.hideDefaultViews();
                    if (!TextUtils.isEmpty(data.discountSubsidy)) {
                        v_from.setSupplement(data.discountSubsidy);
                    }
                }
                // The top spacer is hidden on every row, whatever the area type.
                holder.findView(R.id.v_top_span).setVisibility(View.GONE);
            }

            @Override
            public void onLoadPage(int page) {
                requestGoods(page);
            }
        });
        // Runs after the load state, footer and data helper are set, because loading goes through
        // onLoadPage into requestGoods.
        goodsList.showErrorAndReload();
        goodsList.getAdapter().setOnItemChildClickListener((adapter, view1, position) -> onItemChildClick(adapter, view1, position));
    }

    private void onItemChildClick(RecyclerView.Adapter<?> adapter, View view, int position) {
        GoodsItem data = (GoodsItem) goodsList.getItem(position);
        switch (view.getId()) {
            case R.id.iv_btn_add:
                // The buy dialog opens only when stock is positive and the price type is 0; the
                // toasts are then checked in order, so an item with 0 stock reports no stock even
                // if its price type would also block it.
                if (data.getQuantity() > 0 && PriceFormatter.getPriceType(data.getSellingPrice()) == 0) {//购买
                    MainBuyGoodsDialog buyDialog = new MainBuyGoodsDialog(activity, data);
                    buyDialog.show();
                } else if (data.getQuantity() <= 0) {
                    ToastUtils2.show(getContext(), "当前商品无库存");
                } else if (PriceFormatter.getPriceType(data.getSellingPrice()) == PriceFormatter.TYPE_ALLY) {
                    ToastUtils2.show(getContext(), "亲，加盟用户才有资格购买哟！");
                } else {
                    ToastUtils2.show(getContext(), "此商品不能加入购物车");
                }
                break;
            case R.id.llLiveStatus:
                // A live room id of 0 or less does nothing.
                if (data.getLiveRoomId() > 0) {
                    GoodsNavigator.openLiveRoom(getContext(), data.getLiveRoomId() + "");
                }
                break;
            // Any other child view id opens the goods detail page for the item.
            default:
                GoodsDetailActivity.startWithGoodsId(activity, data.getId());
        }
    }

    /**
     * Maps the four buttons to range codes "0" to "3"; an unknown id keeps the current code but
     * still reloads.
     */
    private void onDiscountChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_zk_1:
                params.discountRange = "0";
                break;
            case R.id.rb_zk_2:
                params.discountRange = "1";
                break;
            case R.id.rb_zk_3:
                params.discountRange = "2";
                break;
            case R.id.rb_zk_4:
                params.discountRange = "3";
                break;
            default:
                break;
        }
        goodsList.retryAfterNoNet();
    }

    private void showChooseDialog(View v) {
        // The arrow points up while the dialog is open and is set back down in onDismiss, whether
        // an item was picked or the dialog was cancelled.
        chooseView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_btn_scan_up, 0);
        new DownListDialogBuilder(getContext()).setCanceledOnTouchOutside(true)
                .setItems("全部", "已选购", "未选购")
                .setSelectedIndex(params.isChoose)
                .setListener(new DownListCallback() {
                    @Override
                    public void onItemSelected(Dialog dialog, int index) {
                        // The picked index is stored as isChoose directly, so the item order must
                        // match the 0, 1 and 2 label cases below.
                        params.isChoose = index;
                        switch (params.isChoose) {
                            case 0:
                                chooseView.setText("全部品种");
                                break;
                            case 1:
                                chooseView.setText("已选购");
                                break;
                            case 2:
                                chooseView.setText("未选购");
                                break;
                            default:
                                break;
                        }
                        dialog.dismiss();
                        goodsList.retryAfterNoNet();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onDismiss() {
                        chooseView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_btn_scan_down, 0);
                    }
                }).create().show();
    }

    /**
     * Does nothing while params is null. The keyword is read only for page 0, so later pages keep
     * the first page's keyword even if the text has since changed.
     */
    public final void requestGoods(int page) {
        if (params == null) return;
        if (page == 0) {
            params.keyWord = keywordInput.getText().toString();
        }
        ApiRequests.createDiscountGoodsRequest(params, page).enqueue(new HttpCallback<ResponseData<PageList<GoodsItem>>>() {
            @Override
            public void onSuccess(ResponseData<PageList<GoodsItem>> object) {
                // Success needs code "000000" and non-null content; any other response passes null
                // for this page, the same as a network failure does.
                if (object.getCode().equals("000000") && object.getContent() != null) {
                    goodsList.setRequestData(page, object.getContent().getList());
                } else {
                    goodsList.setRequestData(page, null);
                }
            }

            @Override
            public void onFailure(ErrorCode code) {
                goodsList.setRequestData(page, null);
            }
        });
    }
}
