/*
 * Builds the goods panel of a live room: a two-page ViewPager, live goods first and
 * recommendations second, with a MagicIndicator tab strip bound to it, plus close, cart, refresh
 * and search buttons. Refresh picks an EventBus event code from the current page, and close and
 * search call into the host only when it is a LiveActivity. The live id and type come from the
 * arguments made by newInstance and go to the first page's fragment. updateLive can swap them
 * later and rebuilds the pages if the view already exists.
 */
package live.goods.list;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.gardevan.yyg.module.live.LiveActivity;
import com.gardevan.yyg.ui.activits.CartActivity;
import com.hz.purchase.R;

import app.bean.wrapper.PayloadHolder;
import app.live.goods.GoodsRecommendFragment;
import app.live.preview.LivePagerAdapter;
import app.util2.TextDrawableUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;

public class LiveGoodsFragment extends Fragment {
    public View rootView;
    public Context context;
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    public LivePagerAdapter pagerAdapter;
    public String liveId;
    public int type;
    public TextView cartButton, refreshButton, searchButton;

    private void onCloseClicked(View v) {
        closeLive();
    }

    private void onCartClicked(View v) {
        // Opens the cart screen with tab index 1.
        CartActivity.startCartWithTab(getContext(), 1);
    }

    private void onRefreshClicked(View v) {
        // The code follows the page order set in initViews: page 0 posts code 23, any other page
        // 24, both with 1 as the second value.
        if (viewPager.getCurrentItem() == 0) {
            EventBus.getDefault().post(new PayloadHolder(23, 1));
        } else {
            EventBus.getDefault().post(new PayloadHolder(24, 1));
        }
    }

    private void onSearchClicked(View v) {
        openSearch();
    }

    /**
     * The keys "liveId" and "type" must match those read in onCreate.
     */
    public static LiveGoodsFragment newInstance(String liveId, int type) {
        Bundle args = new Bundle();
        LiveGoodsFragment fragment = new LiveGoodsFragment();
        args.putString("liveId", liveId);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Before the view exists the new values are only stored and onCreateView uses them; afterwards
     * initViews runs again, replacing both pages, the adapter and the tab strip.
     */
    public void updateLive(String liveId, int type) {
        this.liveId = liveId;
        this.type = type;
        if (rootView != null) {
            initViews();
        }
    }

    /**
     * Only a LiveActivity host opens its info panel; other hosts do nothing.
     */
    public final void openSearch() {
        FragmentActivity activity = getActivity();
        if (activity instanceof LiveActivity) {
            LiveActivity liveActivity = (LiveActivity) activity;
            liveActivity.showInfoPanel();
        }
    }

    public final void closeLive() {
        FragmentActivity activity = getActivity();
        // Only a LiveActivity host hides the goods fragment; under any other host the close button
        // does nothing.
        if (activity instanceof LiveActivity) {
            LiveActivity liveActivity = (LiveActivity) activity;
            liveActivity.hideGoodsFragment();
        }
        if (activity instanceof LiveActivity) {
            LiveActivity liveActivity = (LiveActivity) activity;
            liveActivity.hideGoodsFragment();
        }
    }

    /**
     * Must run after titles is filled, since the tab count and labels are read from it; tapping a
     * tab selects the same index in the pager.
     */
    public final void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In wrap-content mode the underline takes the width of the title text rather than
                // the whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setRoundRadius(4.0f);
                indicator.setColors(getResources().getColor(R.color.C1));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView clipPagerTitleView = new ColorTransitionPagerTitleView(context);
                // Titles shift from grey to green as their page is selected, at 18sp.
                clipPagerTitleView.setNormalColor(Color.parseColor("#999999"));
                clipPagerTitleView.setSelectedColor(Color.parseColor("#3DBB2B"));
                clipPagerTitleView.setText(titles.get(index));
                clipPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding lets pager swipes move the tab highlight as well as the reverse.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No null check: the fragment must be made through newInstance, or getArguments() is null
        // and this throws.
        liveId = getArguments().getString("liveId");
        type = getArguments().getInt("type");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built once and reused when the fragment's view is created again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_goods_v, container, false);
            // Kept for initIndicator, which builds the navigator with it.
            context = getContext();
            initViews();
        }
        return rootView;
    }

    public final void initViews() {
        magicIndicator = rootView.findViewById(R.id.magic_indicator);
        viewPager = rootView.findViewById(R.id.view_pager);
        // Clearing first keeps a rerun from updateLive from adding duplicate pages; titles and
        // fragments stay index-aligned.
        titles.clear();
        fragments.clear();
        titles.add("直播商品");
        fragments.add(LiveGoodsFragment2.newInstance(liveId, type));
        titles.add("主播推荐");
        fragments.add(GoodsRecommendFragment.newInstance());
        // The child fragment manager is used because the pages are nested inside this fragment.
        pagerAdapter = new LivePagerAdapter(getChildFragmentManager(), titles, fragments);
        viewPager.setAdapter(pagerAdapter);
        initIndicator();
        rootView.findViewById(R.id.iv_btn_close).setOnClickListener(v -> {
            onCloseClicked(v);
        });
        cartButton = rootView.findViewById(R.id.tvBtnCart);
        refreshButton = rootView.findViewById(R.id.tvBtnRefresh);
        searchButton = rootView.findViewById(R.id.tvBtnSearch);
        cartButton.setOnClickListener(v -> {
            onCartClicked(v);
        });
        refreshButton.setOnClickListener(v -> {
            onRefreshClicked(v);
        });
        searchButton.setOnClickListener(v -> {
            onSearchClicked(v);
        });

        // Each button gets a 20 by 20 icon drawn above its text.
        TextDrawableUtils.setTopDrawable(cartButton, R.drawable.iv_live_v_cart, 20, 20);
        TextDrawableUtils.setTopDrawable(refreshButton, R.drawable.icon_live_good_refresh, 20, 20);
        TextDrawableUtils.setTopDrawable(searchButton, R.drawable.icon_live_goods_search, 20, 20);
    }
}
