/*
 * Shows news as tabs over a pager, with one list page per topic fetched from the server. start
 * puts a topic id in the intent, handleIntent stores it in newsId, and initListeners triggers
 * loadNews. A successful response goes to setNewsList, which rebuilds newsTops and fragments,
 * installs a fresh pager adapter, builds the tab bar with initNavigator and jumps to the tab whose
 * key matches newsId. The load view shows loading or error, or is hidden, and its refresh action
 * reruns the same request.
 */
package com.gardevan.yyg.module.news;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.NewsTop;
import com.hz.purchase.R;

import app.http.error.ErrorCode;
import app.base.BaseViewModel;
import app.ui.binding.TabPagerBinding4;
import app.http.callback.HttpCallback;
import app.api.request.ApiRequests;
import app.toast.ToastUtils;
import app.loadstate.LoadStateHelper;
import f.p.b.l.news.NewsListFragment;
import app.ui.pager.FragmentListPagerAdapter;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class NewsActivity extends BaseV2Activity<TabPagerBinding4, BaseViewModel> {

    /**
     * Topics shown as tabs; entry i here matches fragment i in fragments and tab i in the
     * navigator, and setNewsList keeps the two lists aligned.
     */
    public List<NewsTop> newsTops = new ArrayList<>();
    /**
     * Replaced on every successful load by initNavigator; its adapter reads newsTops live.
     */
    public CommonNavigator commonNavigator;

    /**
     * One NewsListFragment per topic, built in the same order as newsTops.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public FragmentListPagerAdapter pagerAdapter;

    /**
     * Topic key to preselect, read from the "id" extra; 0 when absent, which equals the key of the
     * first tab that setNewsList always prepends.
     */
    public int newsId;





    @Override
    public int getLayoutId() {
        return R.layout.activity_news;
    }

    //listener
    private void onBackClicked(View v){
        finish();
    }
    /**
     * Refresh hook for the load view; it reissues the whole topic request and rebuilds every tab.
     */
    private void reloadNews(){
        loadNews();
    }




    /**
     * The id goes under "id", the key handleIntent reads back.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, NewsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void handleIntent(Intent intent) {
        // A missing extra gives 0, so the first tab is preselected.
        newsId = intent.getIntExtra("id",0);
    }

    @Override
    public void initView() {
        binding.includedLayout.imageFirst.setOnClickListener(v -> onBackClicked(v));
        binding.includedLayout.textFirst.setText("新闻中心");
        binding.loadView.setLoad(new LoadStateHelper());
        // A refresh on the load view reruns loadNews through reloadNews.
        binding.loadView.setLoadRefresh(this::reloadNews);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        // The topic request starts here; initData is left empty.
        loadNews();
    }

    /**
     * Fetches the topic list asynchronously. Loading is shown first; a network failure or a
     * non-success code shows the error state with a toast, otherwise the state view is hidden and
     * the content goes to setNewsList.
     */
    public void loadNews(){
        binding.loadView.showLoading();
        ApiRequests.createNewsTopicsRequest().execute(new HttpCallback<ResponseData<List<NewsTop>>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                binding.loadView.showError();
                ToastUtils.show(NewsActivity.this,"加载失败，请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<List<NewsTop>> responseData) {
                // Only the code "000000" counts as success; any other code shows the server's own
                // message.
                if(responseData.getCode().equals("000000")){
                    binding.loadView.hideAll();
                    setNewsList(responseData.getContent());
                }else{
                    binding.loadView.showError();
                    ToastUtils.show(NewsActivity.this,responseData.getMessage());
                }

            }
        });
    }

    public void initNavigator(){
        commonNavigator = new CommonNavigator(this);
        // With adjust mode off, titles keep their own widths instead of sharing the bar width
        // evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return newsTops.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each title is a custom layout holding a label and an underline image; the
                // selected look is drawn by the listener below, which is why getIndicator returns
                // null.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(NewsActivity.this);
                commonPagerTitleView.setContentView(R.layout.item_news_magicindicator);
                final TextView titleText = (TextView) commonPagerTitleView.findViewById(R.id.tv_label);
                final ImageView lineView = (ImageView) commonPagerTitleView.findViewById(R.id.label_line);
                titleText.setText(newsTops.get(index).value);


                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }
                    // Selected tab turns bold, takes the highlight colour and shows its underline;
                    // onDeselected reverses this. Size is 14 in both, so only weight, colour and
                    // underline change.
                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTypeface(null, Typeface.BOLD);
                        titleText.setTextColor(Color.parseColor("#3DBB2B"));
                        titleText.setTextSize(14);
                        lineView.setVisibility(View.VISIBLE);
                    }
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTypeface(null, Typeface.NORMAL);
                        titleText.setTextColor(Color.parseColor("#3B4047"));
                        titleText.setTextSize(14);
                        lineView.setVisibility(View.GONE);
                    }
                });
                // A tab tap moves the pager to this index; the pager binding then updates the
                // title states.
                commonPagerTitleView.setOnClickListener(v -> selectPage(index,v));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        binding.indicator.setNavigator(commonNavigator);
        // Forwards pager scrolls and selections to the indicator, so the tabs follow swipes.
        ViewPagerHelper.bind(binding.indicator,binding.viewPager);
    }

    private void selectPage(int index, View v){
        binding.viewPager.setCurrentItem(index);
    }

    /**
     * Rebuilds topics, fragments and tabs from the server list. A fixed entry with key 0 always
     * comes first, so a null or empty list still yields one tab. Example: keys 3 and 7 with newsId
     * 7 give tabs with keys 0, 3, 7 and axis 2.
     */
    public void setNewsList(List<NewsTop> list){
        newsTops.clear();
        newsTops.add(new NewsTop(0,"最新公告"));
        if(null!=list){
            newsTops.addAll(list);
        }
        fragments.clear();
        int i = 0;
        int axis = 0;
        // Keeps the last index whose key equals newsId; with no match, axis stays 0.
        for(;i<newsTops.size();i++){
            if(newsTops.get(i).key==newsId){
                axis = i;
            }
            final NewsListFragment newsListFragment = NewsListFragment.newInstance(newsTops.get(i).key);
            fragments.add(newsListFragment);
        }
        // A new adapter replaces the old pages; the navigator is built after it, so its getCount
        // sees the filled newsTops.
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(),fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        initNavigator();
        // The page is selected only after adapter and navigator exist, so the bound indicator
        // marks the chosen tab.
        binding.viewPager.setCurrentItem(axis);
    }
}
