/*
 * Loads one page of goods for a search keyword and attaches the result to a given GoodsItem, then
 * hands that same item back through ItemCallback, so one item can fill its goods list
 * asynchronously.
 */
package app.home.sale;

import android.text.TextUtils;

import app.api.request.ApiRequests;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.GoodsItem;

import java.util.ArrayList;
import java.util.List;

public class GoodsListLoader {

    public String keyword;
    public GoodsItem goods;
    public ItemCallback callback;

    public GoodsListLoader(GoodsItem goods, String keyword, ItemCallback callback) {
        this.goods = goods;
        this.keyword = keyword;
        this.callback = callback;
    }

    /**
     * With an empty or null keyword no request is sent and the callback is never called.
     */
    public void load(int pageNo, int pageSize) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        ApiRequests.fetchGoodsListByEs(keyword, pageNo, pageSize).execute(new HttpCallback<ResponseData<List<GoodsItem>>>() {
            @Override
            public void onSuccess(ResponseData<List<GoodsItem>> responseData) {
                if (responseData.getCode().equals("000000")) {
                    onGoodsLoaded(responseData.getContent());
                } else {
                    onGoodsLoaded(new ArrayList<GoodsItem>());
                }
            }

            @Override
            public void onFailure(ErrorCode error) {
                onGoodsLoaded(null);
            }
        });
    }

    /**
     * localAsyncGoods holds the server list on success, an empty list for an error code, and null
     * on network failure, which lets the callback tell these cases apart.
     */
    private void onGoodsLoaded(List<GoodsItem> list) {
        goods.localAsyncGoods = list;
        callback.onItemLoaded(goods);
    }

    public interface ItemCallback {
        void onItemLoaded(GoodsItem item);
    }

}
