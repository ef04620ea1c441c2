/*
 * Detail screen for one combination sale, opened by launch with an id and a name. initContentView
 * reads the extras (closing the screen if there is no id), adds a RelationGoodsFragment for that
 * id, and builds a three-tab sort menu. It then wires the sliding search panel, links the outer
 * scroll view to the inner ChildView, and keeps the top image as tall as its container. panelState
 * guards the panel: only a hidden panel expands and only a fully open one collapses, and both
 * animations drive the same applyAnimationProgress. compare is the shared rule both scroll views
 * use to split a vertical drag. bindTopInfo fills the countdown, description and header image.
 */
package com.gardevan.yyg.module.relation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornelio.xbase.nest.ChildView;
import com.lornelio.xbase.nest.ParentScrollView;
import com.lornelio.xbase.sort.SortScreenMenu;
import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.common.RelationDetail;
import com.gardevan.yyg.module.relation.view.GoodsTimeView;
import com.hz.purchase.R;

import app.util.compare.PairChecker;
import app.text.span.SpanHandler;
import app.text.span.style.SpanStyle;
import app.util2.DensityUtils;
import app.api.request.ImageLoadUtils;
import app.relation.goods.RelationGoodsFragment;
import app.util2.InputMethodUtils;

import java.util.ArrayList;
import java.util.List;

public class RelationDetailActivity extends BaseActivity implements PairChecker {
    @BindView(R.id.iv_top)
    public ImageView ivTop;
    @BindView(R.id.tv_info)
    public TextView tvInfo;
    @BindView(R.id.gtv_time)
    public GoodsTimeView gvTime;
    @BindView(R.id.cl_top)
    public ConstraintLayout clTop;
    @BindView(cn.jzvd.R.id.scrollView)
    public ParentScrollView scrollView;
    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;

    @BindView(R.id.et_in)
    public EditText etIn;
    @BindView(R.id.tv_btn_cancel)
    public TextView tvBtnCancel;
    @BindView(R.id.tv_btn_hunt)
    public TextView tvBtnHunt;
    @BindView(R.id.ll_in_unit)
    public LinearLayout llIn;
    @BindView(R.id.childview)
    public ChildView childView;
    @BindView(R.id.sortmenu)
    public SortScreenMenu sortMenu;
    /**
     * Read from the "activitId" extra. That key spelling must match the one launch writes.
     */
    public String activityId;

    // 0-动画 -1-隐藏 1-展开
    public int panelState = -1;

    /** UI宽度 */
    public int menuWidth = 0;

    /**
     * Created in setupContent. Search, cancel, sorting and compare all call it, so setupContent
     * must run before any of them.
     */
    public RelationGoodsFragment contentFragment;

