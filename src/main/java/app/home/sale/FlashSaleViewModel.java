/*
 * Loads a flash-sale ad page and its list of timed sale sessions, and publishes both to the UI
 * through LiveData. loadNewFlashSale sorts ad items by their position string into the background,
 * banner, floating and goods slots. loadSeckill fetches the sessions for activityId and, through
 * updateSeckill, syncs serverTimeOffset from the first session's reported time. findActiveIndex
 * then re-rates every session's status against that server-adjusted clock, so it needs loadSeckill
 * to have filled seckillList first.
 */
package app.home.sale;

import android.text.TextUtils;

import app.api.request.ApiRequests;
import app.base.BaseViewModel;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;

import androidx.lifecycle.MutableLiveData;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.common.SeckillItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class FlashSaleViewModel extends BaseViewModel {

    //服务器时间与本机时间的差值，用于按服务器时间计算当前时间
    public long serverTimeOffset;

    /**
     * Parses session start and end strings using the device's default time zone; findActiveIndex
     * reuses this one instance for every session.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Must be set before loadSeckill, which sends it as the only request parameter.
     */
    public int activityId;

    public MutableLiveData<GoodsItem> backgroundItem = new MutableLiveData<>();

    public MutableLiveData<GoodsItem> banner = new MutableLiveData<>();

    public MutableLiveData<GoodsItem> floatingItem = new MutableLiveData<>();

    public MutableLiveData<List<GoodsItem>> goodsList = new MutableLiveData<>();

    public MutableLiveData<List<SeckillItem>> seckillList = new MutableLiveData<>();

    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

    public MutableLiveData<String> toastMessage = new MutableLiveData<>();

    public int retryCount = 0;

    public void loadNewFlashSale() {
        ApiRequests.fetchAdConfig("NewFlashSale")
                .execute(new HttpCallback<ResponseData<List<GoodsItem>>>() {

                    @Override
                    public void onSuccess(ResponseData<List<GoodsItem>> responseData) {
                        // Only code 000000 counts as success; any other code just shows the server
                        // message and leaves the ad LiveData as they were.
                        if (responseData.getCode().equals("000000")) {
                            sortGoods(responseData.getContent());
                        } else {
                            toastMessage.postValue(responseData.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(ErrorCode error) {

                    }
                });
    }

    /**
     * Example: if serverTimeOffset is 1,400 and the local clock reads 9,500, this returns 10,900;
     * with no synced sessions the offset is 0 and local time is returned.
     */
    public long currentServerTime() {
        return System.currentTimeMillis() + serverTimeOffset;
    }

    public void loadSeckill() {
        ApiRequests.getFlashSale(activityId)
                .execute(new HttpCallback<ResponseData<List<SeckillItem>>>() {
                    @Override
                    public void onSuccess(ResponseData<List<SeckillItem>> responseData) {
                        if (responseData.getCode().equals("000000")) {
                            updateSeckill(responseData.getContent());
                            // An empty or null success list is still posted, and then the server
                            // message is shown as well.
                            if (responseData.getContent() == null || responseData.getContent().size() < 1) {
                                toastMessage.postValue(responseData.getMessage());
                            }
                        } else if ("200508".equals(responseData.getCode())) {
                            updateSeckill(new ArrayList<SeckillItem>());
                            toastMessage.postValue(responseData.getMessage());
                        } else {
                            updateSeckill(new ArrayList<SeckillItem>());
                            toastMessage.postValue(responseData.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(ErrorCode error) {
                        // A network failure posts null, not an empty list, and leaves
                        // serverTimeOffset at its previous value.
                        updateSeckill(null);
                        toastMessage.postValue("数据加载失败,请检查网络是否通畅");
                    }
                });
    }

    /**
     * Only items with emptyData 0 are kept. For each single slot the last matching item wins, and
     * items whose position is empty or unrecognised are dropped. A slot with no match is posted as
     * null, so observers can hide it.
     */
    private void sortGoods(List<GoodsItem> list) {
        GoodsItem backgroundItem = null;
        GoodsItem bannerItem = null;
        GoodsItem floatingItem = null;
        List<GoodsItem> otherList = new ArrayList<>();
        for (int i = 0; list != null && i < list.size(); i++) {
            GoodsItem goods = list.get(i);
            String position = goods.position;
            if (TextUtils.isEmpty(position)) {
                continue;
            }
            if (position.equals("BackgroundImg")) {
                if (goods.emptyData == 0) {
                    backgroundItem = goods;
                }
            } else if (position.equals("NewFlashSaleBanner")) {
                if (goods.emptyData == 0) {
                    bannerItem = goods;
                }
            } else if (position.equals("FloatingWindow")) {
                if (goods.emptyData == 0) {
                    floatingItem = goods;
                }
            } else if ((position.startsWith("Goods") || position.startsWith("PictureAdvertising"))) {
                if (goods.emptyData == 0) {
                    otherList.add(goods);
                }
            }
        }
        this.backgroundItem.postValue(backgroundItem);
        this.floatingItem.postValue(floatingItem);
        this.banner.postValue(bannerItem);
        this.goodsList.postValue(otherList);
    }

    private void updateSeckill(List<SeckillItem> list) {
        //滞后400ms
        if (list != null && list.size() > 0) {
            // Example: a first session reporting now = 10,000 while the local clock reads 9,000
            // gives an offset of 1,400, so the computed server time runs 400 ms past the raw
            // difference.
            serverTimeOffset = list.get(0).getNow() + 400 - System.currentTimeMillis();
        }

        // Any delivered result, including null, resets retryCount to 0.
        retryCount = 0;

        seckillList.postValue(list);
    }

    /**
     * Mutates the status of the posted SeckillItem objects in place: 0 once the end time has
     * passed, 1 once the start time has passed, 2 before the start. Example: at server time 12:30,
     * a 12:00 to 13:00 session whose status was 2 becomes 1 and its index is returned. Sessions
     * already holding the right status are skipped and don't count as changes.
     */
    public int findActiveIndex() {
        List<SeckillItem> seckillList = this.seckillList.getValue();
        if (seckillList == null) {
            return -1;
        }
        int activeIndex = -1;
        boolean hasDoneItem = false;
        //按服务器时间修正各场状态，返回新置为状态1的场次下标
        for (int i = 0; i < seckillList.size(); i++) {
            SeckillItem item = seckillList.get(i);
            try {
                // A positive value means the end time is already past; a session ending exactly
                // now is not treated as ended and falls through to the start check.
                long unsignedEnd = currentServerTime() - dateFormat.parse(item.getEndTime()).getTime();
                if (unsignedEnd > 0) {
                    if (item.getStatus_() == 0) {
                        continue;
                    }
                    //已过结束时间
                    item.setStatus_(0);
                    hasDoneItem = true;
                    continue;
                }
                long unsignedStart = currentServerTime() - dateFormat.parse(item.getStartTime()).getTime();
                if (unsignedStart > 0) {
                    if (item.getStatus_() == 1) {
                        continue;
                    }
                    //已过开始时间
                    item.setStatus_(1);
                    // With several sessions newly set to 1, the last index wins; if other statuses
                    // changed but none became active, the result stays -1.
                    activeIndex = i;
                    hasDoneItem = true;
                    continue;
                }
                if (item.getStatus_() == 2) {
                    continue;
                }
                //未到开始时间
                item.setStatus_(2);
                hasDoneItem = true;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return hasDoneItem ? activeIndex : -1;//状态都没有变化时返回-1
    }
}
