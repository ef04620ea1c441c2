/*
 * Shows the goods linked to one short video in a pull-to-refresh list and opens a purchase dialog
 * when an item's add button is tapped. newInstance stores the video id in the arguments, and
 * onCreate reads it back and registers with the default EventBus. onCreateView builds the list
 * once; the list's data helper sends page requests to loadGoods, whose callback passes the result
 * or null back. onDestroy unregisters from the bus, which balances onCreate.
 */
package app.goods;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gardevan.yyg.base.list.YygListView;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.LiveGoods;
import com.gardevan.yyg.dialog.MainBuyGoodsDialog;
import com.gardevan.yyg.module.shortvideo.other.VideoGoodsView;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.bean.wrapper.PayloadHolder;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;
import app.live.dialog.LiveAddCartDialog;
import app.framework.core.ui.toast.ToastUtils2;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 播放页展示的商品列表Fragment
public class VideoGoodsFragment2 extends Fragment {
    public View rootView;
    public Context context;

    public String videoId;
    public YygListView listView;

    //////////////////// 事件接收 //////////////////////////////////////////

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goodsRefresh(PayloadHolder ph) {
        // Only events with type code 23 reload the list; every other PayloadHolder event on the
        // bus is ignored.
        if (ph.getTypeCode() == 23) {
            listView.requestFirstPage();
        }
    }

    private void onBuyClick(View v, int position) {
        if (v.getId() == R.id.iv_btn_add) {
            LiveGoods liveGoods = (LiveGoods) listView.getItem(position);
            // A price type of 0 opens the add-to-cart dialog, and any other value opens the buy
            // dialog.
            if (liveGoods.shortVideoGoodsPriceType == 0) {
                new LiveAddCartDialog(getActivity(), 2, videoId, liveGoods).show();
            } else {
                new MainBuyGoodsDialog(getActivity(), liveGoods, videoId).show();
            }
        }
    }

    ///////////////// 其它公用方法 /////////////////////////////////

    public static VideoGoodsFragment2 newInstance(String videoId) {

        Bundle args = new Bundle();
        VideoGoodsFragment2 fragment = new VideoGoodsFragment2();
        // Passing the id through the arguments Bundle lets onCreate read it again when the system
        // recreates the fragment.
        args.putString("videoId", videoId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments set by newInstance.
        videoId = getArguments().getString("videoId");
        EventBus.getDefault().register(this);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        // The inflated view is kept and reused, so when the view is created again the list is not
        // set up or requested a second time.
        if (rootView == null) {
            context = getContext();
            rootView = inflater.inflate(R.layout.fragment_video_goods, container, false);

            initListView();
        }
        return rootView;
    }

    public final void initListView() {
        listView = (YygListView) rootView.findViewById(R.id.listView);
        listView.setEnableRefresh(true);

        listView.setEnableLoadMore(false);

        listView.setDataHelper(new ListDataHelper() {

            @Override
            public void bindItem(ItemViewHolder item, int position, int realIndex) {
                VideoGoodsView goodsView = (VideoGoodsView) item.findView(R.id.goodsView);
                goodsView.bindGoods((LiveGoods) listView.getItem(realIndex), true);

                // Registering the add button as a child click target is what sends its taps to the
                // listener set below and on to onBuyClick.
                item.addChildClickListeners(R.id.iv_btn_add);
            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_video_goods;
            }

            @Override
            public void requestPage(int page) {
                loadGoods(page);
            }

        });
        listView.requestFirstPage();

        listView.setOnItemChildClickListener((v, position) -> {
            onBuyClick(v, position);
        });

    }

    public void loadGoods(int page) {

        // The list's page index is sent as page + 1, so list page 0 asks the server for page 1.
        ApiRequests.getShortVideoGoods(videoId, null, page + 1, null).execute(new HttpCallback<ResponseData<List<LiveGoods>>>() {
            @Override
            public void onSuccess(ResponseData<List<LiveGoods>> res) {
                // Only code "000000" counts as success; any other code still completes the page
                // with null and shows the server message.
                if ("000000".equals(res.getCode())) {
                    listView.setRequestData(page, res.getContent());
                } else {
                    listView.setRequestData(page, null);
                    ToastUtils2.show(res.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                // A request failure also completes the page with null.
                listView.setRequestData(page, null);
                ToastUtils2.show("");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
