/*
 * Static helpers that post a BuyGoods or LiveChangeGoods object to the default EventBus, so
 * subscribers registered there for that type receive it.
 */
package app.bean.wrapper;

import com.gardevan.live.im.model.BuyGoods;
import com.gardevan.yyg.bean.common.LiveChangeGoods;

import org.greenrobot.eventbus.EventBus;

public class EventPoster {

    public static void postBuyGoods(BuyGoods buyGoods) {
        EventBus.getDefault().post(buyGoods);
    }


    public static void postLiveChangeGoods(LiveChangeGoods liveChangeGoods) {
        EventBus.getDefault().post(liveChangeGoods);

    }
}
