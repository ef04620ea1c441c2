/*
 * Hosts the cart screen: a ViewPager whose pages are a CommonBuyFragment and a CartFragment,
 * switched by a two-button RadioGroup header whose second button also opens a category popup that
 * filters the cart. The "type" argument read in onCreate decides how many pages exist and which
 * header views show. onCreateView then builds the pager, wires the listeners and applies that
 * layout, in that order, once per cached root view. CartFragment calls back through onCountChanged
 * and onClose, and EventBus events swap between the red and default themes or jump to the cart
 * page. onResume and onPause report page enter and exit to the server.
 */
package com.gardevan.yyg.main.cart;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.bean.base.ResponseData;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.bean.wrapper.PayloadHolder;
import app.cart.CartFragment;
import app.cart.CommonBuyFragment;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.tools.ScreenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CartNewFragment extends androidx.fragment.app.Fragment implements CartFragment.CartListener {
    @BindView(R.id.viewpage)
    public ViewPager viewPager;
    @BindView(R.id.tv_total_goods)
    public TextView tvTotalGoods;
    @BindView(R.id.rb_1)
    public RadioButton rb1;
    @BindView(R.id.rb_2)
    public RadioButton rb2;
    /**
     * Page 0 of the pager, shown only when type is 1.
     */
    public CommonBuyFragment cartManager;
    /**
     * The cart page; its reloadPage receives radioSearchType whenever the filter changes or the
     * fragment resumes on this tab.
     */
    public CartFragment cartPresenter;
    @BindView(R.id.tv_btn_manage)
    public TextView tvBtnManage;
    /**
     * Last count reported through onCountChanged; drives the count text and whether the manage
     * button shows.
     */
    public int goodsCount;
    @BindView(R.id.iv_btn_back)
    public ImageView ivBtnBack;
    @BindView(R.id.tvCartNum2)
    public TextView tvCartNum2;
    @BindView(R.id.radio_group)
    public RadioGroup radioGroup;
    @BindView(R.id.iv_triangle_arrow)
    public ImageView ivTriangleArrow;
    @BindView(R.id.iv_red_bg)
    public ImageView ivRedBg;
    @BindView(R.id.llRadioGroup)
    public LinearLayout llRadioGroup;

    public int selectedTextSize;
    //type：1 跳转到 购物车全部  3 跳转到 购物车单独页面
    public int type;
    /**
     * Filter code for the cart page: 0, 1, 2, 4 and 5 select the labels set in updateRadioTitle,
     * while 3 and any other value fall back to the 购物车 label.
     */
    public int radioSearchType;
    /**
     * A tap on rb2 opens the popup only when this is above 1; checking rb_1 sets it to 0 and
     * checking rb_2 sets it to 1, so the tap that switches to rb2 only selects it, and the
     * following tap opens the popup.
     */
    public int clickCount = 2; //radiogoup点击次数
    /**
     * Set by the type-code-14 event; picks the red or green popup layout and drawables, and the
     * theme in applyTheme.
     */
    public Boolean isRed = false;
    /**
     * Cached so repeated onCreateView calls return the same view without rebinding or
     * re-registering.
     */
    public View rootView;


    private void onBackClicked(View view) {
        getActivity().finish();
    }

    /**
     * Toggles the label between 管理 and 完成, and the CartFragment bottom bar with it; the switch to
     * 完成 happens only when the cart page reports selected items, so a tap with nothing selected
     * leaves the label unchanged.
     */
    private void onManageClicked(View view) {
        if ("管理".equals(tvBtnManage.getText().toString())) {
            if (cartPresenter != null && cartPresenter.hasSelectedItems()) {
                tvBtnManage.setText("完成");
                cartPresenter.setBottomBarVisible(true);
            }
        } else {
            tvBtnManage.setText("管理");
            cartPresenter.setBottomBarVisible(false);
        }
    }

    /**
     * Builds the fragment with a page type and filter 0; onCreate reads both values back.
     */
    public static CartNewFragment newInstance(int key) {
        Bundle args = new Bundle();
        CartNewFragment f = new CartNewFragment();
        args.putInt("type", key);
        args.putInt("radioSearch", 0);
        f.setArguments(args);
        return f;
    }
    /**
     * Same as newInstance, but with an initial filter code for the cart page.
     */
    public static CartNewFragment newInstanceWithSearch(int key,int search) {
        Bundle args = new Bundle();
        CartNewFragment f = new CartNewFragment();
        args.putInt("type", key);
        args.putInt("radioSearch", search);
        f.setArguments(args);
        return f;
    }

    /**
     * Sets rb2's label from radioSearchType; for example 2 gives 秒杀, and 3 falls through to the
     * default 购物车.
     */
    public final void updateRadioTitle() {
        if (radioSearchType == 0) {
            rb2.setText("购物车");
        } else if (radioSearchType == 1) {
            rb2.setText("直播");
        } else if (radioSearchType == 2) {
            rb2.setText("秒杀");
        } else if (radioSearchType == 4) {
            rb2.setText(R.string.suixinhuan);
        } else if (radioSearchType == 5) {
            rb2.setText("短视频");
        }else {
            rb2.setText("购物车");
        }
    }

    /**
     * Attaches the header, pager and button listeners; it must run after ButterKnife binding
     * because every view field is used here.
     */
    public final void bindListeners() {
        rb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CompoundButton changes its checked state before it calls the click listener. A
                // tap that moves selection from rb1 therefore runs the check-change listener
                // first, setting clickCount to 1, and no popup opens. clickCount then becomes 2,
                // so the next tap on the already checked rb2 opens the popup.
                if (clickCount > 1)
                    showCategoryPopup();
                clickCount++;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the header in step with swipes; setChecked here fires the group listener
                // below, which restyles the buttons and resets clickCount. The manage button shows
                // only on the cart page and only when there are goods.
                if (i == 0) {
                    rb1.setChecked(true);
                    tvBtnManage.setVisibility(View.GONE);
                } else {
                    rb2.setChecked(true);
                    tvBtnManage.setVisibility(goodsCount > 0 ? View.VISIBLE : View.GONE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Each branch enlarges and bolds the chosen button to 22, shrinks the other to 18,
                // refreshes the count text and moves the pager to the matching page.
                switch (i) {
                    case R.id.rb_1:
                        clickCount = 0;
                        rb1.setTextSize(22);
                        rb1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        rb2.setTextSize(18);
                        rb2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        rb1.setChecked(true);
                        selectedTextSize = 18;
                        updateCartCount();
                        viewPager.setCurrentItem(0);
                        break;
                    case R.id.rb_2:
                        clickCount = 1;
                        rb1.setTextSize(18);
                        rb1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        rb2.setTextSize(22);
                        rb2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        rb2.setChecked(true);
                        selectedTextSize = 22;
                        updateCartCount();
                        viewPager.setCurrentItem(1);
                        break;
                }
            }
        });
        ivBtnBack.setOnClickListener(view -> onBackClicked(view));
        tvBtnManage.setOnClickListener(view -> onManageClicked(view));

    }

    /**
     * Creates both pages and the adapter; this needs rootView and the bound fields, so it runs
     * after ButterKnife.bind.
     */
    public final void setupViews() {
        cartManager = CommonBuyFragment.newInstance();
        cartPresenter = CartFragment.newInstance(this);
        // Sizes the status-bar spacer view, when the layout has one, to the real status bar
        // height.
        View v = rootView.findViewById(R.id.v_status_bar);
        if (v != null) {
            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            layoutParams.height = ScreenUtils.getStatusBarHeight(getContext());
            v.setLayoutParams(layoutParams);
        }
        // With type 1 the pager has two pages (0 is CommonBuyFragment, 1 is CartFragment); any
        // other type has a single page holding the CartFragment. The child fragment manager is
        // used because the pages are nested in this fragment.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            @NonNull
            public Fragment getItem(int position) {
                if (type == 1)
                    return position == 0 ? cartManager : cartPresenter;
                else
                    return cartPresenter;
            }

            @Override
            public int getCount() {
                return type == 1 ? 2 : 1;
            }
        });


    }

    /**
     * Reports entering the cart page; both the result and any failure are ignored. Called from
     * each onResume.
     */
    public final void reportCartEnter() {
        ApiRequests.reportPageEnter("cart").execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onSuccess(ResponseData<String> data) {
            }

            @Override
            public void onFailure(ErrorCode error) {
            }
        });
    }

    /**
     * Reports leaving the cart page, paired with reportCartEnter through onPause; the result is
     * ignored.
     */
    public final void cancelCartData() {
        ApiRequests.reportPageExit("cart").execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onSuccess(ResponseData<String> data) {
            }

            @Override
            public void onFailure(ErrorCode error) {
            }
        });
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void showCategoryPopup() {
        // Inflates the red or the green popup layout according to isRed.
        View popupView = LayoutInflater.from(getActivity()).inflate(isRed ? R.layout.pop_cart_category_red : R.layout.pop_cart_category_green, null, false);
        // 创建 PopupWindow
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Together with the focusable constructor flag, this lets a tap outside dismiss the popup,
        // and that dismissal triggers the arrow reset.
        popupWindow.setOutsideTouchable(true);
        RadioGroup categoryGroup = popupView.findViewById(R.id.rg_type);
        RadioButton rbAll = popupView.findViewById(R.id.rb_all);
        RadioButton rbLive = popupView.findViewById(R.id.rb_zhibo);
        RadioButton rbFlashSale = popupView.findViewById(R.id.rb_miaosha);
        RadioButton rbExchange = popupView.findViewById(R.id.rb_huangou);
        RadioButton rbVideo = popupView.findViewById(R.id.rb_video);
        Drawable drawable = getResources().getDrawable(isRed ? R.drawable.cart_pop_select_image_red_color : R.drawable.cart_pop_select_image_green_color);
        // setCompoundDrawables draws with the drawable's own bounds, so each drawable gets
        // explicit 50×50 bounds before it is attached.
        drawable.setBounds(0, 0, 50, 50);
        rbAll.setCompoundDrawables(drawable, null, null, null);
        Drawable drawable2 = getResources().getDrawable(isRed ? R.drawable.cart_pop_select_image_red_color : R.drawable.cart_pop_select_image_green_color);
        drawable2.setBounds(0, 0, 50, 50);
        rbLive.setCompoundDrawables(drawable2, null, null, null);
        Drawable drawable3 = getResources().getDrawable(isRed ? R.drawable.cart_pop_select_image_red_color : R.drawable.cart_pop_select_image_green_color);
        drawable3.setBounds(0, 0, 50, 50);
        rbFlashSale.setCompoundDrawables(drawable3, null, null, null);
        Drawable drawable4 = getResources().getDrawable(isRed ? R.drawable.cart_pop_select_image_red_color : R.drawable.cart_pop_select_image_green_color);
        drawable4.setBounds(0, 0, 50, 50);
        rbExchange.setCompoundDrawables(drawable4, null, null, null);
        // Pre-checks the button for the current filter and syncs rb2's label. This happens before
        // the listener below is attached, so the initial check does not reload the cart.
        if (radioSearchType == 0) {
            rbAll.setChecked(true);
            rb2.setText("购物车");
        } else if (radioSearchType == 1) {
            rbLive.setChecked(true);
            rb2.setText("直播");
        } else if (radioSearchType == 2) {
            rbFlashSale.setChecked(true);
            rb2.setText("秒杀");
        } else if (radioSearchType == 4) {
            rbExchange.setChecked(true);
            rb2.setText(R.string.suixinhuan);
        } else if (radioSearchType == 5) {
            rbVideo.setChecked(true);
            rb2.setText("短视频");
        }else {
            rbAll.setChecked(true);
            rb2.setText("购物车");
        }
        // 设置分类按钮点击事件
        categoryGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the chosen button's text back to a filter code, stores it, reloads the cart
                // page with it, updates rb2's label and closes the popup. Text matching none of
                // the labels falls back to code 0. For example, tapping 秒杀 sets radioSearchType to
                // 2 and calls reloadPage(2).
                RadioButton button = (RadioButton) popupView.findViewById(checkedId);
                if (button.getText().toString().equals("全部")) {
                    rbAll.setChecked(true);
                    radioSearchType = 0;
                    cartPresenter.reloadPage(radioSearchType);
                    rb2.setText("购物车");
                    popupWindow.dismiss();
                } else if (button.getText().toString().equals("直播")) {
                    rbLive.setChecked(true);
                    radioSearchType = 1;
                    rb2.setText("直播");
                    cartPresenter.reloadPage(radioSearchType);
                    popupWindow.dismiss();
                } else if (button.getText().toString().equals("秒杀")) {
                    rbFlashSale.setChecked(true);
                    radioSearchType = 2;
                    rb2.setText("秒杀");
                    cartPresenter.reloadPage(radioSearchType);
                    popupWindow.dismiss();
                } else if (button.getText().toString().equals("随心换")) {
                    rbExchange.setChecked(true);
                    radioSearchType = 4;
                    rb2.setText(R.string.suixinhuan);
                    cartPresenter.reloadPage(radioSearchType);
                    popupWindow.dismiss();
                } else if (button.getText().toString().equals("短视频")) {
                    rbVideo.setChecked(true);
                    radioSearchType = 5;
                    rb2.setText("短视频");
                    cartPresenter.reloadPage(radioSearchType);
                    popupWindow.dismiss();
                } else {
                    rbAll.setChecked(true);
                    radioSearchType = 0;
                    cartPresenter.reloadPage(radioSearchType);
                    rb2.setText("购物车");
                    popupWindow.dismiss();
                }
            }

        });
        // 设置PopupWindow的位置
        rotateArrow(0, 180);
        // The arrow is flipped just before the popup is shown under rb2; the dismiss listener
        // flips it back.
        popupWindow.showAsDropDown(rb2, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                resetArrow();
            }
        });
    }

    /**
     * With type 3 the count goes to tvCartNum2 with the full label: 5 goods gives 购物车(共5件商品), and
     * 0 gives 购物车. Other types write (共5件商品) or empty text to tvTotalGoods. Returns early when
     * detached, because it is also reached from CartFragment callbacks.
     */
    public void updateCartCount() {
        if (getContext() == null)
            return;
        if (type == 3) {
            if (goodsCount > 0) {
                tvCartNum2.setText("购物车(共" + goodsCount + "件商品)");
            } else {
                tvCartNum2.setText("购物车");
            }
        } else {
            if (goodsCount > 0) {
                tvTotalGoods.setText("(共" + goodsCount + "件商品)");
            } else {
                tvTotalGoods.setText("");
            }
        }
    }

    @Override
    public void onCountChanged(int cartCount) {
        // Called by CartFragment when its item count changes; the manage button shows only while
        // the cart tab is checked and the count is positive.
        goodsCount = cartCount;
        if (rb2.isChecked()) {
            tvBtnManage.setVisibility(goodsCount > 0 ? View.VISIBLE : View.GONE);
        } else {
            tvBtnManage.setVisibility(View.GONE);
        }
        updateCartCount();
    }

    public final void rotateArrow(float from, float to) {
        // Animates rotationX between the two angles, flipping the triangle vertically: 0 to 180
        // while the popup is open, and 180 to 0 on dismiss.
        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(ivTriangleArrow, "rotationX", from, to);
        rotationAnimator.start();
    }

    private void resetArrow() {
        // 设置箭头的初始变换
        rotateArrow(180, 0);
    }

    @Override
    public void onClose() {
        // Callback from CartFragment; resets the label so the next manage tap takes the first
        // branch of onManageClicked.
        tvBtnManage.setText("管理");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // When arguments exist but have no type key, type defaults to 1. With no arguments at
            // all, type and radioSearchType stay 0, which updateLayoutForType handles in its last
            // branch.
            type = args.getInt("type", 1);
            radioSearchType = args.getInt("radioSearch", 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflation, binding, setup and EventBus registration run only once; later calls return
        // the cached view, so the subscriber is registered once, matching the single unregister in
        // onDestroy.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_cart_all, container, false);
            ButterKnife.bind(this, rootView);
            setupViews();
            bindListeners();
            // Runs after bindListeners, so its rb2.setChecked(true) fires the group listener,
            // which styles rb2, sets clickCount to 1 and moves the pager to page 1.
            updateLayoutForType();
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the cart tab is active, reloads it with the current filter after 500 ms.
        if (rb2.isChecked()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    cartPresenter.reloadPage(radioSearchType);
                }
            }, 500);
        }
        // App state 3 forces the cart tab with filter 0, and setting the state back to 0 makes
        // this a one-time switch. clickCount is set to 2 after setChecked, overriding the 1
        // written by the group listener, so the next rb2 tap opens the popup.
        if (MyApp.getInstance().getState() == 3) {
            MyApp.getInstance().setState(0);
            rb1.setTextSize(18);
            rb1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            selectedTextSize = 22;
            updateCartCount();
            rb2.setChecked(true);
            radioSearchType = 0;
            rb2.setText("购物车");
            viewPager.setCurrentItem(1);
            clickCount = 2;
        }
        //上报进入
        reportCartEnter();
    }

    @Override
    public void onPause() {
        super.onPause();
        //上报退出
        cancelCartData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the one-time registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshActivity(PayloadHolder bean) {
        // Both subscribers receive every PayloadHolder event and filter by type code. Here code 14
        // carries a Boolean payload that chooses the red theme, and the cast fails on any other
        // payload type.
        if (bean != null && bean.getTypeCode() == 14) {
            isRed = (Boolean) bean.getPayload();
            applyTheme(isRed);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tabChange(PayloadHolder bean) {
        // Type code 9 unbolds rb1 and moves the pager to page 1; when the page actually changes,
        // the page listener then checks rb2.
        if (bean != null && bean.getTypeCode() == 9) {
            rb1.setTextSize(18);
            rb1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            selectedTextSize = 22;
            updateCartCount();
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * The red theme gives white text, light status bar icons, a white arrow and the red background
     * image. Otherwise the screen gets dark text, dark status bar icons, a black arrow and no
     * background.
     */
    public final void applyTheme(boolean isRed) {
        if (isRed) {
            //沉浸式状态栏设置
            ImmersionBar.with(getActivity())
                    .statusBarDarkFont(false)
                    .fitsSystemWindows(false)
                    .navigationBarColor("#ffffff")
                    .init();
            rb1.setTextColor(getResources().getColor(R.color.white));
            rb2.setTextColor(getResources().getColor(R.color.white));
            tvTotalGoods.setTextColor(getResources().getColor(R.color.white));
            tvBtnManage.setTextColor(getResources().getColor(R.color.white));
            ivTriangleArrow.setBackgroundResource(R.drawable.cart_white_arrow);
            ivRedBg.setVisibility(View.VISIBLE);
        } else {
            //沉浸式状态栏设置
            ImmersionBar.with(getActivity())
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(false)
                    .navigationBarColor("#ffffff")
                    .init();
            rb1.setTextColor(getResources().getColor(R.color.common_333));
            rb2.setTextColor(getResources().getColor(R.color.common_333));
            tvTotalGoods.setTextColor(getResources().getColor(R.color.common_333));
            tvBtnManage.setTextColor(getResources().getColor(R.color.common_333));
            ivTriangleArrow.setBackgroundResource(R.drawable.cart_black_arrow);
            ivRedBg.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the header parts by type: type 1 is the tab header without a back button. Type 3 is a
     * standalone page with a back button and tvCartNum2 in place of the tabs. Any other value
     * keeps the tabs but hides rb1. Each branch checks rb2, which fires the group listener.
     */
    public final void updateLayoutForType() {
        if (type == 1) {
            ivBtnBack.setVisibility(View.GONE);
            llRadioGroup.setVisibility(View.VISIBLE);
            tvCartNum2.setVisibility(View.GONE);
            rb2.setChecked(true);
            tvBtnManage.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            //购物车 单独页面
            ivBtnBack.setVisibility(View.VISIBLE);
            llRadioGroup.setVisibility(View.GONE);
            tvCartNum2.setVisibility(View.VISIBLE);
            rb2.setChecked(true);
            tvBtnManage.setVisibility(View.VISIBLE);
            updateRadioTitle();
        } else {
            ivBtnBack.setVisibility(View.VISIBLE);
            llRadioGroup.setVisibility(View.VISIBLE);
            tvCartNum2.setVisibility(View.GONE);
            rb1.setVisibility(View.GONE);
            rb2.setChecked(true);
            tvBtnManage.setVisibility(View.VISIBLE);
            updateRadioTitle();
        }
    }
}
