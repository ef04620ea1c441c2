/*
 * Shows a goods area built from ad configuration. It fetches a list of units, turns each unit into
 * a tab, and shows the first sub-topic's ad items as a banner. It then loads a paged, two-column
 * goods grid for the selected unit. Each goods query reads selectedUnit, keyword, priceType and
 * purchaseState at request time. The search box, the category sub-tabs and the filter popup change
 * those fields before asking listView to reload. bindItem draws each row, row taps open details,
 * and the add and live-status buttons go through onGoodsChildClick.
 */
package com.gardevan.yyg.module.mag;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.base.AdvItem;
import com.gardevan.yyg.bean.base.PageList;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.common.HomeUnit;
import com.gardevan.yyg.dialog.MainBuyGoodsDialog;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;
import com.gardevan.yyg.views.XCFlowLayout;
import com.hz.purchase.R;
import com.youth.banner.listener.OnBannerListener;

import com.blankj.utilcode.util.KeyboardUtils;
import app.http.error.ErrorCode;
import app.http.callback.HttpCallback;
import app.framework.core.ui.toast.ToastUtils2;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;
import app.base.BaseViewModel;
import app.loadstate.LoadStateHelper;
import app.loadstate.TransparentLoadState;
import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.ui.binding.HomeTabBinding;
import app.home.banner2.AdvBannerAdapter;
import app.util2.DensityUtils;
import app.util2.LabelViews;
import app.util2.PriceFormatter;
import app.util2.ToastHelper;
import app.shop.core.util.GoodsNavigator;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 爆品金倍率专区页面
 */

public class MagnificationAreaActivity extends BaseV2Activity<HomeTabBinding, BaseViewModel> {

