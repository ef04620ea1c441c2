/*
 * Shows a screen of coupon packages with a banner fragment at the top, a ViewPager holding one
 * CouponZhFragment per package, a MagicIndicator tab strip bound to that pager, a popup listing
 * all titles, and a bottom bar that reflects one package. initContentView binds the views and
 * calls initViews, which adds the banner fragment and runs loadCouponData. That method sends two
 * independent requests, one for banner items and one for the package list; bindCoupons rebuilds
 * the titles, fragments, pager adapter and indicator from the list. The bottom bar follows
 * CouponZuheHolder events over EventBus: bindCoupons posts one for the first package, and
 * showBottomButton stores the couponId that the buy button later sends to the payment preview.
 * onRestart repeats the load.
 */
package com.gardevan.yyg.module.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornelio.xbase.xui.load.LoadView;
import com.github.obtevo.MyLinearLayout;
import com.github.obtevo.MyTextView;
import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.HomeUnit;
import com.gardevan.yyg.bean.coupon.CouponPurchaseBean;
import com.gardevan.yyg.bean.coupon.CouponZuheBean;
import com.gardevan.yyg.dialog.CouponBuyDialog;
import com.gardevan.yyg.module.coupon.fragment.CouponZhFragment;
import com.gardevan.yyg.module.means.MyCouponActivity;
import com.gardevan.yyg.views.XCFlowLayout;
import com.gardevan.yyg.web.CommonWebActivity;
import com.hz.purchase.R;

