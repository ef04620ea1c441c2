/*
 * Runs the screen for one combination-purchase campaign, identified by the activeId passed to
 * start. loadData starts two requests in parallel: one for the campaign detail, which feeds the
 * banner, description, partition tabs and labels, and one for the selected-goods summary, which is
 * stored in amount. The goods list pages through the selected partition tab and label. Row taps
 * update the local rows and the search and details views right away, then call the server, and
 * each success reloads the summary. The submit actions send the selected goods to the cart through
 * submitGoods, which submitLock guards against repeat submits.
 */
package com.gardevan.yyg.module.feem;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.base.PageList;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.fee.DaldeTra;
import com.gardevan.yyg.bean.fee.DaldeTraAmount;
import com.gardevan.yyg.bean.fee.DaldeTraGoods;
import com.gardevan.yyg.bean.fee.DaldeTraLabel;
import com.gardevan.yyg.bean.fee.DaldeTraTitle;
import com.gardevan.yyg.bean.fee.MatchAdd;
import com.gardevan.yyg.main.cart.bean.CartMatchVerify;
import com.gardevan.yyg.module.feem.views.DaldeTraDetailsView;
import com.gardevan.yyg.module.feem.views.DaldeTraSearchView;
import com.hz.purchase.R;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.util2.DensityUtil;
import app.helper.LoadingHelper;
import app.toast.ToastUtils;
import app.api.request.ApiRequests;
import app.base.BaseViewModel;
import app.base.dialog.DialogHelper;
import app.loadstate.LoadStateHelper;
import app.loadstate.ScrollLoadState;
import app.cart.dialog.MatchLostDialog;
import app.ui.binding.HomeBinding4;
import app.fee.match.DaldeTraBannerAdapter;
import app.fee.match.DaldeTraDiscountAdapter;
import daldetra.binder.DaldeTraGoodsBinder;
import daldetra.callback.DaldeTraCallback;
import daldetra.dialog.DaldeTraCategoryDialog;
import app.util2.PriceFormatter;
import app.util2.RangeStepUtils;
import app.util2.SpanUtils;
import app.util2.TextDrawableUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Passes itself to the goods binder, the search view and the details view. Those components read
 * the gates in isEnabled and isChecked, and the activity applies all selection changes through
 * updateBounds (checked state) and setBounds (quantity).
 */
public class DaldeTraActivity extends BaseV2Activity<HomeBinding4, BaseViewModel> implements DaldeTraCallback
{


    /**
     * Latest selected-goods summary from reloadAmount. It is null before the first response and
     * after any failed or non-success reply. While it is null, isEnabled returns false, so every
     * row action is ignored.
     */
    public DaldeTraAmount amount;


    /**
     * 是否显示全部描述
     */
    public Boolean expanded = false;

    /**
     * 活动ID
     */
    public int activeId;

    /**
     * 活动促销信息
     */
    public DaldeTra daldeTra;

    /**
     * 选中的活动标题
     */
    public int selectedTitleId;

    /**
     * 选中的标签
     */
    public int selectedLabelIndex;

    /**
     * Rebuilt on each showLabelDialog call, and any previous instance is dismissed first.
     */
    public DaldeTraCategoryDialog labelDialog;

    /**
     * 搜索
     */
    public DaldeTraSearchView searchView;

    /**
     * Created in initView and refilled from amount.discountInfo on every updateAmountView call.
     */
    public DaldeTraDiscountAdapter discountAdapter;

    /**
     * Kept so that a newer invalid-goods result can dismiss the dialog already on screen before
     * showing its own.
     */
    public MatchLostDialog invalidGoodsDialog;

    /**
     * Taken at the start of submitGoods. Every early return and both network callbacks release it,
     * so only one cart submission is in flight at a time.
     */
    public LoadingHelper submitLock = new LoadingHelper();

    /**
     * Created lazily by showDetails and then reused. updateAmountView and the two bounds methods
     * push changes into it once it exists.
     */
    public DaldeTraDetailsView detailsView;

    /**
     * The extra key must match the one handleIntent reads.
     */
    public static void start(Context context, int activeId)
    {
        Intent i = new Intent(context, DaldeTraActivity.class);
        i.putExtra("activeId", activeId);
        context.startActivity(i);
    }

    /**
     * A null summary counts as checked. Rows are still blocked in that state because isEnabled
     * returns false. When a summary exists, a canParticipate of -1 makes this false, and 0 or more
     * makes it true.
     */
    @Override
    public boolean isChecked()
    {
        if (amount == null)
        {
            return true;
        }
        return amount.canParticipate >= 0;
    }

    /**
     * Only a summary whose status is 1 allows row actions. A null summary disables them.
     */
    @Override
    public boolean isEnabled()
    {
        if (amount == null)
        {
            return false;
        }
        return amount.status == 1;
    }

