/*
 * Shows a two-tab goods panel for a short video: the video's goods and recommendations, in a
 * ViewPager with a MagicIndicator tab strip. initViews builds both pages, the tab strip and the
 * close, cart, refresh and search buttons. setVideoId reruns initViews once views exist, which
 * rebuilds the pages for the new id. Refresh posts an EventBus PayloadHolder whose first value
 * depends on the current tab, while search and close act only when ShortVideoActivity is the host.
 */
package app.goods;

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

import com.gardevan.yyg.module.shortvideo.ShortVideoActivity;
import com.gardevan.yyg.ui.activits.CartActivity;
import com.hz.purchase.R;

import app.bean.wrapper.PayloadHolder;
import app.live.preview.LivePagerAdapter;
import app.live.goods.GoodsRecommendFragment;
import app.util2.TextDrawableUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.greenrobot.eventbus.EventBus;

public class VideoGoodsFragment extends Fragment {


    /**
     * titles and fragments are parallel lists: titles[i] labels page i. Both lists are cleared in
     * initViews so that a rebuild does not duplicate tabs.
     */
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    public MagicIndicator indicator;
    public ViewPager viewPager;
    public LivePagerAdapter pagerAdapter;
    public View rootView;

    /**
     * Captured in onCreateView before initViews, because initNavigator builds the CommonNavigator
     * with it.
     */
    public Context context;
    public TextView cartButton;
    public TextView refreshButton;
    public TextView searchButton;
    public String videoId;

    public static VideoGoodsFragment newInstance(String videoId) {
        Bundle args = new Bundle();
        VideoGoodsFragment fragment = new VideoGoodsFragment();
        args.putString("videoId",videoId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Before the view exists, only the id is stored; if onCreate runs afterwards, it overwrites
     * the id with the argument value.
     */
    public void setVideoId(String videoId){
        this.videoId = videoId;
        if (rootView != null) {
            initViews();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoId = getArguments().getString("videoId");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached, so a later onCreateView returns the same view without
        // building it again.
        if (rootView==null){
            rootView = inflater.inflate(R.layout.fragment_goods_v, container, false);
            context = getContext();
            initViews();
        }
        return rootView;
    }

    public final void initViews() {
        indicator = rootView.findViewById(R.id.magic_indicator);
        viewPager = rootView.findViewById(R.id.view_pager);

        titles.clear();
        fragments.clear();
        titles.add("视频商品");
        // The first page is created with the current videoId, so a rebuild through setVideoId
        // creates a page for the new video.
        fragments.add(VideoGoodsFragment2.newInstance(videoId));
        titles.add("为你推荐");
        fragments.add(GoodsRecommendFragment.newInstance());


        // A new adapter on the child fragment manager is set on every rebuild, replacing the
        // previous pages.
        pagerAdapter = new LivePagerAdapter(getChildFragmentManager(), titles, fragments);
        viewPager.setAdapter(pagerAdapter);

        initNavigator();

        rootView.findViewById(R.id.iv_btn_close).setOnClickListener(this::onCloseClick);

        cartButton = rootView.findViewById(R.id.tvBtnCart);
        refreshButton = rootView.findViewById(R.id.tvBtnRefresh);
        searchButton = rootView.findViewById(R.id.tvBtnSearch);

        cartButton.setOnClickListener(this::onCartClick);
        refreshButton.setOnClickListener(this::onRefreshClick);
        searchButton.setOnClickListener(this::onSearchClick);

        TextDrawableUtils.setTopDrawable(cartButton, R.drawable.iv_live_v_cart, 20, 20);
        TextDrawableUtils.setTopDrawable(refreshButton, R.drawable.icon_live_good_refresh, 20, 20);
        TextDrawableUtils.setTopDrawable(searchButton, R.drawable.icon_live_goods_search, 20, 20);
    }

    private void onCloseClick(View view) {
        closeVideo();
    }

    private void onCartClick(View view) {
        CartActivity.startCartWithTab(getContext(), 5);
    }

    private void onRefreshClick(View view) {
        // Tab 0 posts a PayloadHolder with first value 23, and any other tab posts one with 24;
        // both carry 1 as the second value.
        if (viewPager.getCurrentItem() == 0) {
            EventBus.getDefault().post(new PayloadHolder(23, 1));
        } else {
            EventBus.getDefault().post(new PayloadHolder(24, 1));
        }
    }


    private void onSearchClick(View view) {
        openSearch();
    }


    public final void openSearch() {
        FragmentActivity activity = getActivity();
        if (activity instanceof ShortVideoActivity) {
            ((ShortVideoActivity) activity).showGoodsFragment();
        }
    }

    public final void closeVideo() {
        FragmentActivity activity = getActivity();
        if (activity instanceof ShortVideoActivity) {
            ((ShortVideoActivity) activity).hideOverlays();
        }
        if (activity instanceof ShortVideoActivity) {
            ((ShortVideoActivity) activity).hideOverlays();
        }
    }




    public final void initNavigator() {
        // getCount reads titles, so the navigator must be built after titles has been filled.
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                int endColor = getResources().getColor(R.color.C1);
                // The underline is as wide as the title text and uses colour C1 with rounded
                // corners.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setRoundRadius(4);
                indicator.setColors(endColor);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView titleView =
                        new ColorTransitionPagerTitleView(context);
                int normalColor = Color.parseColor("#999999");
                int selectedColor = Color.parseColor("#333333");
                titleView.setNormalColor(normalColor);
                titleView.setSelectedColor(selectedColor);
                titleView.setText(titles.get(index));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title, so tapping a title switches the pager to
                        // its page.
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Binding keeps the tab strip in step with swipes on the pager.
        ViewPagerHelper.bind(indicator, viewPager);
    }
}
