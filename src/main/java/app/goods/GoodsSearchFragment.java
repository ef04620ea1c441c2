/*
 * Searches the goods of one short video by keyword and lists them. The list's requestPage hook
 * runs searchGoods, which either clears the list (empty keyword or no video id) or calls
 * requestGoods. The results pass through showGoods, which moves goods with no remaining quantity
 * to the end and updates the result counter. Each row's add button opens one of two purchase
 * dialogs, chosen by price type. videoId is read from the arguments in onCreate and can be
 * replaced by resetVideo.
 */
package app.goods;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lornelio.xbase.xui.views.RefreshListView;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.LiveGoods;
import com.gardevan.yyg.dialog.MainBuyGoodsDialog;
import com.gardevan.yyg.module.shortvideo.ShortVideoActivity;
import com.gardevan.yyg.module.shortvideo.other.VideoGoodsView;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;
import app.api.request.ApiRequests;
import app.loadstate.LoadStateHelper;
import app.live.dialog.LiveAddCartDialog;
import app.util2.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class GoodsSearchFragment extends Fragment {

    public View rootView;

    public EditText searchInput;
    public TextView resultCount;

    public String videoId;
    public RefreshListView listView;

    /**
     * Stores videoId in the arguments so that onCreate can read it back, including after the
     * fragment is recreated.
     */
    public static GoodsSearchFragment newInstance(String videoId) {
        Bundle args = new Bundle();
        GoodsSearchFragment fragment = new GoodsSearchFragment();
        args.putString("videoId", videoId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the fragment having been built by newInstance; without arguments, getArguments
        // returns null.
        videoId = getArguments().getString("videoId");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached, so views and listeners are set up only once and later calls
        // return the same rootView.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_live_goods_search, container, false);
            initViews();
        }
        return rootView;
    }

    /**
     * Both empty cases give the list an empty page and hide the counter without sending any
     * request.
     */
    public void searchGoods() {
        String keywords = searchInput.getText().toString().trim();

            if (TextUtils.isEmpty(keywords)) {
                listView.setRequestData(0, new ArrayList<>());
                resultCount.setVisibility(View.GONE);
            } else if (TextUtils.isEmpty(videoId)) {
                listView.setRequestData(0, new ArrayList<>());
                resultCount.setVisibility(View.GONE);
            } else {
                requestGoods(keywords);
            }
    }

    public void requestGoods(String keywords) {


        // Always requests page 1; load-more is disabled, so one response holds every result.
        ApiRequests.getShortVideoGoods(videoId, keywords, 1, null).execute(new HttpCallback<ResponseData<List<LiveGoods>>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                // On failure the list receives null, whereas a response with a non-success code
                // gives it an empty list.
                listView.setRequestData(0, null);
            }

            @Override
            public void onSuccess(ResponseData<List<LiveGoods>> response) {
                if ("000000".equals(response.getCode())) {
                    showGoods(response.getContent());
                } else {
                    listView.setRequestData(0, new ArrayList<>());
                }
            }
        });

    }

    public final void initViews() {
        rootView.findViewById(R.id.iv_btn_back).setOnClickListener(this::onBackClick);
        rootView.findViewById(R.id.tv_btn_search).setOnClickListener(this::onSearchClick);
        searchInput = rootView.findViewById(R.id.et_search);
        resultCount = rootView.findViewById(R.id.tvResult);

        listView = rootView.findViewById(R.id.listView);

        listView.setLoad(new LoadStateHelper() {
            @Override
            public int getEmptyLayoutId() {
                return R.layout.layout_empty_live_search;
            }

            @Override
            public void bindEmptyView(View emptyView, boolean hasFooterHeader, Object error) {
                super.bindEmptyView(emptyView, hasFooterHeader, error);
                String keywords = searchInput.getText().toString().trim();
                if (!TextUtils.isEmpty(keywords)) {
                    emptyView.findViewById(R.id.iv_img).setVisibility(View.VISIBLE);
                    emptyView.findViewById(R.id.tvHint).setVisibility(View.VISIBLE);
                } else {
                    emptyView.findViewById(R.id.iv_img).setVisibility(View.GONE);
                    emptyView.findViewById(R.id.tvHint).setVisibility(View.GONE);
                }
            }
        });
        listView.setEnableRefresh(true);
        listView.setEnableLoadMore(false);
        listView.setDataHelper(new ListDataHelper() {
            @Override
            public void requestPage(int page) {
                searchGoods();
            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_video_goods;
            }

            @Override
            public void bindItem(ItemViewHolder holder, int viewType, int position) {
                VideoGoodsView goodsView = (VideoGoodsView) holder.findView(R.id.goodsView);
                LiveGoods item = (LiveGoods) listView.getItem(position);
                goodsView.bindGoods(item,true);
                // Registers the add button so that the adapter's child click listener set below
                // receives its taps.
                holder.addChildClickListeners(R.id.iv_btn_add);
            }
        });

        listView.showErrorAndReload();

        listView.getAdapter().setChildClickListener((adapter, view1, i) -> {
            if (view1.getId() == R.id.iv_btn_add) {
                LiveGoods goods = (LiveGoods) listView.getItem(i);
                // Price type 0 opens LiveAddCartDialog with mode 2; any other value opens
                // MainBuyGoodsDialog.
                if(goods.shortVideoGoodsPriceType==0){
                    final LiveAddCartDialog dialog = new LiveAddCartDialog(getActivity(), 2,videoId,goods);
                    dialog.show();
                }else {
                    MainBuyGoodsDialog dialog = new MainBuyGoodsDialog(getActivity(), goods,videoId);
                    dialog.show();
                }
            }
        });
    }

    public void showGoods(List<LiveGoods> result) {
        List<LiveGoods> data = new ArrayList<>();
        List<LiveGoods> sales = new ArrayList<>();
        if (result != null) {
            for (LiveGoods temp : result) {
                // Example: quantities [3, 0, 5] are listed as [3, 5, 0]. Items keep their order
                // within each group.
                if (temp.getMaximumQuantity() <= 0) {
                    sales.add(temp);
                } else {
                    data.add(temp);
                }
            }
        }
        // goods without remaining quantity are listed after the rest
        data.addAll(sales);
        listView.setRequestData(0, data);
        if (data.size() > 0) {
            resultCount.setVisibility(View.VISIBLE);
            // The count includes goods with no remaining quantity, since data already holds both
            // groups.
            resultCount.setText("" + data.size() + "");
        } else {
            resultCount.setVisibility(View.GONE);
        }
    }


    private void onBackClick(View view) {

        closeVideoPage();
    }

    private void onSearchClick(View v) {
        String keywords = searchInput.getText().toString().trim();
        // An empty keyword only shows a toast and does not reload the list.
        if (TextUtils.isEmpty(keywords)) {
            ToastHelper.showShortMessage("");
        } else {
            listView.retryAfterError();
        }
    }

    /**
     * Does nothing unless the fragment is hosted by ShortVideoActivity.
     */
    public final void closeVideoPage() {
        FragmentActivity activity = getActivity();
        if (activity instanceof ShortVideoActivity) {
            ((ShortVideoActivity) activity).hideGoodsFragment();
        }
    }

    public void resetVideo(String videoId) {
        this.videoId = videoId;
        // listView is non-null only after initViews has run. With the input cleared, a searchGoods
        // call takes the empty-keyword branch and clears the previous results.
        if (listView != null) {
            searchInput.setText("");
            listView.retryAfterError();
        }
    }
}
