/*
 * Shows a purchase panel for one goods item, lets the user pick a quantity and adds that quantity
 * to the shopping cart. The item is either passed in or, when null, fetched by requestId;
 * refreshAll then fills the price area through bindGoodsInfo and the quantity area through
 * bindQuantity. The view fields are null until initData binds them, so initData has to run before
 * initView renders anything. The plus and minus buttons and the add button all read the number box
 * and pass it through QuantityCalculator. A successful add posts an EventBus event, notifies the
 * optional callback and dismisses the dialog.
 */
package com.gardevan.yyg.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.github.obtevo.MyTextView;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.base.UserData;
import com.gardevan.yyg.bean.goods.Goods;
import com.gardevan.yyg.bean.goods.GoodsDetail;
import com.gardevan.yyg.module.feem.DaldeTraActivity;
import com.gardevan.yyg.views.BuyDialogMainView;
import com.gardevan.yyg.views.GoodsFromView;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.bean.wrapper.PayloadHolder;
import app.purchase.adapter.LadderPriceAdapter;
import app.goods.detail.popup.GoodsJoinPopup;
import app.base.dialog.BaseDialog;
import app.core.UserStateManager;
import app.util2.GoodsUtils2;
import app.util2.PriceFormatter;
import app.util2.QuantityCalculator;
import app.util2.QuantityWatcher;
import com.blankj.utilcode.util.KeyboardUtils;

import org.greenrobot.eventbus.EventBus;

public class MainBuyGoodsDialog extends BaseDialog implements DialogInterface.OnDismissListener {

    /**
     * Host screen used for the window service, toasts, the keyboard check and launching other
     * screens.
     */
    public Activity hostActivity;

    @BindView(R.id.iv_btn_close)
    public ImageView ivBtnClose;

