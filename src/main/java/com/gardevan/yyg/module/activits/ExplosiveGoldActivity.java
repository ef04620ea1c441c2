/*
 * Lists goods under a sort menu and a banner, with a search box that expands and collapses and a
 * balance display. initContentView builds the views and fragments, wires the search animation and
 * listeners, then starts two network requests for the balance and the banner items. One GoodsWords
 * object holds the sort type, sort order and keywords. Each sort tap, search or cancel writes into
 * it and then calls refresh on the goods fragment. The integer panelState gates the search box:
 * taps are honored only when it is fully closed or fully open, and the show and hide animators
 * move it through the in-between state.
 */
package com.gardevan.yyg.module.activits;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lornelio.xbase.sort.SortScreenMenu;
import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.AboutBean;
import com.gardevan.yyg.bean.common.GoodsWords;
import com.gardevan.yyg.bean.common.HomeUnit;
import com.gardevan.yyg.module.activits.fragment.ExplosiveGoldGoodsFragment;
import com.gardevan.yyg.module.means.MeansActivity;
import com.gardevan.yyg.web.CommonWebActivity;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.config.ApiConfig;
import ui.banner.BannerFragment;
import app.util2.InputMethodUtils;
import app.util2.PriceFormatter;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.text.span.SpanHandler;
import app.text.span.style.SpanStyle;
import app.util2.DensityUtils;
import app.framework.core.ui.toast.ToastUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExplosiveGoldActivity extends BaseActivity {
    public TextView huntButton;
    public EditText searchInput;
    public LinearLayout inputUnitLayout;
    public TextView cancelButton;
    public TextView numView;
    /**
     * Extra width in pixels the search box gains when fully open: screen width minus 161dp. It is
     * set in setupSearchViews and scaled by animation progress in applyExpandProgress.
     */
    public int expandWidth = 0;
    public int panelState = -1; // -1关闭中，0过渡动画中，1完全展开

    public SortScreenMenu sortMenu;
    public ExplosiveGoldGoodsFragment goodsFragment;
    public GoodsWords goodsWords;
    public BannerFragment advFragment;

    /**
     * Starts this screen with no extras; all state is built fresh in initContentView.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, ExplosiveGoldActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_explosive_gold);
        initViews();
        setupSearchViews();
        setupListeners();
        loadData();
    }

    public final void setupListeners() {
        findViewById(R.id.iv_btn_back).setOnClickListener(this::onBackClick);
        numView.setOnClickListener(this::onNumClick);
        findViewById(R.id.tv_btn_shop).setOnClickListener(this::onShopClick);

        // Each tab position maps to a fixed sortType. For the first three tabs the toggle flag
        // picks sortOrder 0 when true and 1 when false, while the last tab always uses order 1.
        // The list is refetched at once and keeps the current keywords.
        sortMenu.setMenuOnClickListener(new SpanHandler() {
            @Override
            public boolean onSpanApplied(TextView textView, int position, SpanStyle spanStyle) {
                return false;
            }

            @Override
            public void onSpanStateChanged(TextView textView, int position, boolean value) {
                switch (position) {
                    case 0:
                        //销量
                        goodsWords.sortType = 2;
                        goodsWords.sortOrder = value ? 0 : 1;
                        goodsFragment.refresh();
                        break;
                    case 1:
                        //人气
                        goodsWords.sortType = 1;
                        goodsWords.sortOrder = value ? 0 : 1;
                        goodsFragment.refresh();
                        break;
                    case 2:
                        //价格
                        goodsWords.sortType = 3;
                        goodsWords.sortOrder = value ? 0 : 1;
                        goodsFragment.refresh();
                        break;
                    case 3:
                        //老爆品金
                        goodsWords.sortType = 8;
                        goodsWords.sortOrder = 1;
                        goodsFragment.refresh();
                        break;
                }

            }
        });


        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only recolors the search button: one color when any text is present (spaces
                // count, since nothing is trimmed here) and another when it is empty. This also
                // runs when hideSearchPanel clears the text, which resets the button to the empty
                // color.
                if (editable.toString().length() > 0) {
                    huntButton.setTextColor(Color.parseColor("#3cbc2b"));
                } else {
                    huntButton.setTextColor(Color.parseColor("#c2c2c2"));
                }

            }
        });
        huntButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                // The search fires on finger lift only while the box is fully open (panelState 1).
                // In any other state false is returned, so the touch is not consumed. Keywords are
                // trimmed, so input of only spaces searches with an empty string.
                if (MotionEvent.ACTION_UP == e.getAction()) {
                    if (panelState == 1) {
                        String key = searchInput.getText().toString().trim();
                        goodsWords.keyWords = key;
                        InputMethodUtils.hideSoftInputIfActivity(ExplosiveGoldActivity.this);
                        goodsFragment.refresh();
                        return true;
                    }
                }
                return false;
            }
        });
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Runs the same search as the button, triggered by the keyboard's search action.
                // Other actions return false and fall through to default handling. Unlike the
                // button, this path does not check panelState.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = searchInput.getText().toString().trim();
                    goodsWords.keyWords = key;
                    InputMethodUtils.hideSoftInputIfActivity(ExplosiveGoldActivity.this);
                    goodsFragment.refresh();
                    return true;
                }
                return false;
            }
        });
    }


    public final void loadData() {
        // The two requests are independent, and their callbacks may arrive in either order. The
        // balance is shown with two decimals only when the response code is "000000" and the
        // assets object is present. Any other code shows the server's message as a toast, and a
        // transport failure shows a fixed network-error toast.
        ApiRequests.getMyHomePage().enqueue(new HttpCallback<ResponseData<AboutBean>>() {
            @Override
            public void onSuccess(ResponseData<AboutBean> response) {
                if (response.getCode().equals("000000")) {
                    if (response.getContent().getMyAssets() != null) {
                        numView.setText(PriceFormatter.formatTwoDecimals(response.getContent().getMyAssets().inVogueCoin));
                    }
                } else {
                    ToastUtils2.show(ExplosiveGoldActivity.this, response.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                ToastUtils2.show(ExplosiveGoldActivity.this, "网络错误,请检查网络是否通畅");
            }
        });
        // Banner items come from the "inVogueBanner" entry of the returned map. A missing entry
        // leaves the banner untouched, and a transport failure is ignored without a toast.
        ApiRequests.fetchAdsByPage("inVogue").enqueue(new HttpCallback<ResponseData<HashMap<String, HomeUnit>>>() {
            @Override
            public void onSuccess(ResponseData<HashMap<String, HomeUnit>> response) {
                if (response.getCode().equals("000000")) {
                    HomeUnit banner = response.getContent().get("inVogueBanner");
                    if (banner != null) {
                        advFragment.setAdvItems(banner.getItems());
                    }
                } else {
                    ToastUtils2.show(ExplosiveGoldActivity.this, response.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
            }
        });
    }

    private void onBackClick(View ver) {
        finish();
    }

    public final void initViews() {
        // goodsWords must exist before any listener fires, since every sort and search path writes
        // into it.
        this.goodsWords = new GoodsWords();
        sortMenu = (SortScreenMenu) findViewById(R.id.sm_order);

        huntButton = findViewById(R.id.tv_btn_hunt);
        searchInput = findViewById(R.id.et_in);
        inputUnitLayout = findViewById(R.id.ll_in_unit);
        cancelButton = findViewById(R.id.tv_btn_cancel);
        numView = findViewById(R.id.tv_num);

        ((TextView) findViewById(R.id.tv_title_center)).setText("老爆品金专区");

        List<SpanStyle> menuNames = new ArrayList<>();
        menuNames.add(SpanStyle.ofStyled("销量", false, false));
        menuNames.add(SpanStyle.ofStyled("人气", false, false));
        menuNames.add(SpanStyle.ofStyled("价格", true, false));
        menuNames.add(SpanStyle.ofStyled("老爆品金", false, false));
        // The order of this list fixes the positions 0 to 3 that the sort listener switches on.
        sortMenu.setTabMenuViewButtom(menuNames);

        goodsFragment = ExplosiveGoldGoodsFragment.newInstance();
        advFragment = BannerFragment.newInstance();
        // Both fragments are attached in a single transaction. The commit is asynchronous, so the
        // fragments' views may not exist yet when this method returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_adv, advFragment).replace(R.id.fragment_goods, goodsFragment).commit();
    }

    public final void setupSearchViews() {
        // Worked example: a 1080px screen at density 3 gives 161dp = 483px, so expandWidth is
        // 597px.
        expandWidth = getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(this, 161.0F);
        inputUnitLayout.setOnClickListener(this::onSearchUnitClick);
        cancelButton.setOnClickListener(this::onCancelClick);
    }

    public GoodsWords getGoodsWords() {
        return goodsWords;
    }

    private void onSearchUnitClick(View view) {
        //展开搜索框
        if (panelState == -1) {
            showSearchPanel();
        }
    }

    private void onCancelClick(View view) {
        //关闭搜索框
        if (panelState == 1) {
            goodsWords.keyWords = "";
            InputMethodUtils.hideSoftInputIfActivity(this);
            goodsFragment.refresh();
            hideSearchPanel();
        }
    }

    private void onNumClick(View view) {
        MeansActivity.startWithTab(this, 4);
    }

    private void onShopClick(View view) {
        CommonWebActivity.start(this, "", ApiConfig.WEB_BASE_URL + "/boomIndex");
    }

    /**
     * Animates progress from 0 to 1 over 300ms. panelState becomes 0 at the start and 1 only at
     * the end, so searching and cancelling stay blocked until the box is fully open. The search
     * button becomes clickable at the end.
     */
    public final void showSearchPanel() {
        ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);
        anim.setDuration(300);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                panelState = 0;

                cancelButton.setVisibility(View.VISIBLE);
                searchInput.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                panelState = 1;

                huntButton.setClickable(true);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float value = ((float) animator.getAnimatedValue());
                applyExpandProgress(value);
            }
        });
        anim.start();
    }

    /**
     * Mirrors showSearchPanel, running progress from 1 to 0. Clearing the text at the start fires
     * the TextWatcher and recolors the button. The cancel button is removed from layout and the
     * input made invisible only after the box has shrunk, with panelState back to -1.
     */
    public final void hideSearchPanel() {
        ValueAnimator anim = ValueAnimator.ofFloat(1f, 0f);
        anim.setDuration(300);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                panelState = 0;

                searchInput.setText("");
                huntButton.setClickable(false);
                huntButton.setFocusable(false);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                panelState = -1;

                cancelButton.setVisibility(View.GONE);
                searchInput.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float value = ((float) animator.getAnimatedValue());

                applyExpandProgress(value);
            }
        });
        anim.start();
    }

    /**
     * Width grows linearly from 75dp at progress 0 to 75dp plus expandWidth at 1, while the box
     * shifts left by up to 30dp and the cancel button slides in from 40dp to the right. Example at
     * density 3 on a 1080px screen: at progress 0.5 the width is 225 + 597 × 0.5 = 523.5, cast to
     * 523px. The box then sits 45px left and the cancel button 60px right.
     */
    public final void applyExpandProgress(float value) {
        float base = (1f - value);

        ViewGroup.LayoutParams lp = inputUnitLayout.getLayoutParams();
        lp.width = (int) (DensityUtils.dp2px(this, 75.0F) + expandWidth * value);
        inputUnitLayout.setLayoutParams(lp);
        inputUnitLayout.setTranslationX(-DensityUtils.dp2px(this, 30.0F) * value);
        cancelButton.setTranslationX(DensityUtils.dp2px(this, 40.0F) * base);
    }
}