    /**
     * Same order and count as tabLayout's tabs, because a tab position is used directly as an
     * index into this list.
     */
    public List<HomeUnit> units;
    /**
     * Unit whose goods are listed. It stays null until loadBanner runs, and while it is null
     * loadGoods answers every page with null.
     */
    public HomeUnit selectedUnit;
    /**
     * Titles for subTabLayout. Their positions are mapped to priceType values in setupFilterTabs,
     * not used as the value itself.
     */
    public List<String> tabTitles = Arrays.asList("全部", "成药", "中药饮片", "保健日化", "医疗器械");
    public String keyword;
    /**
     * Sent with every goods query. It is set from the selected sub-tab and starts at 0, matching
     * the first tab.
     */
    public int priceType = 0;
    /**
     * Created on the first showFilterPopup call and reused afterwards, so its listeners are
     * attached only once.
     */
    public PopupWindow popupWindow;
    /**
     * Set to 0, 1 or 2 by the three popup buttons and sent with every goods query.
     */
    public int purchaseState = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_magnification_main;
    }

  @Override
  public void handleIntent(Intent intent) {

  }

    @Override
    public void initListeners() {
        loadUnits();
    }

    public static void start(Context context) {
      Intent intent = new Intent(context, MagnificationAreaActivity.class);
      context.startActivity(intent);
    }

    @Override
    public void initData() {
        // The left tab click and the keyboard search action run the same three steps: read the
        // trimmed keyword, reload the list, hide the keyboard.
        binding.leftTabText.setOnClickListener(this::onSearchClick);
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Any other action returns false so the
                // default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // keyword is stored before the reload so that any page loadGoods requests
                    // afterwards sends the new text.
                    keyword = binding.searchInput.getText().toString().trim();
                    binding.listView.retryAfterError();
                    KeyboardUtils.hideSoftInput(MagnificationAreaActivity.this);
                    return true;
                }
                return false;
            }
        });
        binding.rightTabText.setOnClickListener(this::onFilterClick);
    }

    @Override
    public void initView() {
        binding.includedTitle.imageFirst.setOnClickListener(this::onBackClick);
        binding.includedTitle.textFirst.setText("爆品金倍率专区");
        binding.loadView.setLoad(new LoadStateHelper());

        setupUnitTabs();

        setupFilterTabs();

        setupGoodsList();
    }

    public final void renderTabs(List<HomeUnit> units) {
        // A null or empty unit list closes the page without building any tabs.
        if (units == null || units.size() <= 0) {
            finish();
            binding.banner.setVisibility(View.GONE);
            return;
        }
        // units is assigned before the tabs are added, because the tab listener reads it and
        // ignores selections while it is null.
        this.units = units;
        TabLayout.Tab itemView;
        for (HomeUnit topic : units) {
            itemView = binding.tabLayout.newTab().setText(topic.getName());
            binding.tabLayout.addTab(itemView);
        }
        binding.banner.setVisibility(View.VISIBLE);
        // Safe to index 0 here because the list was checked to be non-empty above.
        binding.tabLayout.getTabAt(0).select();
        loadBanner(this.units.get(0));
    }

    public final void loadBanner(HomeUnit unit) {
        // selectedUnit is set first because the reload at the end of this method ends up in
        // loadGoods, which reads it.
        selectedUnit = unit;
        List<AdvItem> list = new ArrayList<>();
        // Only the items of the first sub-topic feed the banner. A null at any level leaves the
        // list empty, so the banner is hidden.
        if (unit != null && unit.subTopic != null && unit.subTopic.size() > 0 && unit.subTopic.get(0).getItems() != null) {
            list.addAll(unit.subTopic.get(0).getItems());
        }

        if (list.size() > 0) {
            binding.banner.setVisibility(View.VISIBLE);
            AdvBannerAdapter adapter = new AdvBannerAdapter(list);
            binding.banner.setAdapter(adapter)
                    .addBannerLifecycleObserver(this)
                    .setOnBannerListener(new OnBannerListener<AdvItem>() {
                        @Override
                        public void OnBannerClick(AdvItem data, int position) {
                            GoodsNavigator.dispatchAdvItem(MagnificationAreaActivity.this, data);
                        }
                    });
        } else {
            binding.banner.setVisibility(View.GONE);
        }
        // The goods list reloads for the new unit whether or not a banner is shown.
        binding.listView.retryAfterError();
    }

    public void loadUnits() {
        binding.loadView.showLoading();
        // Units are required for this page, so both a network failure and a non-matching response
        // code show a toast and close the activity.
        ApiRequests.fetchAdConfig("celebration").enqueue(new HttpCallback<ResponseData<List<HomeUnit>>>() {
            @Override
            public void onFailure(ErrorCode error) {
                ToastHelper.showShortMessage("banner查询失败，请稍后再试");
                finish();
            }

            @Override
            public void onSuccess(ResponseData<List<HomeUnit>> response) {
                // Only this exact code string leads to rendering; any other code shows the server
                // message instead.
                if (response.getCode().equals("000000")) {
                    binding.loadView.hideAll();
                    renderTabs(response.getContent());
                } else {
                    ToastHelper.showShortMessage(response.getMessage());
                    finish();
                }
            }
        });
    }

    public void loadGoods(int page) {
        // Without a selected unit there is nothing to query, so the page is answered immediately
        // with no data.
        if (selectedUnit == null) {
            binding.listView.setRequestData(page, null);
            return;
        }

        // The query captures the field values at the moment the page is requested. A field changed
        // later applies only to pages requested after the change.
        ApiRequests.searchGoods(selectedUnit, keyword, priceType, purchaseState, page).enqueue(new HttpCallback<ResponseData<PageList<GoodsItem>>>() {
            @Override
            public void onFailure(ErrorCode error) {
                ToastHelper.showShortMessage("查询失败，请稍后再试");
                // Every failure path answers the requested page with null rather than leaving
                // listView waiting for a reply.
                binding.listView.setRequestData(page, null);
            }

            @Override
            public void onSuccess(ResponseData<PageList<GoodsItem>> response) {
                if (response.getCode().equals("000000")) {
                    // Reached only with the matching code, where getContent() is expected to hold
                    // the page.
                    binding.listView.setRequestData(page, response.getContent().getList());
                } else {
                    ToastHelper.showShortMessage(response.getMessage());
                    binding.listView.setRequestData(page, null);
                }
            }
        });
    }

    /**
     * These static helpers return the activity's binding or read and write its fields. The inner
     * listeners call them and cast the binding back to HomeTabBinding.
     */
    public static ViewDataBinding bindingForUnitLoad(MagnificationAreaActivity activity) {
        return activity.binding;
    }

    public static void applyUnits(MagnificationAreaActivity activity, List data) {
        activity.renderTabs(data);
    }

    public static ViewDataBinding bindingForGoodsFailure(MagnificationAreaActivity activity) {
        return activity.binding;
    }

    public static ViewDataBinding bindingForGoodsError(MagnificationAreaActivity activity) {
        return activity.binding;
    }

    public static ViewDataBinding bindingForGoodsResult(MagnificationAreaActivity activity) {
        return activity.binding;
    }

    public static void selectUnit(MagnificationAreaActivity activity, HomeUnit unit) {
        activity.loadBanner(unit);
    }

    public static List getUnits(MagnificationAreaActivity activity) {
        return activity.units;
    }

    /**
     * Returns the stored value unchanged, so a call can be used inline where the value is needed.
     */
    public static String setKeyword(MagnificationAreaActivity activity, String value) {
        activity.keyword = value;
        return value;
    }

    public static ViewDataBinding bindingForSearch(MagnificationAreaActivity activity) {
        return activity.binding;
    }

    public static ViewDataBinding bindingForSearchAction(MagnificationAreaActivity activity) {
        return activity.binding;
    }

    public static int setPriceType(MagnificationAreaActivity activity, int value) {
        activity.priceType = value;
        return value;
    }

    public static ViewDataBinding bindingForFilterChange(MagnificationAreaActivity activity) {
        return activity.binding;
    }

    public static ViewDataBinding bindingForGoodsItem(MagnificationAreaActivity activity) {
        return activity.binding;
    }

    public static double parsePrice(String value) {
        return safeParseDouble(value);
    }

    /**
     * Catches Exception, so both a null string (NullPointerException) and text such as "abc"
     * (NumberFormatException) give 0. For example, "12.50" gives 12.5.
     */
    public static double safeParseDouble(String value) {
        try {
            return Double.parseDouble(value);
        } catch (Exception ignored) {
            return 0D;
        }
    }

    public final void setupUnitTabs() {
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selections that arrive before renderTabs has stored the units are ignored.
                List<HomeUnit> currentUnits = getUnits(MagnificationAreaActivity.this);
                if (currentUnits != null) {
                    // The index from tab.getPosition() is used directly on units, so tabs and units must
                    // keep the same order and count.
                    int index = tab.getPosition();
                    selectUnit(MagnificationAreaActivity.this, currentUnits.get(index));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }

    public final void setupFilterTabs() {
        for (String title : tabTitles) {
            binding.subTabLayout.addTab(binding.subTabLayout.newTab().setText(title));
        }

        binding.subTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Example: position 3 sets priceType 6 and position 4 sets 4, so the value is not
                // simply the tab position. Any position outside 0–4 keeps the previous priceType
                // but still reloads.
                switch (tab.getPosition()) {
                    case 0:
                        setPriceType(MagnificationAreaActivity.this, 0);
                        break;
                    case 1:
                        setPriceType(MagnificationAreaActivity.this, 1);
                        break;
                    case 2:
                        setPriceType(MagnificationAreaActivity.this, 2);
                        break;
                    case 3:
                        setPriceType(MagnificationAreaActivity.this, 6);
                        break;
                    case 4:
                        setPriceType(MagnificationAreaActivity.this, 4);
                        break;
                    default:
                        break;
                }
                ((HomeTabBinding) bindingForFilterChange(MagnificationAreaActivity.this)).listView.retryAfterError();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }

    public final void setupGoodsList() {
        binding.listView.setLoad(new TransparentLoadState());
        // Two columns with load-more enabled. listView calls requestPage for each page, which
        // forwards to loadGoods.
        binding.listView.setEnableLoadMore(true);
        binding.listView.setListColumn(2);
        binding.listView.setFlowModel(true);
        binding.listView.setDataHelper(new ListDataHelper() {
            @Override
            public void requestPage(int page) {
                loadGoods(page);
            }

            @Override
            public void bindItem(ItemViewHolder holder, int type, int position) {
                GoodsItem item = (GoodsItem) ((HomeTabBinding) bindingForGoodsItem(MagnificationAreaActivity.this)).listView.getItem(position);
                // With two columns, positions 0 and 1 make up the first row, so only those two
                // rows show the spacer.
                holder.findView(R.id.v_span).setVisibility(position < 2 ? View.VISIBLE : View.GONE);
                ImageLoadUtils.loadGoodsImage((ImageView) holder.findView(R.id.iv_icon), item.getImg());

                if (item.getHasVideo() == 1) {
                    holder.findView(R.id.ivVideo).setVisibility(View.VISIBLE);
                } else {
                    holder.findView(R.id.ivVideo).setVisibility(View.GONE);
                }

                LabelViews.showSpecialLabelList(((RecyclerView) holder.findView(R.id.rlLabel)), 0, item.getLabel());

                holder.setText2(R.id.tvName, item.getName());
                if (TextUtils.isEmpty(item.getManufacturerName())) {
                    // An empty or null manufacturer name is written as an empty string.
                    holder.setText2(R.id.tvCompany, "");
                } else {
                    holder.setText2(R.id.tvCompany, item.getManufacturerName());
                }
                holder.setText2(R.id.tvModel, item.getSpecification() + "");

                if (item.getLiveRoomId() > 0) {
                    holder.findView(R.id.llLiveStatus).setVisibility(View.VISIBLE);
                    // The GIF is loaded with the application context rather than the activity.
                    Glide.with(MyApp.getInstance()).asGif().load(R.mipmap.icon_live_status).into((ImageView) holder.findView(R.id.ivLiveIcon));
                } else {
                    holder.findView(R.id.llLiveStatus).setVisibility(View.GONE);
                }

                if (item.isOftenBuy()) {
                    holder.findView(R.id.tvOftenBuy).setVisibility(View.VISIBLE);
                } else {
                    holder.findView(R.id.tvOftenBuy).setVisibility(View.GONE);
                }

                // The 0.009 threshold treats amounts under one cent as absent. For example, 0.005
                // hides the online price and 0.01 shows it.
                if (item.getOnlinePrice() > 0.009) {
                    holder.findView(R.id.tvOnlinePrice).setVisibility(View.VISIBLE);
                    String onlineHintText = "挂网价 " + PriceFormatter.formatYuan(item.getOnlinePrice());
                    holder.setText2(R.id.tvOnlinePrice, onlineHintText);
                } else {
                    holder.findView(R.id.tvOnlinePrice).setVisibility(View.GONE);
                }

                // The container is shown exactly when at least one of the three checks above shows
                // a child. These conditions must stay in step with those checks.
                if (item.getLiveRoomId() > 0 || item.getOnlinePrice() > 0.009 || item.isOftenBuy()) {
                    holder.findView(R.id.llStatusLP).setVisibility(View.VISIBLE);
                } else {
                    holder.findView(R.id.llStatusLP).setVisibility(View.GONE);
                }

                //标签
                LabelViews.fillGoodsLabels((XCFlowLayout) holder.findView(R.id.fl_label), item.getLabel(), MagnificationAreaActivity.this);

                if (!TextUtils.isEmpty(item.returnRedPacketDesc)) {
                    holder.findView(R.id.llRedBack).setVisibility(View.VISIBLE);
                    holder.setText2(R.id.tvRedBack, item.returnRedPacketDesc);
                } else {
                    holder.findView(R.id.llRedBack).setVisibility(View.GONE);
                }

                String priceString = item.getSellingPrice();
                TextView tvPrice = ((TextView) holder.findView(R.id.tv_price_original));
                // The selling-price string is classified first. The two special types show fixed
                // text instead of a number and never show a struck-through price.
                if (PriceFormatter.getPriceType(priceString) == PriceFormatter.TYPE_FIXED) {
                    holder.setText2(R.id.tvPrice, "定价中");
                    tvPrice.setVisibility(View.GONE);
                } else if (PriceFormatter.getPriceType(priceString) == PriceFormatter.TYPE_ALLY) {
                    holder.setText2(R.id.tvPrice, "加盟可见");
                    tvPrice.setVisibility(View.GONE);
                } else {
                    // The parsed price falls to 0 for text that is not numeric, and 0 then reaches
                    // the last branch below.
                    double price = parsePrice(priceString);
                    // A coupon floor above one cent wins over the selling price. price is replaced
                    // with the floor so the retail comparison below uses the amount actually
                    // shown.
                    if (item.getCoupon() == 1 && item.getCouponFloorPrice() > 0.009) {
                        String leftPriceText = PriceFormatter.formatYuan(item.getCouponFloorPrice());
                        holder.setText2(R.id.tvPrice, PriceFormatter.buildPriceSpan(leftPriceText, 10f, 16f, 10f, -1));
                        price = item.getCouponFloorPrice();
                    } else if (price > 0.009 && item.getCoupon() == 0) {
                        String leftPriceText = PriceFormatter.formatYuan(price);
                        holder.setText2(R.id.tvPrice, PriceFormatter.buildPriceSpan(leftPriceText, 10f, 16f, 10f, -1));
                    } else if (price > -2.01 && price < -1.99) {
                        if (item.getCoupon() == 1) {
                            price = item.getTieredCouponFloorPrice();
                            holder.setText2(R.id.tvPrice, PriceFormatter.buildPriceSpan(PriceFormatter.formatYuan(item.getTieredCouponFloorPrice()), 10f, 16f, 10f, -1));
                        } else {
                            price = item.getTieredSellingPrice();

                            holder.setText2(R.id.tvPrice, PriceFormatter.buildPriceSpan(PriceFormatter.formatYuan(item.getTieredSellingPrice()), 10f, 16f, 10f, -1));
                        }
                    } else {
                        String leftPriceText = PriceFormatter.formatYuan(price);
                        holder.setText2(R.id.tvPrice, PriceFormatter.buildPriceSpan(leftPriceText, 10f, 16f, 10f, -1));
                    }

                    //零售中价显示划线零售价
                    if (item.getRetailPrice() != null && item.getRetailPrice() > price) {
                        tvPrice.setVisibility(View.VISIBLE);
                        tvPrice.setText(PriceFormatter.formatYuan(item.getRetailPrice()));
                        // OR-ing keeps the paint's existing flags and adds strike-through.
                        tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    } else {
                        tvPrice.setVisibility(View.GONE);
                    }
                }

                //爆品金特殊标记
                if (item.celebrationRate > 0.009) {
                    DecimalFormat decimalFormat = new DecimalFormat("#.#");
                    decimalFormat.setMinimumFractionDigits(0);
                    String rateText = decimalFormat.format(item.celebrationRate);
                    //格式化倍率数字显示
                    holder.setText2(R.id.tvTag, rateText + "倍爆品金");
                    holder.findView(R.id.flTag).setVisibility(View.VISIBLE);
                } else {
                    holder.findView(R.id.flTag).setVisibility(View.GONE);
                }

                // onGoodsChildClick sets isUserShoppingCart to 1 after a successful add and
                // refreshes the adapter, which makes this marker appear.
                if (item.isUserShoppingCart == 1) {
                    holder.findView(R.id.llCartStatus).setVisibility(View.VISIBLE);
                } else {
                    holder.findView(R.id.llCartStatus).setVisibility(View.GONE);
                }

                // The feature block is always visible. Each of its three labels is hidden on its
                // own when its text is empty.
                holder.findView(R.id.clZYTZ).setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(item.keyFeature)) {
                    holder.findView(R.id.tvZyLabel1).setVisibility(View.VISIBLE);
                    holder.setText2(R.id.tvZyLabel1, item.keyFeature);
                } else {
                    holder.findView(R.id.tvZyLabel1).setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(item.secondaryFeature)) {
                    holder.findView(R.id.tvZyLabel2).setVisibility(View.VISIBLE);
                    holder.setText2(R.id.tvZyLabel2, item.secondaryFeature);
                } else {
                    holder.findView(R.id.tvZyLabel2).setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(item.supplementaryFeature)) {
                    holder.findView(R.id.tvZyLabel3).setVisibility(View.VISIBLE);
                    holder.setText2(R.id.tvZyLabel3, item.supplementaryFeature);
                } else {
                    holder.findView(R.id.tvZyLabel3).setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(item.chineseHerbGradeIconUrl)) {
                    holder.findView(R.id.ivZyLevel).setVisibility(View.GONE);
                } else {
                    holder.findView(R.id.ivZyLevel).setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadGoodsImage(((ImageView) holder.findView(R.id.ivZyLevel)), item.chineseHerbGradeIconUrl);
                }

                ImageView ivAdd = (ImageView) holder.findView(R.id.iv_btn_add);

                // This is the same condition onGoodsChildClick uses to open the buy dialog, so the
                // enabled icon matches what a tap will do. Keep the two in step.
                if (item.getQuantity() > 0 && PriceFormatter.getPriceType(item.getSellingPrice()) == 0) {
                    ivAdd.setImageResource(R.drawable.icon_list_goods_add);
                } else {
                    ivAdd.setImageResource(R.drawable.icon_list_goods_add_un);
                }
                // Only these two ids are routed to onGoodsChildClick. A tap anywhere else on the
                // row goes to openGoodsDetail.
                holder.addChildClickListeners(R.id.iv_btn_add, R.id.llLiveStatus);
            }

            @Override
            public int getItemLayoutId(int type) {
                return R.layout.item_mag_main;
            }
        });
        // Runs before the two registrations below, which read getAdapter().
        binding.listView.ensureAdapter();
        //商品详情点击
        binding.listView.getAdapter().setOnItemClickListener(this::openGoodsDetail);
        //添加到购物车
        binding.listView.getAdapter().setOnItemChildClickListener(this::onGoodsChildClick);
    }

    private void openGoodsDetail(RecyclerView.Adapter holder, View view, int position) {
        // position indexes listView's current items. This opens details by goods id only, unlike
        // the default case in onGoodsChildClick.
        GoodsItem item = (GoodsItem) binding.listView.getItem(position);
        GoodsDetailActivity.startWithGoodsId(this, item.getGoodsId());
    }

    private void onGoodsChildClick(RecyclerView.Adapter holder, View view, int position) {
        GoodsItem item = (GoodsItem) binding.listView.getItem(position);
        switch (view.getId()) {
            case R.id.iv_btn_add: {
                //加购
                if (item.getQuantity() > 0 && PriceFormatter.getPriceType(item.getSellingPrice()) == 0) {
                    // The dialog reports true after a successful add. The item is then marked as
                    // in the cart and the adapter is refreshed so bindItem shows the cart marker.
                    MainBuyGoodsDialog goodsDialog = new MainBuyGoodsDialog(MagnificationAreaActivity.this, item, v -> {
                        if (v) {
                            item.isUserShoppingCart = 1;
                            binding.listView.refreshAdapter();
                        }
                    });
                    goodsDialog.show();
                } else if (item.getQuantity() <= 0) {
                    ToastUtils2.showToast(MagnificationAreaActivity.this, "当前商品无库存");
                } else if (PriceFormatter.getPriceType(item.getSellingPrice()) == PriceFormatter.TYPE_ALLY) {
                    ToastUtils2.showToast(MagnificationAreaActivity.this, "亲，加盟用户才有资格购买哟！");
                } else {
                    ToastUtils2.showToast(MagnificationAreaActivity.this, "此商品不能加入购物车");
                }
                break;
            }
            case R.id.llLiveStatus: {
                // The live-room id is passed as its decimal text.
                if (item.getLiveRoomId() > 0) {
                    GoodsNavigator.openLiveRoom(MagnificationAreaActivity.this, item.getLiveRoomId() + "");
                }
                break;

            }
            // Any other child id opens details with the whole item object rather than just its
            // goods id.
            default: {
                GoodsDetailActivity.startWithGoods(MagnificationAreaActivity.this, item);
            }
        }
    }

    private void onSearchClick(View view) {
        // Same steps as the keyboard search action in initData.
        keyword = binding.searchInput.getText().toString().trim();
        binding.listView.retryAfterError();
        KeyboardUtils.hideSoftInput(MagnificationAreaActivity.this);
    }


    private void onFilterClick(View view) {
        showFilterPopup();
    }

    private void onBackClick(View view) {
        finish();
    }

    public final void showFilterPopup() {
        // The popup is built once. Later calls only flip the arrow and show it again.
        if (popupWindow == null) {
            View filterView = LayoutInflater.from(MagnificationAreaActivity.this).inflate(R.layout.pop_special_choice, null);
            // -2 is WRAP_CONTENT for both width and height, and the final true makes the popup
            // focusable.
            popupWindow = new PopupWindow(filterView, -2, -2, true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setOutsideTouchable(true);
            popupWindow.setContentView(filterView);
            filterView.findViewById(R.id.tv_btn_1).setOnClickListener(vv -> onFilterAllSelected(vv));
            filterView.findViewById(R.id.tv_btn_2).setOnClickListener(vv -> onFilterPurchasedSelected(vv));
            filterView.findViewById(R.id.tv_btn_3).setOnClickListener(vv -> onFilterNotPurchasedSelected(vv));
            // Every dismissal, whether from a button or an outside tap, turns the arrow back down.
            popupWindow.setOnDismissListener(this::resetFilterArrow);
        }
        //箭头向上
        binding.rightTabText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_btn_screen_up_1, 0);
        // Drops down below rightTabText, shifted 25dp to the left.
        popupWindow.showAsDropDown(binding.rightTabText, -DensityUtils.dpToPx(MagnificationAreaActivity.this, 25.0F), 0);
    }

    /**
     * Each of the three popup buttons sets the label, dismisses the popup, stores its
     * purchaseState (0, 1 or 2), and reloads the list.
     */
    private void onFilterAllSelected(View view) {
        binding.rightTabText.setText("全部");
        // Dismissing here also fires the dismiss listener, which resets the arrow before the
        // reload starts.
        popupWindow.dismiss();
        purchaseState = 0;
        binding.listView.retryAfterError();
    }

    private void onFilterPurchasedSelected(View view) {
        binding.rightTabText.setText("已加购");
        popupWindow.dismiss();
        purchaseState = 1;
        binding.listView.retryAfterError();
    }

    private void onFilterNotPurchasedSelected(View view) {
        binding.rightTabText.setText("未加购");
        popupWindow.dismiss();
        purchaseState = 2;
        binding.listView.retryAfterError();
    }

    private void resetFilterArrow() {
        //箭头向下
        binding.rightTabText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_btn_screen_down_1, 0);
    }
}