    /**
     * Only the back button acts here, and it hides the keyboard before closing.
     */
    @OnClick({R.id.iv_btn_back, 2131297014})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_btn_back) {
            InputMethodUtils.hideSoftInputIfActivity(this);
            finish();
        }
    }

    /**
     * Expands only from the hidden state (-1), so taps during an animation (0) or while already
     * open (1) are ignored.
     */
    private void onSearchClick(View v) {
        if (panelState == -1) {
            animateExpand();
        }
    }

    public final void animateExpand() {
        // Runs 0 to 1 over 300 ms with deceleration. Each frame's value is passed to
        // applyAnimationProgress.
        ValueAnimator va = ValueAnimator.ofFloat(0, 1);
        va.setDuration(300);
        va.setInterpolator(new DecelerateInterpolator());

        va.addListener(new Animator.AnimatorListener() {
            public void onAnimationStart(Animator animation) {
                // State becomes 0 at once, and the cancel button and input are shown before the
                // panel starts to widen.
                panelState = 0;
                tvBtnCancel.setVisibility(View.VISIBLE);
                etIn.setVisibility(View.VISIBLE);
            }

            public void onAnimationEnd(Animator animation) {
                panelState = 1;
                // The search button becomes clickable only once the panel is fully open.
                tvBtnHunt.setClickable(true);
            }

            public void onAnimationCancel(Animator animation) {
            }

            public void onAnimationRepeat(Animator animation) {
            }
        });
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                applyAnimationProgress(value);
            }
        });
        va.start();
    }

    /**
     * Interpolates the panel and cancel button for progress from 0 to 1. With progress 0.5,
     * menuWidth 200 px and density 2, the panel is 150 + 100 = 250 px wide and shifted −30 px, and
     * the cancel button is shifted 40 px.
     */
    public final void applyAnimationProgress(float progress) {
        // 1. 左侧面板宽度
        ViewGroup.LayoutParams lp = llIn.getLayoutParams();
        lp.width = (int) (DensityUtils.dpToPx(this, 75) + menuWidth * progress);
        llIn.setLayoutParams(lp);
        llIn.setTranslationX(-DensityUtils.dpToPx(this, 30) * progress);
        // 2. 取消按钮
        tvBtnCancel.setTranslationX(DensityUtils.dpToPx(this, 40) * (1f - progress));
    }

    /**
     * Acts only when fully open. It clears the fragment's keyword before collapsing, so the list
     * returns to unfiltered results.
     */
    private void onCancelClick(View v) {
        if (panelState == 1) {
            contentFragment.setKeyword("");
            animateCollapse();
            InputMethodUtils.hideSoftInputIfActivity(this);
        }
    }

    public final void animateCollapse() {
        // Runs the same curve backwards, from 1 to 0, so applyAnimationProgress shrinks the panel
        // back to 75dp.
        ValueAnimator va = ValueAnimator.ofFloat(1, 0);
        va.setDuration(300);
        va.setInterpolator(new DecelerateInterpolator());

        va.addListener(new Animator.AnimatorListener() {
            public void onAnimationStart(Animator animation) {
                panelState = 0;
                // The text is cleared and the search button disabled at the start, so nothing can
                // be submitted while the panel closes.
                etIn.setText("");
                tvBtnHunt.setClickable(false);
                tvBtnHunt.setFocusable(false);
            }

            public void onAnimationEnd(Animator animation) {
                panelState = -1;
                tvBtnCancel.setVisibility(View.GONE);
                // The input becomes INVISIBLE rather than GONE, while the cancel button is removed
                // from layout.
                etIn.setVisibility(View.INVISIBLE);
            }

            public void onAnimationCancel(Animator animation) {
            }

            public void onAnimationRepeat(Animator animation) {
            }
        });
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                applyAnimationProgress(value);
            }
        });
        va.start();
    }

    public static void launch(Context context, String activityId, String name) {
        Intent intent = new Intent(context, RelationDetailActivity.class);
        intent.putExtra("activitId", activityId);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    public boolean compare(int dx, int dy) {
        if (dy < 0) {
            return !scrollView.isAtBottom();
        } else if (dy > 0) {
            if (scrollView.isAtTop()) {
                return false;
            } else {
                if (contentFragment.isAtTop()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        // readIntentExtras must run before setupContent, because the fragment is created with
        // activityId. setupListeners relies on the views bound just above.
        setContentView(R.layout.activity_area_relation_detail);
        ButterKnife.bind(this);
        readIntentExtras();
        setupContent();

        setupListeners();
        linkScrollViews(scrollView, childView);
        setupTopImageSizing();
    }

    /**
     * menuWidth is the screen width less 161dp. On a 1080 px screen at density 3 that gives 1080 −
     * 483 = 597 px of extra width when open.
     */
    public final void setupListeners() {
        // 展开宽度 = 屏幕宽 - 161dp
        menuWidth = getResources().getDisplayMetrics().widthPixels - DensityUtils.dpToPx(this, 161);

        llIn.setOnClickListener(v -> onSearchClick(v));
        tvBtnCancel.setOnClickListener(v -> onCancelClick(v));

        etIn.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
                // Only the keyboard's search action submits. The trimmed text, possibly empty,
                // replaces the fragment's keyword.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = etIn.getText().toString().trim();
                    InputMethodUtils.hideSoftInputIfActivity(RelationDetailActivity.this);
                    contentFragment.setKeyword(keyword);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 读取传递进来的数据
     */
    public final void readIntentExtras() {
        // The name stays "" when there is no intent, and the title is set only when an id is
        // present.
        String activityName = "";
        Intent intent = getIntent();
        if (intent != null) {
            activityId = intent.getStringExtra("activitId");
            activityName = intent.getStringExtra("name");
        }
        // An empty or absent id closes the screen.
        if (TextUtils.isEmpty(activityId)) {
            finish();
        } else {
            // 顶部中间名称
            tvTitleCenter.setText(activityName);
        }
    }

    public final void setupTopImageSizing() {
        // 顶部图片高度与 clTop 保持一致
        clTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams lp = ivTop.getLayoutParams();
                if (lp.height != clTop.getHeight()) {
                    lp.height = clTop.getHeight();
                    ivTop.setLayoutParams(lp);
                }
            }
        });
    }

    /**
     * Tells the child about its parent, keeps the child as tall as the parent, and makes this
     * activity's compare the nest listener for both views.
     */
    public final void linkScrollViews(final ParentScrollView parent, final ChildView child) {
        child.setParentView(parent);
        // ChildView 高度与父布局一致
        parent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                // Runs on every layout pass, so the child always matches the parent's height; set
                // only on a change, as new params ask for another layout pass.
                if (lp.height != parent.getHeight()) {
                    lp.height = parent.getHeight();
                    child.setLayoutParams(lp);
                }
            }
        });
        parent.setNestListener(this);
        child.setNestListener(this);
    }

    public final void setupContent() {
        // Replaces whatever sits in fragment_content with a fragment for this deal id.
        contentFragment = RelationGoodsFragment.newInstance(activityId);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, contentFragment).commit();

        List<SpanStyle> list = new ArrayList<>();
        // Tab order fixes the indexes used below: 0 for overall, 1 for sales, 2 for price.
        list.add(SpanStyle.ofBoolean("综合", true));
        list.add(SpanStyle.ofStyled("销量", false, false));
        list.add(SpanStyle.ofStyled("价格", true, false));

        sortMenu.setTabMenuViewButtom(list);
        sortMenu.setMenuOnClickListener(new SpanHandler() {
            @Override
            public void onSpanStateChanged(TextView textView, int index, boolean downward) {
                // Overall always sorts with 2. Sales and price pass 1 when downward and 2
                // otherwise, so a downward price tap calls sortBy(2, 1).
                if (index == 0) {
                    contentFragment.sortBy(0, 2);
                } else if (index == 1) {
                    contentFragment.sortBy(1, downward ? 1 : 2);
                } else if (index == 2) {
                    contentFragment.sortBy(2, downward ? 1 : 2);
                }
            }

            @Override
            public boolean onSpanApplied(TextView textView, int index, SpanStyle span) {
                return false;
            }
        });
        childView.setParentView(scrollView);
    }

    /**
     * The countdown starts from the server's current time in the data, not the device clock. The
     * header image uses the default top drawable as both its placeholder and its error image.
     */
    public void bindTopInfo(RelationDetail.CombinationSaleInfoBean combinationSaleInfo) {
        gvTime.setDate(combinationSaleInfo.getSystemCurrentTime(), combinationSaleInfo.getEndDate());
        tvInfo.setText(combinationSaleInfo.getDescription());
        ImageLoadUtils.loadImageWithPlaceholders(ivTop, combinationSaleInfo.getAppAdvertisementPictureUrl(),
                R.drawable.icon_ralation_detail_top_default, R.drawable.icon_ralation_detail_top_default);
    }

}