    @BindView(R.id.iv_icon)
    public ImageView ivIcon;
    @BindView(R.id.tv_suggest_price)
    public TextView tvSuggestPrice;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_price_tag)
    public TextView tvPriceTag;
    @BindView(R.id.llRedBack)
    public LinearLayout llRedBack;
    @BindView(R.id.tvRedBack)
    public TextView tvRedBack;

    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_price_original)
    public TextView tvOriginalPrice;
    @BindView(R.id.tv_maxBuy)
    public TextView tvXG;
    @BindView(R.id.ll_price)
    public LinearLayout llPrice;

    @BindView(R.id.ll_vip_1)
    public LinearLayout llVip;   //vip
    @BindView(R.id.tv_vip_price_tag_1)
    public TextView tvVipPriceTag;
    @BindView(R.id.tv_vip_price_1)
    public TextView tvVipPrice;
    @BindView(R.id.tv_price_other)
    public TextView tvPriceOther;

    @BindView(R.id.llMatchPrice)
    public LinearLayout llMatchPrice;
    @BindView(R.id.tvMatchPrice)
    public TextView tvMatchPrice;

    @BindView(R.id.ll_content)
    public FrameLayout llContent;

    @BindView(R.id.rv_ladder_price)
    public RecyclerView rvLadderPrice;

    @BindView(R.id.infoMain)
    public BuyDialogMainView infoMain;

    @BindView(R.id.ll_num)
    public LinearLayout llNum;
    @BindView(R.id.iv_btn_cut)
    public ImageView ivBtnCut;
    @BindView(R.id.et_num_in)
    public EditText etNumIn;
    @BindView(R.id.iv_btn_add)
    public ImageView ivBtnAdd;
    @BindView(R.id.tv_btn_addcart)
    public MyTextView tvBtnAddcart;
    @BindView(R.id.tv_stock)
    public TextView tvStock;

    /**
     * Null when no item was passed in; loadGoodsDetail fills it from the server before anything is
     * rendered.
     */
    public Goods goods;
    /**
     * Created in bindQuantity each time the item is rendered; addToCart returns silently while it
     * is still null.
     */
    public QuantityWatcher quantityWatcher;
    /**
     * When non-empty it is reported once in initView and sent with the cart request; otherwise an
     * empty string is sent.
     */
    public String promoCode;
    /**
     * Only the constructor that takes an AddCartCallback sets this; it is told true after a
     * successful add.
     */
    public AddCartCallback callback;

    /**
     * Item id for fetchGoodsDetail when goods is null; no constructor sets it, so the caller must
     * assign it before initView.
     */
    public int requestId;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_home_add_cart;
    }

    @Override
    public void initView() {
        // A given item is rendered at once; otherwise rendering waits for the asynchronous detail
        // request.
        if (goods != null) {
            refreshAll();
        } else {
            loadGoodsDetail();
        }
        if (!TextUtils.isEmpty(promoCode)) {
            applyPromoCode();
        }
    }

    @Override
    public void initData() {
        // Binding must come first: every @BindView field is null until here, and refreshAll uses
        // them.
        ButterKnife.bind(this);
        WindowManager wm = (WindowManager) this.hostActivity.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        //设置显示框的宽高
        ViewGroup.LayoutParams layoutParams = llContent.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The content area takes 75% of the display height, for example 1920 px gives 1440 px.
        layoutParams.height = (int) (display.getHeight() * 0.75);
        llContent.setLayoutParams(layoutParams);
        // Registers this dialog as its own dismiss listener so onDismiss can close the keyboard.
        setOnDismissListener(this);
    }

    /**
     * Lets the opener react after the item has been added to the cart.
     */
    public interface AddCartCallback {
        void onAddCartResult(boolean setData);
    }

    /**
     * All three constructors use the same window style and differ only in which optional field
     * they set.
     */
    public MainBuyGoodsDialog(@NonNull Activity activity, Goods goods) {
        super(activity, R.style.dialog_common_down);
        this.hostActivity = activity;
        this.goods = goods;
    }

    public MainBuyGoodsDialog(Activity activity, Goods goods, AddCartCallback callback) {
        super(activity, R.style.dialog_common_down);
        this.hostActivity = activity;
        this.goods = goods;
        this.callback = callback;
    }

    public MainBuyGoodsDialog(@NonNull Activity activity, Goods goods, String promoCode) {
        super(activity, R.style.dialog_common_down);
        this.hostActivity = activity;
        this.goods = goods;
        this.promoCode = promoCode;
    }

    @Override
    public void setWindowParams() {
        super.setWindowParams();
    }

    @SuppressLint("SetTextI18n")
    public void addToCart() {
        // The typed count is parsed first; empty or non-numeric text shows a toast and stops.
        int count;
        try {
            count = Integer.parseInt(this.etNumIn.getText().toString().trim());
        } catch (Exception e) {
            ToastUtils2.show(hostActivity, "请输入正确的购买数量");
            return;
        }

        if (quantityWatcher == null) {
            return;
        }
        // The direction is 1 when the typed count is above the watcher's current quantity,
        // otherwise -1; e.g. watcher at 5 and typed 8 gives 1, typed 5 or 3 gives -1.
        QuantityCalculator.QuantityResult result = QuantityCalculator.applyQuantity(hostActivity, goods, count, count - quantityWatcher.getQuantity() > 0 ? 1 : -1);
        // If the calculator changed the amount, the box shows the corrected value with the cursor
        // at the end.
        if (result.quantity != count) {
            etNumIn.setText("" + result.quantity);
            etNumIn.setSelection(etNumIn.getText().toString().length());
        }

        // This check uses the typed count, not the corrected one, while the request below sends
        // result.quantity.
        if (count <= 0) {
            ToastUtils2.show(hostActivity, "购买数量不能为0");
            return;
        }
        ApiRequests.addGoodsToCart(goods.getId(), goods.getItemType(), result.quantity, !(TextUtils.isEmpty(promoCode)) ? promoCode : "", -1, null, null).enqueue(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode error) {
                ToastUtils2.show(hostActivity, "加入购物车失败,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<String> data) {
                // Only the code "000000" counts as success; any other code shows the server
                // message and keeps the dialog open.
                if (data.getCode().equals("000000")) {
                    ToastUtils2.show(hostActivity, "添加成功");
                    // Tells EventBus subscribers that the cart changed, before the callback runs
                    // and the dialog closes.
                    EventBus.getDefault().post(new PayloadHolder(12));

                    if (callback != null) {
                        callback.onAddCartResult(true);
                    }
                    dismiss();

                } else {
                    ToastUtils2.show(hostActivity, data.getMessage());
                }
            }
        });
    }

    public final void applyPromoCode() {
        // Reports the click together with the promo code; both callbacks are empty, so the result,
        // including failure, changes nothing here.
        ApiRequests.reportGoodsClick(promoCode, String.valueOf(goods.getId())).enqueue(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode error) {

            }

            @Override
            public void onSuccess(ResponseData<String> data) {

            }
        });
    }

    public final void loadGoodsDetail() {
        // Success stores the returned detail as goods and renders it; a network failure or any
        // non-success code closes the dialog.
        ApiRequests.fetchGoodsDetail(requestId, -1, "", null).enqueue(new HttpCallback<ResponseData<GoodsDetail>>() {
            @Override
            public void onFailure(ErrorCode error) {
                dismiss();
            }

            @Override
            public void onSuccess(ResponseData<GoodsDetail> data) {
                if (data.getCode().equals("000000")) {
                    goods = data.getContent();
                    refreshAll();
                } else {
                    ToastUtils2.show(hostActivity, data.getMessage());
                    dismiss();
                }
            }
        });
    }

    public final void bindGoodsInfo() {

        // The main image is preferred; the first list entry's thumbnail is the fallback, and with
        // neither nothing is loaded.
        if (goods.getImg() != null) {
            ImageLoadUtils.loadGoodsImage(ivIcon, goods.getImg());
        } else if (goods.getList() != null && goods.getList().size() > 0) {
            ImageLoadUtils.loadGoodsImage(ivIcon, goods.getList().get(0).getThumbnail());
        }

        // This view is looked up by id rather than bound, and its default parts are hidden before
        // the tags are set below.
        GoodsFromView fromView = findViewById(R.id.v_from);
        fromView.hideDefaultViews();

        //专卖图片
        if (!TextUtils.isEmpty(goods.getOnSalePictureURL())) {
            fromView.setBrandLogo(goods.getOnSalePictureURL());
        }

        // 赠品标签
        if (goods.getGiftExists() == 1) {
            // Gift type 1 gets one tag; other gift types get a tag that carries the received
            // price.
            if (goods.getGiftType() == 1) {
                fromView.setOverseasTag(goods.getIsPreviewGift() == 1);
            } else {
                //礼品的领取金额
                fromView.setPriceTag(goods.getIsPreviewGift() == 1, goods.getReceivedPrice());
            }
        }

        fromView.setCouponVisible(goods.getIsSpecialSale() == 1);

        tvName.setText(goods.getName());

        // 显示建议零售价
        if (goods.getMarketPrice() != null && goods.getMarketPrice() > 0) {
            this.tvSuggestPrice.setVisibility(View.VISIBLE);
            tvSuggestPrice.setText("建议零售价：" + PriceFormatter.formatYuan(goods.getMarketPrice()));
        } else {
            tvSuggestPrice.setVisibility(View.GONE);
        }

        // 显示价格
        String sellingPrice = goods.getSellingPrice();
        // The ladder list starts hidden and only the ladder case of the tagged-price branch shows
        // it again.
        rvLadderPrice.setVisibility(View.GONE);
        // The selling price string picks one of three layouts: two placeholder texts that hide the
        // price row and match price, or the numeric layout below.
        if (PriceFormatter.getPriceType(sellingPrice) == PriceFormatter.TYPE_FIXED) {
            // 定价中
            llPrice.setVisibility(View.GONE);
            llVip.setVisibility(View.GONE);
            tvPriceOther.setVisibility(View.VISIBLE);
            tvPriceOther.setText("定价中");
            llMatchPrice.setVisibility(View.GONE);
        } else if (PriceFormatter.getPriceType(sellingPrice) == PriceFormatter.TYPE_ALLY) {
            // 加盟可见
            llPrice.setVisibility(View.GONE);
            llVip.setVisibility(View.GONE);
            tvPriceOther.setVisibility(View.VISIBLE);
            tvPriceOther.setText("加盟可见");
            llMatchPrice.setVisibility(View.GONE);
        } else {
            llPrice.setVisibility(View.VISIBLE);
            llVip.setVisibility(View.GONE);
            tvPriceOther.setVisibility(View.GONE);

            // Only the untagged branch clears this, so the struck-through original price can
            // appear only beside a tagged price.
            boolean showOriginal = true;
            if (goods.getPriceType() == 2 || goods.getPriceType() == 3) {
                tvPriceTag.setVisibility(View.VISIBLE);
                if (goods.getPriceType() == 2) {
                    tvPriceTag.setText("新人价");
                } else {
                    tvPriceTag.setText("首购价");
                }
                tvPrice.setText(PriceFormatter.normalizePrice(sellingPrice));
            } else if (goods.getPriceType() == 4 || goods.getPriceType() == 5 ||
                    goods.getPriceType() == 9) {
                // For types 4, 5 and 9 the price set here is overwritten below: ladder items show
                // the tiered price, others the selling price.
                if (goods.getPriceType() == 9) {
                    tvPriceTag.setVisibility(View.VISIBLE);
                    tvPriceTag.setText("会员专享价");
                } else {
                    tvPriceTag.setVisibility(View.VISIBLE);
                    tvPriceTag.setText("活动价");
                    tvPrice.setText(PriceFormatter.normalizePrice(sellingPrice));
                }
                if (goods.isLadder()) {
                    tvPrice.setText(PriceFormatter.formatPrice(goods.getTieredSellingPrice()));
                } else {
                    tvPrice.setText(PriceFormatter.normalizePrice(goods.getSellingPrice()));
                }

                //如果是阶梯价，显示阶梯价列表
                if (goods.isLadder()) {
                    // Each ladder tier is shown in a horizontal list that uses the item's unit.
                    LadderPriceAdapter ladderPriceAdapter = new LadderPriceAdapter(getContext(), goods.getOnSaleTieredPriceList(), goods.getUnit());
                    LinearLayoutManager lm = new LinearLayoutManager(getContext());
                    lm.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rvLadderPrice.setLayoutManager(lm);
                    rvLadderPrice.setAdapter(ladderPriceAdapter);
                    rvLadderPrice.setVisibility(View.VISIBLE);
                }

            } else {
                showOriginal = false;
                tvPriceTag.setVisibility(View.GONE);
                tvPrice.setText(PriceFormatter.normalizePrice(sellingPrice));
            }

            // The 0.009 threshold treats sub-cent values as zero; 0.005 hides the original price,
            // 0.01 shows it.
            if (goods.getRetailPrice() != null && goods.getRetailPrice() > 0.009 && showOriginal) {
                tvOriginalPrice.setVisibility(View.VISIBLE);
                tvOriginalPrice.setText(PriceFormatter.formatYuan(goods.getRetailPrice()));
                // OR-ing keeps the paint's existing flags while adding strike-through.
                tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                tvOriginalPrice.setVisibility(View.GONE);
            }

            // Every branch leaves the VIP row hidden.
            llVip.setVisibility(View.GONE);
            //返利红包的描述
            if (TextUtils.isEmpty(goods.returnRedPacketDesc)) {
                llRedBack.setVisibility(View.GONE);
            } else {
                llRedBack.setVisibility(View.VISIBLE);
                tvRedBack.setText(goods.returnRedPacketDesc);
            }


            //专享券价格显示
            if (goods.getIsUseCoupons() == 1) {
                if (goods.isLadder()) {
                    if (goods.getTieredCouponFloorPrice() > 0.009) {
                        findViewById(R.id.ll_coupon).setVisibility(View.VISIBLE);
                        ((TextView) findViewById(R.id.tv_coupon_price)).setText(PriceFormatter.formatYuan(goods.getTieredCouponFloorPrice()));
                    } else {
                        findViewById(R.id.ll_coupon).setVisibility(View.GONE);
                    }
                } else {
                    if (goods.getCouponFloorPrice() > 0.009) {
                        findViewById(R.id.ll_coupon).setVisibility(View.VISIBLE);
                        ((TextView) findViewById(R.id.tv_coupon_price)).setText(PriceFormatter.formatYuan(goods.getCouponFloorPrice()));
                    } else {
                        findViewById(R.id.ll_coupon).setVisibility(View.GONE);
                    }
                }
            } else {
                findViewById(R.id.ll_coupon).setVisibility(View.GONE);
            }

            //匹配价样式
            if (goods.getMatchPrice() < 0.01) {
                llMatchPrice.setVisibility(View.GONE);
            } else {
                llMatchPrice.setVisibility(View.VISIBLE);
                String matchPriceStr = PriceFormatter.formatYuan(goods.getMatchPrice());
                tvMatchPrice.setText(PriceFormatter.buildPriceSpan(matchPriceStr, 10f, 16f, 16f,
                        goods.getMatchPriceMode() > 0 ? 10f : -1f));
            }
        }

        // Runs for all three price layouts.
        infoMain.bindGoods(hostActivity, goods);
    }

    public final void refreshAll() {
        // The price area is filled before the quantity area; both read the same goods.
        bindGoodsInfo();
        bindQuantity(hostActivity);
    }

    @SuppressLint("SetTextI18n")
    public void bindQuantity(Context context) {
        // Stock above 800 shows the "充足" label instead of a number; e.g. 1000 shows that label and
        // 37 shows "37)".
        tvStock.setText("购买数量 (库存：" + (goods.getQuantity() > 800 ? "充足)" : goods.getQuantity() + ")"));
        // Zero or negative stock disables the add button.
        if (goods.getQuantity() <= 0) {
            tvBtnAddcart.setEnabled(false);
        } else {
            tvBtnAddcart.setEnabled(true);
        }

        // The purchase limit text appears only when the restriction type is positive; otherwise it
        // is cleared.
        if (goods.getOrdinaryRestrictType() > 0) {
            tvXG.setText("限购" + goods.getMaximum());
        } else {
            tvXG.setText("");
        }

        // The box gets its starting amount before a new watcher replaces any earlier one, which
        // happens on every refresh.
        etNumIn.setText("" + QuantityCalculator.initialQuantity(goods));
        quantityWatcher = new QuantityWatcher(context, etNumIn, goods);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // The keyboard is hidden only if it is visible when the dialog closes.
        if (KeyboardUtils.isSoftInputVisible(hostActivity)) {
            KeyboardUtils.hideSoftInput(hostActivity);
        }
    }

    @OnClick({R.id.iv_btn_add, R.id.iv_btn_cut, R.id.iv_btn_close, R.id.tvMatchScan, R.id.tv_btn_addcart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_cut:
                if (goods == null) {
                    break;
                }
                // Text that cannot be parsed falls back to 0, and the calculator works from that.
                int curCut = 0;
                try {
                    curCut = Integer.parseInt(etNumIn.getText().toString());
                } catch (Exception e) {
                }
                QuantityCalculator.QuantityResult resultCut = QuantityCalculator.decrease(hostActivity, goods, curCut);
                //回到限购数量以内时，恢复提示
                if (goods.getNeverBuyPriceGoods() != null) {
                    if (resultCut.quantity <= goods.getNeverBuyPriceGoods().getRestrictNum() && goods.isShowToast()) {
                        goods.setShowToast(false);
                    }
                } else {
                    if (goods.getRestrictNumber() != 0 && resultCut.quantity <= goods.getRestrictNumber() && goods.isShowToast()) {
                        goods.setShowToast(false);
                    }
                }
                etNumIn.setText("" + resultCut.quantity);
                // Keeps the cursor at the end after the text is replaced.
                etNumIn.setSelection(etNumIn.getText().toString().length());
                break;
            case R.id.iv_btn_add:
                if (goods == null) {
                    break;
                }
                int curCount = 0;
                try {
                    curCount = Integer.parseInt(etNumIn.getText().toString());
                } catch (Exception e) {
                }

                QuantityCalculator.QuantityResult result = QuantityCalculator.increase(hostActivity, goods, curCount);
                // The limit warning shows once when the amount first goes above the limit and sets
                // the flag; e.g. with limit 3, going 3→4 warns, 4→5 stays quiet, and after
                // stepping down to 3, going to 4 warns again.
                if (goods.getNeverBuyPriceGoods() != null) {
                    if (result.quantity > goods.getNeverBuyPriceGoods().getRestrictNum() && !goods.isShowToast()) {
                        ToastUtils.showShort("您已达到当前活动最大购买量，继续加购将按照下个优惠计算！");
                        goods.setShowToast(true);
                    }
                } else {
                    if (goods.getRestrictNumber() != 0 && result.quantity > goods.getRestrictNumber() && !goods.isShowToast()) {
                        ToastUtils.showShort("您已达到当前活动最大购买量，继续加购将按照下个优惠计算！");
                        goods.setShowToast(true);
                    }
                }
                etNumIn.setText("" + result.quantity);
                etNumIn.setSelection(etNumIn.getText().toString().length());
                break;
            case R.id.tv_btn_addcart:
                UserData userData = UserStateManager.getInstance().getUserData();
                // Items with label "8" need a joined user; a user who has not joined gets the join
                // popup and the dialog closes without adding.
                if (GoodsUtils2.hasLabel(goods, "8") && !userData.join) {
                    //需要加盟，但又未加入
                    new GoodsJoinPopup(hostActivity).show();
                    dismiss();
                } else {
                    addToCart();
                }
                break;
            case R.id.iv_btn_close:
                dismiss();
                break;
            case R.id.tvMatchScan:
                // The match screen opens only when the item has a positive casual id.
                if (goods != null && goods.getCasualId() > 0) {
                    DaldeTraActivity.start(hostActivity, goods.getCasualId());
                }
                break;
        }
    }


}