    @Override
    public void handleIntent(Intent intent)
    {
        // -1 is used when the extra is absent, and that value is then sent to every campaign
        // request unchanged.
        activeId = intent.getIntExtra("activeId", -1);
    }

    /**
     * First draws the masked placeholder summary, then starts both requests, so the footer never
     * shows stale or empty values while loading.
     */
    @Override
    public void initListeners()
    {
        updateAmountView(null);
        loadData();
    }

    /**
     * Wires the header and footer clicks. Every handler reads the current fields when it fires,
     * not the values at wiring time.
     */
    @Override
    public void initData()
    {
        binding.imageBackground.setOnClickListener(v -> finish());

        binding.textFifth.setOnClickListener(v -> {
            setExpanded(!expanded);
        });
        binding.layoutTop.setOnClickListener(v -> showLabelDialog());
        binding.layoutBottom.setOnClickListener(v -> {
            showSearch();
        });
        binding.linearFirst.setOnClickListener(v -> showDetails());

        binding.myTextFirst.setOnClickListener(v -> repeatLastPurchase());
        // The buy-all click does nothing unless status is 1 and enjoy is set. No message is shown
        // otherwise.
        binding.myTextSecond.setOnClickListener(v -> {
            if (amount != null && amount.status == 1 && amount.enjoy)
            {
                buyAll(amount);
            }
        });
    }