import app.http.error.ErrorCode;
import app.http.callback.HttpCallback;
import app.framework.core.ui.toast.ToastUtils2;
import app.config.ApiConfig;
import app.loadstate.LoadStateHelper;
import app.api.request.ApiRequests;
import app.bean.wrapper.CouponZuheHolder;
import app.util2.PopupHelper;
import ui.banner.BannerFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponCombinationActivity extends BaseActivity {

    @BindView(R.id.iv_btn_back)
    public ImageView ivBtnBack;
    @BindView(R.id.iv_btn_more)
    public ImageView ivBtnMore;
    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R.id.v_load)
    public LoadView loadView;
    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.tv_open_pop)
    public TextView tvOpenPop;
    @BindView(R.id.lll_top)
    public MyLinearLayout lllTop;
    @BindView(R.id.mViewPager)
    public ViewPager mViewPager;
    @BindView(R.id.ll_fragment)
    public MyLinearLayout llFragment;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.ll_tabbar)
    public LinearLayout llTabbar;
    @BindView(R.id.tv_go_coupon)
    public MyTextView tvGoCoupon;
    @BindView(R.id.tv_no_coupon)
    public MyTextView tvNoCoupon;
    @BindView(R.id.rl_buy)
    public RelativeLayout rlBuy;
    @BindView(R.id.ll_bottom)
    public RelativeLayout llBottom;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    /**
     * list_Title and list_Fragment are index-aligned: entry i of each comes from package i of the
     * last list passed to bindCoupons.
     */
    public List<String> list_Title = new ArrayList<>();
    public List<Fragment> list_Fragment = new ArrayList<>();
    /**
     * Created in initViews before loadCouponData runs, so the banner callback always has a
     * fragment to hand the items to.
     */
    public BannerFragment advFragment;
    /**
     * Index of the page last chosen in the pager or the popup; the popup disables the title at
     * this index.
     */
    public int currentPage = 0;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CouponCombinationActivity.class));
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, and initViews must run after the bind
        // because it uses the bound views.
        setContentView(R.layout.activity_coupon_combination);
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * showBottomButton only receives CouponZuheHolder events while this screen is registered with
     * EventBus.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * The two requests are independent, and only the package request updates the load view. A
     * banner failure is ignored; a banner response with a non-success code only toasts its
     * message.
     */
    public final void loadCouponData() {
        ApiRequests.fetchAdsByPage("CombinationCoupon").execute(new HttpCallback<ResponseData<HashMap<String, HomeUnit>>>() {
            @Override
            public void onSuccess(ResponseData<HashMap<String, HomeUnit>> data) {
                if (data.getCode().equals("000000") ) {
                    if (data.getContent() != null && data.getContent().get("CombinationCouponBanner") != null) {
                        advFragment.setAdvItems(data.getContent().get("CombinationCouponBanner").getItems());
                    }
                } else {
                    ToastUtils2.show(CouponCombinationActivity.this, data.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {

            }
        });
        ApiRequests.getCouponPackageList().execute(new HttpCallback<ResponseData<List<CouponZuheBean>>>() {
            @Override
            public void onSuccess(ResponseData<List<CouponZuheBean>> data) {
                if (data.getCode().equals("000000")) {
                    // A null or empty list shows the empty layout and hides the top area, pager
                    // and bottom bar. The load view is still hidden, because the request itself
                    // succeeded.
                    if (data.getContent() == null || data.getContent().size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                        llFragment.setVisibility(View.GONE);
                        lllTop.setVisibility(View.GONE);
                        llBottom.setVisibility(View.GONE);
                    } else {
                        bindCoupons(data.getContent());
                        llEmpty.setVisibility(View.GONE);
                        llFragment.setVisibility(View.VISIBLE);
                        lllTop.setVisibility(View.VISIBLE);
                        llBottom.setVisibility(View.VISIBLE);
                    }
                    loadView.hideAll();
                } else {
                    loadView.showError();
                    ToastUtils2.show(CouponCombinationActivity.this, data.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                loadView.showError();
            }
        });
    }

    /**
     * Draws titles only, with no indicator line: C3 for normal and C1 for selected, at 13sp. A
     * click moves the pager, and ViewPagerHelper.bind forwards the pager's scroll and selection
     * changes back to the indicator, so the tabs follow swipes.
     */
    public final void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return list_Title.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView v = new ColorTransitionPagerTitleView(context);
                v.setNormalColor(getResources().getColor(R.color.C3));
                v.setSelectedColor(getResources().getColor(R.color.C1));
                v.setText(list_Title.get(index));
                v.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return v;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    /**
     * The banner fragment is added in a transaction, and the loading state is shown before the
     * first request so the screen is not blank while it runs.
     */
    public final void initViews() {
        tvTitleCenter.setText("组合券包");
        tvTitleRight.setText("使用规则");
        advFragment = BannerFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_adv, advFragment).commit();
        loadView.setLoad(new LoadStateHelper());
        loadView.showLoading();
        loadCouponData();
    }

    /**
     * A null list returns early and leaves the current pages in place. An empty list clears both
     * lists and installs a zero-page adapter. For example, 5 packages show the popup button, build
     * 5 titles and 5 fragments, and post an event for package 0.
     */
    public final void bindCoupons(List<CouponZuheBean> list) {
        if (list == null) {
            return;
        }
        list_Title.clear();
        list_Fragment.clear();
        if (list.size() > 0) {
            // With three or fewer packages every title fits, so the "more" popup button is hidden;
            // with more it is shown again.
            if (list.size() <= 3) {
                tvOpenPop.setVisibility(View.GONE);
            } else {
                tvOpenPop.setVisibility(View.VISIBLE);
            }
            // Posting the first package sets the bottom bar to match page 0 right away, before any
            // page is selected.
            EventBus.getDefault().post(new CouponZuheHolder(list.get(0)));
            for (int i = 0; i < list.size(); i++) {
                list_Fragment.add(CouponZhFragment.newInstance(list.get(i)));
                list_Title.add(list.get(i).getSendCouponName());
            }
        }

        // Keeps one page on each side of the current page alive.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return list_Title.get(position);
            }

            @Override
            public Fragment getItem(int i) {
                return list_Fragment.get(i);
            }

            @Override
            public int getCount() {
                return list_Fragment.size();
            }

            @Override
            public long getItemId(int position) {
                // Uses the fragment instance's identity hash as the item id. After a reload, new
                // fragment instances get new ids at the same positions, so FragmentPagerAdapter,
                // which tags the fragments it adds by item id, does not hand back a fragment from
                // the previous list.
                return System.identityHashCode(list_Fragment.get(position));
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                super.destroyItem(container, position, object);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Only records the index for the popup; this listener does not touch the bottom
                // bar.
                currentPage = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        initMagicIndicator();
    }

    /**
     * Builds a fresh popup on each call, with one title chip per entry of list_Title. The chip at
     * currentPage is disabled, and clicking any other chip sets currentPage, moves the pager and
     * dismisses the shared PopupHelper popup. The popup is anchored below llTabbar.
     */
    public void showCouponPopup() {
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_coupon_zuhe, null);
        XCFlowLayout fl_label = (XCFlowLayout) popView.findViewById(R.id.fl_label);
        TextView tv_colse = (TextView) popView.findViewById(R.id.tv_close);
        tv_colse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupHelper.getInstance().dismiss();
            }
        });
        fl_label.removeAllViews();
        if (list_Title.size() > 0) {
            for (int i = 0; i < list_Title.size(); i++) {
                View v = LayoutInflater.from(this).inflate(R.layout.item_coupon_text, fl_label, false);
                TextView tv_content = (TextView) v.findViewById(R.id.tv_content);
                tv_content.setText(list_Title.get(i));
                // The tag stores the chip's index so the click handler can read the position back
                // from the clicked view.
                tv_content.setTag(i);
                if (i == currentPage) {
                    tv_content.setEnabled(false);
                } else {
                    tv_content.setEnabled(true);
                }
                tv_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        currentPage = (int) view.getTag();
                        mViewPager.setCurrentItem((int) view.getTag());
                        PopupHelper.getInstance().dismiss();
                    }
                });
                fl_label.addView(v);
            }
        }
        // PopupHelper is used as a singleton: init attaches the content view, and showBelow opens
        // it under llTabbar with the bottom-in animation style; the dismiss callback does nothing.
        PopupHelper.getInstance().init(this, llTabbar, popView, R.color.black).showBelow(this, llTabbar, R.style.dialog_default_bottom_in).setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * Shows the loading state and reruns both requests whenever the screen comes back from the
     * stopped state, so the packages and the bottom bar are fetched again.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        loadView.showLoading();
        loadCouponData();
    }

    /**
     * iv_btn_skip and tv_go_coupon share one branch that opens the user's coupon list. rl_buy
     * requests a payment preview for couponId, and only on the "000000" code does it build and
     * show a CouponBuyDialog with the preview content and the same id.
     */
    @OnClick({R.id.iv_btn_back, R.id.tv_title_right, R.id.tv_open_pop, R.id.tv_go_coupon, R.id.iv_btn_skip, R.id.rl_buy})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.tv_title_right:
                CommonWebActivity.start(CouponCombinationActivity.this, "优惠券使用规则", ApiConfig.WEB_BASE_URL + "/volumePackage");
                break;
            case R.id.tv_open_pop:
                showCouponPopup();
                break;
            case R.id.iv_btn_skip:
            case R.id.tv_go_coupon:
                MyCouponActivity.start(CouponCombinationActivity.this);
                break;
            case R.id.rl_buy:
                loadView.showLoading();
                // couponId is converted to a string by concatenation; the false argument is passed
                // through unchanged.
                ApiRequests.previewPayCoupon(couponId + "", false).execute(new HttpCallback<ResponseData<CouponPurchaseBean>>() {
                    @Override
                    public void onSuccess(ResponseData<CouponPurchaseBean> couponPurchaseBeanResponseData) {
                        if (couponPurchaseBeanResponseData.getCode().equals("000000")) {
                            buyDialog = new CouponBuyDialog(CouponCombinationActivity.this, couponPurchaseBeanResponseData.getContent(), couponId + "");
                            buyDialog.show();
                            loadView.hideAll();
                        } else {
                            loadView.showError();
                            ToastUtils2.show(CouponCombinationActivity.this, couponPurchaseBeanResponseData.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(ErrorCode errorCode) {
                        loadView.showError();
                    }
                });

                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showBottomButton(CouponZuheHolder event) {
        //付款类型 1代表领券 2 代表购买
        if (event.getCoupon().getPayment() == 1) {
            tvGoCoupon.setVisibility(View.VISIBLE);
            tvNoCoupon.setVisibility(View.GONE);
            rlBuy.setVisibility(View.GONE);

        }
        else if (event.getCoupon().getPayment() == 2 && event.getCoupon().getRemainingQuantity() == 0) {
            tvGoCoupon.setVisibility(View.GONE);
            tvNoCoupon.setVisibility(View.VISIBLE);
            rlBuy.setVisibility(View.GONE);

        } else {
            // Concatenating with an empty string turns the price into text for the label.
            tvPrice.setText(event.getCoupon().getSellingPrice() + "");
            tvGoCoupon.setVisibility(View.GONE);
            tvNoCoupon.setVisibility(View.GONE);
            rlBuy.setVisibility(View.VISIBLE);
            couponId = event.getCoupon().getSendCouponId();
        }
    }

    /**
     * Replaced with a new dialog each time a payment preview succeeds.
     */
    public CouponBuyDialog buyDialog;
    /**
     * Assigned only in the buy branch of showBottomButton; rl_buy's preview request and the buy
     * dialog both read it.
     */
    public int couponId;
}
