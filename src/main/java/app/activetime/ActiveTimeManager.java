/*
 * Holds one cached activity-time record fetched from the server and answers questions about it.
 * fetchActiveTime enqueues a request. On a response whose code is "000000", it stores the content
 * only if it is marked shown and has a non-empty H5 address; otherwise it clears the cache. It
 * then posts two events so listeners can re-read the state. getCountdownMillis and
 * isActivityAvailable only read the cached record, so they reflect the last successful fetch and
 * fall back to defaults before one completes.
 */
package app.activetime;

import android.text.TextUtils;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.ActiveTime;

import app.api.request.ApiRequests;
import app.bean.wrapper.IntValue;
import app.event.EventMessage;
import app.event.EventPoster;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述 管理活动时间
 */
public class ActiveTimeManager {

    /**
     * Null until a fetch succeeds with a usable record; a later successful fetch without one
     * resets it to null.
     */
    public ActiveTime activeTime;

    public static ActiveTimeManager instance;

    /**
     * Creates the shared instance on the first call; because the static field is public, it can
     * also be read or replaced directly.
     */
    public static ActiveTimeManager getInstance() {
        if (instance == null) {
            instance = new ActiveTimeManager();
        }
        return instance;
    }

    public ActiveTime getActiveTime() {
        return activeTime;
    }

    /**
     * 获取倒计时
     */
    public long getCountdownMillis() {
        // With no record, or a zero or negative remainder, the method returns 30 × 60 × 1000 =
        // 1,800,000 ms, which is thirty minutes.
        if (activeTime != null) {
            // Remaining time is countdown time minus real time; for example, 5,000,000 − 4,000,000
            // = 1,000,000 ms.
            long countdown = activeTime.getCountDownTime() - activeTime.getRealTime();
            if (countdown > 0) {
                return countdown;
            }
        }
        //默认倒计时
        return 30 * 60 * 1000;
    }

    /**
     * 判断活动是否有效
     */
    public boolean isActivityAvailable() {
        // Applies the same three checks that fetchActiveTime uses before caching a record.
        return activeTime != null && activeTime.isShow()
                && !TextUtils.isEmpty(activeTime.getH5());
    }

    /**
     * 获取活动时间
     */
    public void fetchActiveTime() {
        // Asynchronous, so the cached record stays unchanged until onSuccess runs. A response with
        // any other code leaves it as it was.
        ApiRequests.createServerTimeRequest().enqueue(new HttpCallback<ResponseData<ActiveTime>>() {
            @Override
            public void onSuccess(ResponseData<ActiveTime> response) {
                if (response.getCode().equals("000000")) {
                    //有效的数据
                    if (response.getContent() != null && response.getContent().isShow() && !TextUtils.isEmpty(response.getContent().getH5())) {
                        activeTime = response.getContent();
                    } else {
                        activeTime = null;
                    }
                    //广播发出去
                    EventBus.getDefault().post(new IntValue(0));
                    // Posted after the field is updated, so receivers of either event see the new
                    // state. The 1003 message carries TRUE even when the record was just cleared.
                    EventPoster.post2(EventMessage.ofCodeAndData(1003, Boolean.TRUE));
                }
            }

            // Failures are ignored, keeping whatever record was cached before.
            @Override
            public void onFailure(ErrorCode error) {
                //请求接口出错,放弃
            }
        });
    }

}