    @Override
    public void initView()
    {
        // The status bar is transparent and content is not fitted to the system windows, so the
        // layout draws underneath it. The top margin below compensates for that.
        ImmersionBar.with(this)
                .statusBarAlpha(0f)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .navigationBarColor("#ffffff")
                .keyboardEnable(false)
                .init();


        // Pushes the top bar down by the status bar height so it does not sit under the
        // transparent status bar.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.relativeLayout.getLayoutParams();
        lp.topMargin = ScreenUtils.getStatusBarHeight(this);
        binding.relativeLayout.setLayoutParams(lp);


        binding.loadView.setLoad(new LoadStateHelper());
        // A retry from the load-state view reruns the whole loadData, meaning both the summary and
        // the detail requests.
        binding.loadView.setLoadRefresh(() -> loadData());

        binding.banner.setIndicator(new CircleIndicator(this));
        binding.banner.setIndicatorSelectedColor(Color.parseColor("#ffffff"));
        binding.banner.setIndicatorNormalColor(Color.parseColor("#7fffffff"));
        binding.banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        binding.banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, DensityUtil.dp2px(this, 3.0F)));
        binding.banner.setAdapter(new DaldeTraBannerAdapter(this, 6));
        // Auto-loop flips the banner every 3000 ms, and the data comes from bindDaldeTra.
        binding.banner.isAutoLoop(true);
        binding.banner.setLoopTime(3000);

        // The selected tab text is 16sp and the others are 14sp, applied through applyTabTextSize.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                applyTabTextSize(tab, 16);
                // Without daldeTra there is no title list to read the selected tab's id from.
                // Selecting a tab reloads the goods for that partition and refreshes its status
                // line.
                if (daldeTra != null)
                {
                    // Assumes the tab position equals the index in daldeTra.title. That holds
                    // because bindDaldeTra adds exactly one tab per title, in list order.
                    selectedTitleId = daldeTra.title.get(tab.getPosition()).id;
                    binding.listView.requestFirstPage();
                    showPartitionStatus();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab)
            {
                applyTabTextSize(tab, 14);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab)
            {

            }
        });

        binding.listView.setEnableRefresh(true);
        binding.listView.setEnableLoadMore(true);
        binding.listView.setLoad(new ScrollLoadState());
        // The list asks this helper for pages. requestPage delegates to loadGoodsPage, which hands
        // the result back through setRequestData.
        binding.listView.setDataHelper(new ListDataHelper() {
            @Override
            public void bindView(ItemViewHolder holder, int pos, int position)
            {
                DaldeTraGoodsBinder.bind(holder, (DaldeTraGoods) binding.listView.getItem(position), DaldeTraActivity.this);
                // Only the first row shows the top spacer, and every other row hides it, so
                // recycled holders do not keep a stale spacer.
                if (position == 0)
                {
                    holder.findView(R.id.topSpan).setVisibility(View.VISIBLE);
                }
                else
                {
                    holder.findView(R.id.topSpan).setVisibility(View.GONE);
                }
                // Registers the three row buttons whose taps reach the child-click listener set up
                // below.
                holder.addChildClickListeners(R.id.ivBtnCut, R.id.ivBtnAdd, R.id.tvStatus);
            }

            @Override
            public void requestPage(int page)
            {
                loadGoodsPage(page);
            }

            @Override
            public int getItemLayoutId(int viewType)
            {
                return R.layout.item_fee_match_goods;
            }
        });
        binding.listView.ensureAdapter();

        // Row taps are ignored while the summary is missing, disabled or unable to participate.
        // That keeps local edits from being sent to the server in those states.
        binding.listView.getAdapter().setOnItemChildClickListener((adapter, view, position) -> {
            DaldeTraGoods goods = (DaldeTraGoods) binding.listView.getItem(position);
            if (!isEnabled() || !isChecked())
            {
                return;
            }
            if (view.getId() == R.id.tvStatus)
            {
                // Flips the check state: 0 becomes 1 and any other value becomes 0. The current
                // quantity is kept, so re-checking sends the same checkedNum to the server.
                updateBounds(goods.casualId, goods.casualPartitionId, goods.goodsId, goods.checkedNum, goods.checked == 0 ? 1 : 0);
            }
            else if (view.getId() == R.id.ivBtnAdd)
            {
                // The step is minimumQuantity when addType is 0 and 1 otherwise. For example,
                // minimumQuantity 6 with addType 0 moves in steps of 6, bounded by minimumQuantity
                // and purchaseLimit. The current checked flag is passed unchanged, so only checked
                // rows are synced to the server.
                int change = RangeStepUtils.ceilToStep(goods.minimumQuantity,
                        goods.purchaseLimit,
                        goods.addType == 0 ? goods.minimumQuantity : 1,
                        goods.checkedNum);
                setBounds(goods.casualId, goods.casualPartitionId, goods.goodsId, change, goods.checked);
            }
            else if (view.getId() == R.id.ivBtnCut)
            {
                // Same step and bounds as the add button, but rounding downward from the current
                // checkedNum.
                int change = RangeStepUtils.floorToStep(goods.minimumQuantity,
                        goods.purchaseLimit,
                        goods.addType == 0 ? goods.minimumQuantity : 1,
                        goods.checkedNum);
                setBounds(goods.casualId, goods.casualPartitionId, goods.goodsId, change, goods.checked);
            }
        });

        discountAdapter = new DaldeTraDiscountAdapter();
        binding.recyclerView.setAdapter(discountAdapter);

        // Adds the arrow icon beside the selected-count text, which is refilled by
        // updateAmountView.
        TextDrawableUtils.setRightDrawable(binding.textEighth, R.drawable.icon_right_4, 10, 10);

    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_fee_match;
    }

    /**
     * Switches the description between one line and full height and sets the toggle label to
     * match. The label text shown is always the opposite of the current state.
     */
    public final void setExpanded(boolean value)
    {
        expanded = value;
        if (value)
        {
            binding.textFifth.setText("收起");
            binding.textEleventh.setSingleLine(false);
        }
        else
        {
            binding.textFifth.setText("展开");
            binding.textEleventh.setSingleLine(true);
        }
    }

    /**
     * Wraps the invalid goods in a single partition entry with localType 1 for the dialog.
     * Confirming the dialog resubmits only the valid goods from the same response.
     */
    public final void showInvalidDialog(List<CartMatchVerify.CasualInvalidGoods> goods, List<MatchAdd.MatchValidGoods> validGoods)
    {
        if (invalidGoodsDialog != null)
        {
            invalidGoodsDialog.dismiss();
        }
        CartMatchVerify.CasualPartInvalid invalid = new CartMatchVerify.CasualPartInvalid();
        invalid.localType = 1;
        invalid.casualInvalidGoodsList = goods;

        invalidGoodsDialog = new MatchLostDialog(this, Arrays.asList(invalid));
        invalidGoodsDialog.setListener(() -> {
            invalidGoodsDialog.dismiss();
            submitGoods(validGoods);
        });
        invalidGoodsDialog.show();
    }

    /**
     * Entry point for both buy-all and the invalid-goods confirmation. Empty input and a missing
     * summary end with a toast and the lock released.
     */
    public final void submitGoods(List<MatchAdd.MatchValidGoods> goods)
    {
        if (!submitLock.tryLock())
        {
            ToastUtils.show(this, "提交中,请勿重复提交");
            return;
        }
        // Null and empty lists are handled alike, because the cart request needs at least one
        // item.
        if (goods == null || goods.size() < 1)
        {
            submitLock.unlock();
            ToastUtils.show(this, "暂无选中商品");
            return;
        }
        if (amount == null)
        {
            submitLock.unlock();
            ToastUtils.show(this, "提交失败,请刷新页面再试");
            return;
        }
        // amount.casualId identifies the campaign on the cart request, which is why a null summary
        // stops the submit above.
        ApiRequests.addCasualGoodsToCart(amount.casualId, goods).execute(new HttpCallback<ResponseData<MatchAdd>>() {
            @Override
            public void onSuccess(ResponseData<MatchAdd> responses)
            {
                // The lock is released before the result is handled, because the invalid-goods
                // dialog may call submitGoods again and must be able to acquire it.
                submitLock.unlock();
                if (responses.getCode().equals("000000"))
                {
                    // A purchaseCode of 0 reloads the list and the summary. Any other code sends
                    // the response's invalid and valid lists to showInvalidDialog.
                    if (responses.getContent().purchaseCode == 0)
                    {
                        binding.listView.requestFirstPage();
                        reloadAmount();
                        ToastUtils.show(DaldeTraActivity.this, "随心配活动商品已全部加入购物车");
                    }
                    else
                    {
                        showInvalidDialog(responses.getContent().casualInvalidGoodsList, responses.getContent().casualValidGoodsList);
                    }
                }
                else
                {
                    ToastUtils.show(DaldeTraActivity.this, responses.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode throwable)
            {
                submitLock.unlock();
                ToastUtils.show(DaldeTraActivity.this, "加购失败,请检查网络是否通畅");
            }
        });
    }

    /**
     * Used when the campaign detail request fails with a server message. The positive button
     * closes the screen, while the negative button only dismisses the dialog.
     */
    public final void showTip(String tips)
    {
        DialogHelper.showConfirmWithTitle(this, "温馨提示", tips, "", "知道了", new DialogHelper.DialogCallback() {

            @Override
            public void onPositive(DialogInterface dialog)
            {
                dialog.dismiss();
                finish();
            }

            @Override
            public void onNegative(DialogInterface dialog)
            {
                dialog.dismiss();
            }
        });
    }

    /**
     * The view is created before the summary check so it exists for later refresh calls. It only
     * opens when a summary is present.
     */
    public final void showDetails()
    {
        if (detailsView == null)
        {
            detailsView = new DaldeTraDetailsView(this);
        }
        if (amount == null)
        {
            return;
        }
        detailsView.show(binding.frameContainer, amount, this);
    }


    /**
     * Opens only when the campaign has at least one label. Choosing an entry calls selectLabel
     * with refresh on, which reloads the goods from page one.
     */
    public final void showLabelDialog()
    {
        if (labelDialog != null)
        {
            labelDialog.dismiss();
        }
        if (daldeTra != null && daldeTra.label != null && daldeTra.label.size() != 0)
        {
            labelDialog = new DaldeTraCategoryDialog(this, daldeTra.label, selectedLabelIndex);
            labelDialog.setOnCategorySelectListener((pos) -> selectLabel(pos, true));
            labelDialog.show();
        }
    }

    /**
     * A new search view is made on every open, scoped to the campaign and the currently selected
     * partition. The old one is hidden, and it stops receiving updates once the field is replaced.
     */
    public final void showSearch()
    {
        if (searchView != null)
        {
            searchView.hide();
        }
        searchView = new DaldeTraSearchView(this);
        searchView.show(binding.frameContainer, activeId, selectedTitleId, this);
    }

    /**
     * Builds the status line for the selected partition from the matching amount.detail entry. A
     * threshold of 0 gives a money-based message, and any other value gives a count-based one. The
     * placeholder text stays when the summary is null or no entry matches.
     */
    public final void showPartitionStatus()
    {
        binding.textFourth.setText("***");

        if (amount == null)
        {
            return;
        }
        for (DaldeTraAmount.DaldeTraAmountItem item : amount.detail)
        {
            if (item.partitionId == selectedTitleId)
            {
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                if (item.threshold == 0)
                {
                    // Values at or below 0.009 count as no minimum. For example, a thresholdValue
                    // of 0.005 shows only the selected amount.
                    if (item.thresholdValue > 0.009)
                    {
                        ssb.append(SpanUtils.colorText("当前分区需选购 ", Color.parseColor("#0F131A")));
                        ssb.append(SpanUtils.colorText(PriceFormatter.formatYuan(item.thresholdValue), Color.parseColor("#FF3853")));
                        ssb.append(SpanUtils.colorText("，已选 ", Color.parseColor("#0F131A")));
                        ssb.append(SpanUtils.colorText(PriceFormatter.formatYuan(item.checkedValue), Color.parseColor("#FF3853")));
                        ssb.append(SpanUtils.colorText("", Color.parseColor("#0F131A")));
                    }
                    else
                    {
                        ssb.append(SpanUtils.colorText("当前分区已选 ", Color.parseColor("#0F131A")));
                        ssb.append(SpanUtils.colorText(PriceFormatter.formatYuan(item.checkedValue), Color.parseColor("#FF3853")));
                        ssb.append(SpanUtils.colorText("", Color.parseColor("#0F131A")));
                    }
                }
                else
                {
                    // Example: thresholdNum 3 and checkedNum 1 shows that 3 items are required and
                    // 1 is selected. A thresholdNum of 0 shows only the selected count.
                    if (item.thresholdNum > 0)
                    {
                        ssb.append(SpanUtils.colorText("当前分区需选 ", Color.parseColor("#0F131A")));
                        ssb.append(SpanUtils.colorText(item.thresholdNum + "", Color.parseColor("#FF3853")));
                        ssb.append(SpanUtils.colorText(" 件商品， 已选 ", Color.parseColor("#0F131A")));
                        ssb.append(SpanUtils.colorText(item.checkedNum + "", Color.parseColor("#FF3853")));
                        ssb.append(SpanUtils.colorText(" 件商品", Color.parseColor("#0F131A")));
                    }
                    else
                    {
                        ssb.append(SpanUtils.colorText("当前分区已选 ", Color.parseColor("#0F131A")));
                        ssb.append(SpanUtils.colorText(item.checkedNum + "", Color.parseColor("#FF3853")));
                        ssb.append(SpanUtils.colorText(" 件商品", Color.parseColor("#0F131A")));
                    }
                }
                binding.textFourth.setText(ssb);
            }
        }
    }

    /**
     * Flattens every partition's selected goods into one submission. Each item uses checkedNum as
     * its quantity and matchPrice as its selling price, and partitions whose goods list is null
     * are skipped. The parameter shadows the field, and the caller passes the field.
     */
    public final void buyAll(DaldeTraAmount amount)
    {
        List<MatchAdd.MatchValidGoods> validGoods = new ArrayList<>();
        for (DaldeTraAmount.DaldeTraAmountItem item : amount.detail)
        {
            if (item.goods != null)
            {
                for (DaldeTraAmount.DaldeTraAmountGoods goods : item.goods)
                {
                    MatchAdd.MatchValidGoods g = new MatchAdd.MatchValidGoods();
                    g.casualPartitionId = goods.casualPartitionId;
                    g.goodsId = goods.goodsId;
                    g.quantity = goods.checkedNum;
                    g.sellingPrice = goods.matchPrice;
                    validGoods.add(g);
                }
            }
        }
        submitGoods(validGoods);
    }

    /**
     * Looks up the default tab text view. Tabs whose view has no such child are left unchanged.
     */
    public final void applyTabTextSize(TabLayout.Tab tab, int size)
    {
        TextView textView = tab.view.findViewById(android.R.id.text1);
        if (textView != null)
        {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    /**
     * Asks the server to reselect the previous purchase for this campaign, then reloads the list
     * and the summary so both show the new selection.
     */
    public final void repeatLastPurchase()
    {
        ApiRequests.selectFreelyCombineAgain(activeId).execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onSuccess(ResponseData<String> responses)
            {
                if (responses.getCode().equals("000000"))
                {
                    binding.listView.requestFirstPage();
                    reloadAmount();
                    ToastUtils.show(DaldeTraActivity.this, "已将上次加购商品选中");
                }
                else
                {
                    ToastUtils.show(DaldeTraActivity.this, responses.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode throwable)
            {
                ToastUtils.show(DaldeTraActivity.this, "选中上次加购商品操作失败");
            }
        });

    }

    /**
     * Index 0 shows the all-goods style, with a grey border and the down icon. Any other index
     * shows the label name in red with a pink border. The caller must ensure daldeTra is set
     * whenever index is not 0.
     */
    public final void selectLabel(int index, boolean refresh)
    {
        selectedLabelIndex = index;
        // Index 0 is the "all goods" entry and needs no label lookup. Other indices go through
        // daldeTra.getLabel, and when that returns null the text shows "--".
        if (index == 0)
        {
            TextDrawableUtils.setRightDrawable(binding.textSixth, R.mipmap.icon_down_101, 10, 10);
            binding.textSixth.setText("全部商品");
            binding.textSixth.setTextColor(Color.parseColor("#0F131A"));
            binding.layoutTop.setBorderColor(Color.parseColor("#E5E7EB"));
            binding.layoutTop.applyBackground();
        }
        else
        {
            DaldeTraLabel label = daldeTra.getLabel(index);
            TextDrawableUtils.setRightDrawable(binding.textSixth, R.mipmap.icon_down_102, 10, 10);
            if (label == null)
            {
                binding.textSixth.setText("--");
            }
            else
            {
                binding.textSixth.setText(label.name);
            }
            binding.textSixth.setTextColor(Color.parseColor("#FF3853"));
            binding.layoutTop.setBorderColor(Color.parseColor("#FFCCC7"));
            binding.layoutTop.applyBackground();
        }
        // bindDaldeTra passes false because it starts its own refresh right afterwards.
        if (refresh)
        {
            binding.listView.requestFirstPage();
        }
    }

    /**
     * Any non-success reply or network failure stores a null summary. The footer then returns to
     * the masked placeholder and row actions stay disabled until the next successful reload.
     */
    public final void reloadAmount()
    {
        //刷新总金额
        ApiRequests.getCombineSelectedGoodsDetail(activeId).execute(new HttpCallback<ResponseData<DaldeTraAmount>>() {

            @Override
            public void onSuccess(ResponseData<DaldeTraAmount> responses)
            {
                if (responses.getCode().equals("000000"))
                {
                    updateAmountView(responses.getContent());
                }
                else
                {
                    updateAmountView(null);
                }
            }

            @Override
            public void onFailure(ErrorCode throwable)
            {
                updateAmountView(null);
            }
        });
    }

    /**
     * The amount request and the activity request run in parallel with no order between them.
     * updateAmountView copes with daldeTra not being set yet.
     */
    public void loadData()
    {
        // Marks the content as empty first. Only a successful detail reply switches it to the
        // content view.
        binding.loadView.showEmpty();
        reloadAmount();

        // A success reply binds the campaign. Any other reply shows the error state plus a dialog
        // whose confirm button closes the screen.
        ApiRequests.getCombineDetail(activeId).execute(new HttpCallback<ResponseData<DaldeTra>>() {
            @Override
            public void onSuccess(ResponseData<DaldeTra> responses)
            {
                if (responses.getCode().equals("000000"))
                {
                    binding.loadView.showContent();
                    bindDaldeTra(responses.getContent());
                }
                else
                {
                    binding.loadView.showError();
                    showTip(responses.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode throwable)
            {
                binding.loadView.showLoading();
            }
        });
    }


    /**
     * Takes a String so the placeholder path can pass "*" instead of a count.
     */
    public final SpannableStringBuilder buildSelectedText(String num)
    {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(SpanUtils.colorText("已选择 ", Color.parseColor("#3B4047")));
        ssb.append(SpanUtils.colorText("" + num, Color.parseColor("#FF3853")));
        ssb.append(SpanUtils.colorText(" 件", Color.parseColor("#3B4047")));
        return ssb;
    }

    /**
     * Called only when canParticipate is above 0, showing how many more times the campaign can be
     * joined.
     */
    public final SpannableStringBuilder buildParticipateText(int num)
    {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(SpanUtils.colorText("您还可以参与 ", Color.parseColor("#3B4047")));
        ssb.append(SpanUtils.colorText("" + num, Color.parseColor("#FF3853")));
        ssb.append(SpanUtils.colorText(" 次当前活动", Color.parseColor("#3B4047")));
        return ssb;
    }

    /**
     * A negative discount shows a masked amount, which is what the null-summary path requests by
     * passing -1. Zero or more is formatted as a price.
     */
    public final SpannableStringBuilder buildDiscountText(double discount)
    {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(SpanUtils.colorText("已优惠：", Color.parseColor("#3B4047")));

        if (discount < 0)
        {
            ssb.append(SpanUtils.colorText("¥*.**", Color.parseColor("#FF3853")));
        }
        else
        {
            ssb.append(SpanUtils.colorText(PriceFormatter.formatYuan(discount), Color.parseColor("#FF3853")));
        }
        return ssb;
    }

    /**
     * The list counts pages from 0 and the request from 1, so list page 0 asks for page 1. The
     * label filter is sent as selectedLabelIndex, with 0 for all goods. Failures hand back null
     * for the same page index.
     */
    public void loadGoodsPage(int page)
    {
        ApiRequests.getPartitionGoods(page + 1, activeId, selectedTitleId, selectedLabelIndex, null).execute(new HttpCallback<ResponseData<PageList<DaldeTraGoods>>>() {
            @Override
            public void onSuccess(ResponseData<PageList<DaldeTraGoods>> responses)
            {
                if (responses.getCode().equals("000000"))
                {
                    binding.listView.setRequestData(page, responses.getContent().getList());
                }
                else
                {
                    binding.listView.setRequestData(page, null);
                }
            }

            @Override
            public void onFailure(ErrorCode throwable)
            {
                binding.listView.setRequestData(page, null);
            }
        });
    }

    /**
     * data.title must hold at least one entry, because both getTabAt(0) and get(0) depend on it.
     * The banner takes at most five ads, so seven ads show the first five.
     */
    public final void bindDaldeTra(DaldeTra data)
    {
        daldeTra = data;
        if (data.ad == null || data.ad.isEmpty())
        {
            binding.banner.setVisibility(View.GONE);
        }
        else
        {
            binding.banner.setVisibility(View.VISIBLE);
            if (data.ad.size() > 5)
            {
                binding.banner.setDatas(data.ad.subList(0, 5));
            }
            else
            {
                binding.banner.setDatas(data.ad);
            }
        }

        binding.textEleventh.setText(data.description);

        binding.tabLayout.removeAllTabs();
        for (DaldeTraTitle title : data.title)
        {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title.name));
        }
        // selectedTitleId and the status line are set here directly rather than left to the tab
        // listener, because selecting an already-selected tab goes to onTabReselected, which does
        // nothing.
        binding.tabLayout.getTabAt(0).select();
        selectedTitleId = daldeTra.title.get(0).id;
        showPartitionStatus();

        selectLabel(0, false);

        //请求商品
        binding.listView.requestFirstPage();
    }


    /**
     * Stores the summary and redraws the whole footer from it. refreshAdapter runs first so rows
     * rebind against the new isEnabled and isChecked values.
     */
    public final void updateAmountView(DaldeTraAmount value)
    {
        amount = value;
        binding.listView.refreshAdapter();

        if (amount != null)
        {
            // A negative canParticipate hides the price block and the action row and shows the
            // alternative notice instead.
            if (amount.canParticipate < 0)
            {
                binding.constraintLayout.setVisibility(View.GONE);
                binding.textTenth.setVisibility(View.VISIBLE);
                binding.linearSecond.setVisibility(View.GONE);
            }
            else
            {
                binding.constraintLayout.setVisibility(View.VISIBLE);
                binding.textTenth.setVisibility(View.GONE);
                String yuan = PriceFormatter.formatYuan(amount.totalAmount);

                binding.textFirst.setText(PriceFormatter.buildPriceSpan(yuan, 12, 18, 18, -1));
                binding.textEighth.setText(buildSelectedText(amount.totalNum + ""));

                // Discounts below 0.01 are hidden together with their divider. For example, 0.004
                // hides the line, while 0.01 shows it.
                if (amount.discount < 0.01)
                {
                    //隐藏优惠金额显示
                    binding.footerDivider.setVisibility(View.GONE);
                    binding.textSecond.setVisibility(View.GONE);
                    binding.textSecond.setText(buildDiscountText(0));
                }
                else
                {
                    binding.footerDivider.setVisibility(View.VISIBLE);
                    binding.textSecond.setVisibility(View.VISIBLE);
                    binding.textSecond.setText(buildDiscountText(amount.discount));
                }


                binding.linearSecond.setVisibility(View.VISIBLE);
                // The action row disappears only when selecting is not allowed and no
                // participations remain. The remaining-count text uses INVISIBLE so the row keeps
                // its layout when the count is 0.
                if (!amount.canSelect && amount.canParticipate <= 0)
                {
                    binding.linearThird.setVisibility(View.GONE);
                }
                else
                {
                    binding.linearThird.setVisibility(View.VISIBLE);
                    if (amount.canParticipate > 0)
                    {
                        binding.textNinth.setVisibility(View.VISIBLE);
                        binding.textNinth.setText(buildParticipateText(amount.canParticipate));
                    }
                    else
                    {
                        binding.textNinth.setVisibility(View.INVISIBLE);
                    }


                    if (amount.canSelect)
                    {
                        binding.myTextFirst.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        binding.myTextFirst.setVisibility(View.GONE);
                    }
                }


                // discountList is shown only when there is discount info. The divider shows only
                // when there is discount info and the action row above it is visible.
                if (amount.discountInfo == null || amount.discountInfo.isEmpty())
                {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.dividerView.setVisibility(View.GONE);
                    discountAdapter.setNewData(new ArrayList<>());
                }
                else
                {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    if (binding.linearThird.getVisibility() == View.VISIBLE)
                    {
                        binding.dividerView.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        binding.dividerView.setVisibility(View.GONE);
                    }
                    discountAdapter.setNewData(amount.discountInfo);
                }

            }
        }
        else
        {
            // With no summary, the footer shows masked price, count and discount values and hides
            // both action rows.
            binding.constraintLayout.setVisibility(View.VISIBLE);
            binding.textTenth.setVisibility(View.GONE);
            binding.textFirst.setText(PriceFormatter.buildPriceSpan("¥*.**", 12, 18, 18, -1));
            binding.textEighth.setText(buildSelectedText("*"));
            binding.textSecond.setText(buildDiscountText(-1));
            binding.linearThird.setVisibility(View.GONE);
            binding.linearSecond.setVisibility(View.GONE);
        }

        // The buy button is drawn active only under the same status and enjoy conditions its click
        // handler checks, plus canParticipate of 0 or more.
        if (amount != null && amount.status == 1 && amount.canParticipate >= 0 && amount.enjoy)
        {
            binding.myTextSecond.setSolidColor(Color.parseColor("#FF3853"));
            binding.myTextSecond.applyBackground();
            binding.myTextSecond.setTextColor(Color.parseColor("#ffffff"));
        }
        else
        {
            binding.myTextSecond.setSolidColor(Color.parseColor("#F2F3F5"));
            binding.myTextSecond.applyBackground();
            binding.myTextSecond.setTextColor(Color.parseColor("#60646B"));
        }

        // The details view also receives null, so it can fall back to its own empty state.
        if (detailsView != null)
        {
            detailsView.refresh(amount);
        }
        showPartitionStatus();
    }


    /**
     * Optimistic check-state change. Every loaded row with the same campaign, partition and goods
     * ids is updated, and the search and details views are mirrored. Then checked 1 selects the
     * goods on the server, and any other value cancels the selection.
     */
    @Override
    public void updateBounds(int casualId, int partitionId, int goodsId, int checkedNum, int checked)
    {
        if (!isEnabled())
        {
            return;
        }
        for (DaldeTraGoods goods : binding.listView.<DaldeTraGoods>getAllData())
        {
            if (goods.casualId == casualId && goods.casualPartitionId == partitionId && goods.goodsId == goodsId)
            {
                goods.checkedNum = checkedNum;
                goods.checked = checked;
            }
        }
        binding.listView.refreshAdapter();
        if (searchView != null)
        {
            searchView.updateGoods(casualId, partitionId, goodsId, checkedNum, checked);
        }
        if (detailsView != null)
        {
            detailsView.updateGoods(casualId, partitionId, goodsId, checkedNum, checked);
        }
        if (checked == 1)
        {
            // If the add fails, addToCart calls this method again with checked 0. That reverts the
            // row and the mirrors and also sends a cancel request.
            addToCart(casualId, partitionId, goodsId, checkedNum);
        }
        else
        {
            uncheckCartGoods(casualId, partitionId, goodsId);
        }
    }

    /**
     * On success only the summary is reloaded, because the rows already hold the new state. A
     * failure rolls the row back to unchecked through updateBounds, keeping the quantity.
     */
    public final void addToCart(int casualId, int partitionId, int goodsId, int quantity)
    {
        ApiRequests.selectCombineGoods(casualId, partitionId, goodsId, quantity).execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onSuccess(ResponseData<String> responses)
            {
                if (responses.getCode().equals("000000"))
                {
                    reloadAmount();
                }
                else
                {
                    updateBounds(casualId, partitionId, goodsId, quantity, 0);
                    ToastUtils.show(DaldeTraActivity.this, responses.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode throwable)
            {
                updateBounds(casualId, partitionId, goodsId, quantity, 0);
            }
        });
    }

    /**
     * Cancels the server-side selection and reloads the summary on success. Rows were already
     * updated by updateBounds, so nothing is rolled back here.
     */
    public final void uncheckCartGoods(int casualId, int partitionId, int goodsId)
    {
        ApiRequests.cancelFreelyCombine(casualId, partitionId, goodsId).execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onSuccess(ResponseData<String> responses)
            {
                if (responses.getCode().equals("000000"))
                {
                    reloadAmount();
                }
                else
                {
                    ToastUtils.show(DaldeTraActivity.this, responses.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode throwable)
            {

            }
        });
    }

    /**
     * Sends a new quantity for goods that are already checked. On network failure it reloads both
     * the list and the summary, dropping the optimistic quantity set by setBounds.
     */
    public final void checkCartGoods(int casualId, int partitionId, int goodsId, int quantity)
    {
        ApiRequests.updateFreelyCombine(casualId, partitionId, goodsId, quantity).execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onSuccess(ResponseData<String> responses)
            {
                if (responses.getCode().equals("000000"))
                {
                    reloadAmount();
                }
                else
                {
                    ToastUtils.show(DaldeTraActivity.this, responses.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode throwable)
            {
                ToastUtils.show(DaldeTraActivity.this, "修改数量失败,请检查网络是否通畅");
                binding.listView.requestFirstPage();
                reloadAmount();
            }
        });
    }

    /**
     * Quantity-only change. The row's checked flag is left untouched, and the server is only
     * called when the goods are checked, so quantities on unchecked rows stay local until they are
     * checked.
     */
    @Override
    public void setBounds(int casualId, int partitionId, int goodsId, int checkedNum, int checked)
    {
        if (!isEnabled())
        {
            return;
        }
        // Matches by the same three ids as updateBounds, so duplicate rows stay in step.
        for (DaldeTraGoods goods : binding.listView.<DaldeTraGoods>getAllData())
        {
            if (goods.casualId == casualId && goods.casualPartitionId == partitionId && goods.goodsId == goodsId)
            {
                goods.checkedNum = checkedNum;
            }
        }
        binding.listView.refreshAdapter();

        if (checked == 1)
        {
            checkCartGoods(casualId, partitionId, goodsId, checkedNum);
        }
        // The search and details views are told about the change even when the server is not
        // called, keeping their quantities equal to the list's.
        if (searchView != null)
        {
            searchView.updateGoods(casualId, partitionId, goodsId, checkedNum, checked);
        }

        if (detailsView != null)
        {
            detailsView.updateGoods(casualId, partitionId, goodsId, checkedNum, checked);
        }
    }
}
