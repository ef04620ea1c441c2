/*
 * Builds the home page goods feed: the pages of main-page ads come first, and once those run out,
 * big-data recommendation pages continue it. refresh resets to page 1 and loads the theme colour
 * along with it. loadNextPage advances currentPage and picks which source to call. The loading
 * flag guards against overlapping requests, and every callback path clears it. goodsList is a
 * plain list that the callbacks mutate in place; observers learn about changes through loading,
 * pageState and hasMoreData.
 */
package app.home.sale;

import app.api.request.ApiRequests;
import app.base.BaseViewModel;
import com.blankj.utilcode.util.SPUtils;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.common.ThemeColor;
import com.gardevan.yyg.bean.home.HomeBottomGoodsListBean;
import com.gardevan.yyg.bean.home.HomeNewGoodsListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewModel 负责调用API获取数据并维护数据状态。
 */
public class HomeGoodsViewModel extends BaseViewModel {

    public MutableLiveData<ThemeColor> themeColor = new MutableLiveData<>();

    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    /**
     * Set to 1 when a refresh starts with an empty list, 2 when page 1 of the ads fails, and 3
     * once any ads page arrives.
     */
    public MutableLiveData<Integer> pageState = new MutableLiveData<>(0);

    /**
     * Starts false, so loadNextPage does nothing until refresh sets it true; an empty
     * recommendation page sets it false again.
     */
    public MutableLiveData<Boolean> hasMoreData = new MutableLiveData<>(false);

    public List<GoodsItem> goodsList = new ArrayList<>();

    /**
     * currentPage counts across both sources; totalPages is the ads page count from the last
     * successful ads response.
     */
    private int currentPage, totalPages;

    /**
     * The single aggregate entry that collects all recommendation goods; it is appended to
     * goodsList once and then grown in place.
     */
    public GoodsItem recommendItem;

    public void loadNewGoodsPage(int pageNo) {
        ApiRequests.getMainPageAds(pageNo)
                .execute(new HttpCallback<ResponseData<HomeNewGoodsListBean>>() {
                    @Override
                    public void onSuccess(ResponseData<HomeNewGoodsListBean> responseData) {
                        if (responseData.getCode().equals("000000") && responseData.getContent() != null) {
                            totalPages = responseData.getContent().getTotalPage();
                            appendGoods(responseData.getContent().getAdvert());
                        } else {
                            appendGoods(null);
                        }
                    }

                    @Override
                    public void onFailure(ErrorCode error) {
                        appendGoods(null);
                    }
                });
    }

    public void loadBottomGoods(int pageNo) {
        ApiRequests
                .getBigDataRecommendList(pageNo, SPUtils.getInstance().getInt("topicId"))
                .execute(new HttpCallback<ResponseData<HomeBottomGoodsListBean>>() {
                    @Override
                    public void onSuccess(ResponseData<HomeBottomGoodsListBean> responseData) {
                        if ("000000".equals(responseData.getCode())) {
                            applyBottomGoods(responseData.getContent());
                            loading.postValue(false);
                        } else {
                            // Rolling the page back means the next loadNextPage asks for the same
                            // recommendation page again.
                            currentPage--;
                            loading.postValue(false);
                        }
                    }

                    @Override
                    public void onFailure(ErrorCode error) {
                        currentPage--;
                        loading.postValue(false);
                    }
                });
    }

    public void loadThemeColor() {
        ApiRequests.adPageInfo("mainPage").execute(new HttpCallback<ResponseData<ThemeColor>>() {
            @Override
            public void onSuccess(ResponseData<ThemeColor> responseData) {
                if (responseData.getCode().equals("000000")) {
                    setThemeColor(responseData.getContent());
                } else {
                    setThemeColor(null);
                }
            }

            @Override
            public void onFailure(ErrorCode error) {
                setThemeColor(null);
            }
        });
    }

    private void applyBottomGoods(HomeBottomGoodsListBean goodsBean) {
        // An empty page ends the feed but leaves currentPage advanced.
        if (goodsBean == null || goodsBean.getResult() == null || goodsBean.getResult().size() <= 0) {
            hasMoreData.postValue(false);
            return;
        }
        if (recommendItem == null) {
            recommendItem = new GoodsItem();
            recommendItem.position = "recommend";
            recommendItem.setItems(new ArrayList<>());
            goodsList.add(recommendItem);
        }
        recommendItem.getItems().addAll(goodsBean.getResult());
    }

    /**
     * A null list marks failure: on page 1 the page state becomes 2 and the page number stays 1,
     * while later pages roll back one so they can be retried. Flash-sale entries are kept only
     * when hasData() is true.
     */
    private void appendGoods(List<GoodsItem> goodsItems) {
        if (goodsItems == null) {
            if (currentPage == 1) {
                pageState.postValue(2);
            } else if (currentPage > 1) {
                currentPage--;
            }
            loading.postValue(false);
            return;
        }
        pageState.postValue(3);
        List<GoodsItem> tempList = new ArrayList<>();
        for (GoodsItem item : goodsItems) {
            if (item != null) {
                if ("appMainPageFlashSale".equals(item.position)) {
                    if (item.hasData()) {
                        tempList.add(item);
                    }
                } else {
                    tempList.add(item);
                }
            }
        }
        // Page 1 replaces the whole feed, so the recommendation entry is dropped too and gets
        // rebuilt by the next bottom page.
        if (currentPage == 1) {
            recommendItem = null;
            goodsList.clear();
        }
        goodsList.addAll(tempList);
        loading.postValue(false);
    }

    public synchronized void loadNextPage() {
        // 添加重复加载保护措施,以及请求的数据已经全部返回了
        if (loading.getValue()) {
            return;
        }
        if (!hasMoreData.getValue()) {
            return;
        }
        // On the main thread setValue updates the flag at once, so a second call sees true
        // straight away; postValue from other threads is applied later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loading.setValue(true);
        } else {
            loading.postValue(true);
        }
        currentPage++;
        // Example: with totalPages 3, currentPage 4 requests recommendation page 1 and currentPage
        // 5 requests page 2.
        if (currentPage > totalPages) {
            loadBottomGoods(currentPage - totalPages);
        } else {
            loadNewGoodsPage(currentPage);
        }
    }

    public synchronized void refresh() {
        loading.postValue(true);
        if (goodsList.size() < 1) {
            pageState.postValue(1);
        }
        currentPage = 1;
        hasMoreData.postValue(true);
        loadThemeColor();
        loadNewGoodsPage(1);
    }

    public void setThemeColor(ThemeColor color) {
        if (color != null) {
            themeColor.postValue(color);
        } else {
            themeColor.postValue(null);
        }
    }
}
