/*
 * Lets the user search one live room's goods by name and add them to the cart. Every list request
 * goes through doSearch, which either clears the list or calls searchGoods; searchGoods sends a
 * single query and passes the goods to showResults. showResults filters the goods by their on-sale
 * flag, moves sold-out goods to the end and updates the result-count text. liveId and type come
 * from the arguments in onCreate and can be replaced later by updateArgs.
 */
package app.live.goods;

import android.content.Context;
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
import androidx.recyclerview.widget.RecyclerView;

import com.lornelio.xbase.xui.views.RefreshListView;
import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.bean.base.PageList;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.LiveGoods;
import com.gardevan.yyg.module.live.LiveActivity;
import com.gardevan.yyg.module.live.other.LiveGoodsView;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.adapter.ClickableAdapter;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;
import app.api.request.ApiRequests;
import app.loadstate.LoadStateHelper;
import app.live.dialog.LiveAddCartDialog;
import app.util2.PriceFormatter;
import app.util2.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 搜索直播间商品
 */
public class LiveGoodsSearchFragment extends Fragment {
    public String liveId;
    /**
     * 1 and 2 turn on both flags passed to bindGoods; 2 also lets goods that are not on sale into
     * the results.
     */
    public int type;
    /**
     * Kept across onCreateView calls so the layout is inflated and wired only once.
     */
    public View rootView;
    public Context context;
    public EditText searchInput;
    public RefreshListView resultList;
    public TextView resultCount;

    /**
     * Views are touched only after onCreateView has built them. Clearing the input first means the
     * reload runs doSearch with a blank name, so the list ends up empty for the new room until the
     * user searches again.
     */
    public void updateArgs(String liveId, int type){
        this.liveId = liveId;
        this.type = type;
        //重新加载
        if(resultList != null) {
            searchInput.setText("");
            resultList.retryAfterError();
        }
    }

    private void onBackClick(View view){
          notifyLiveActivity();
    }



    private void onSearchClick(View view){
        // Blank or whitespace-only input shows a hint and sends no request.
        if(TextUtils.isEmpty(searchInput.getText().toString().trim())){
            ToastHelper.showShortMessage("请输入商品名称");
        }else{
            resultList.retryAfterError();
        }

    }


    /**
     * The keys stored here are the ones onCreate reads back.
     */
    public static LiveGoodsSearchFragment newInstance(String liveId, int type){
        Bundle args = new Bundle();
        LiveGoodsSearchFragment fragment = new LiveGoodsSearchFragment();
        args.putString("liveId", liveId);
        args.putInt("type", type);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        liveId = getArguments().getString("liveId");
        type = getArguments().getInt("type");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On later calls the cached view is returned, so initViews and its listeners are never set
        // up twice.
        if(rootView == null){
            rootView = inflater.inflate(R.layout.fragment_live_goods_search, container, false);
            context = getContext();
            initViews();
        }
        return rootView;
    }

    /**
     * Only a LiveActivity host is told to hide this panel; any other host does nothing.
     */
    public final void notifyLiveActivity(){
        FragmentActivity act = getActivity();
        if(act instanceof LiveActivity){
            ((LiveActivity)act).hideInfoFragment();
        }
    }

    public final void initViews(){
        rootView.findViewById(R.id.iv_btn_back).setOnClickListener(v-> onBackClick(v));
        rootView.findViewById(R.id.tv_btn_search).setOnClickListener(v-> onSearchClick(v));
        searchInput = rootView.findViewById(R.id.et_search);
        resultCount = rootView.findViewById(R.id.tvResult);
        resultList = rootView.findViewById(R.id.listView);
        resultList.setLoad(new LoadStateHelper(){

            @Override
            public void bindEmptyView(View contentView, boolean showBtn, Object emptyArgs) {
                super.bindEmptyView(contentView, showBtn, emptyArgs);
                if(TextUtils.isEmpty(searchInput.getText().toString().trim()) ){
                    contentView.findViewById(R.id.iv_img).setVisibility(View.GONE);
                    contentView.findViewById(R.id.tvHint).setVisibility(View.GONE);

                }else{
                    contentView.findViewById(R.id.iv_img).setVisibility(View.VISIBLE);
                    contentView.findViewById(R.id.tvHint).setVisibility(View.VISIBLE);

                }
            }

            @Override
            public int getEmptyLayoutId() {
               return R.layout.layout_empty_live_search;
            }
        });

        resultList.setEnableRefresh(true);
        // Load-more is off, so one request per search is all that is ever shown.
        resultList.setEnableLoadMore(false);
        resultList.setDataHelper(new ListDataHelper() {


            @Override
            public void bindItem(ItemViewHolder item, int itemType, int relayPosition) {
                LiveGoods goods = (LiveGoods) resultList.getItem(relayPosition);

               ((LiveGoodsView)item.findView(R.id.goodsView)).bindGoods(goods,
                                       type == 1 || type == 2, type == 1 || type == 2);
               // Registering the add button routes its taps to the child-click listener below.
               item.addChildClickListeners(R.id.iv_btn_add);
            }

            @Override
            public void requestPage(int pageNum) {
                  doSearch();
            }

            @Override
            public int getItemLayoutId(int itemType) {
                return R.layout.item_live_good;
            }
        });
        resultList.showErrorAndReload();
        resultList.getAdapter().setChildClickListener(new ClickableAdapter.ChildClickListener() {
            @Override
            public void onChildClick(@NonNull RecyclerView.Adapter holder, @NonNull View childView, int relayPosition) {
                if(childView.getId() == R.id.iv_btn_add){
                    LiveGoods liveGoods = (LiveGoods) resultList.getItem(relayPosition);
                    //货品已抢光
                    if(liveGoods.getMaximumQuantity() <= 0){

                    }else{
                        // The price must parse above 0.009, so "0.00" does nothing while "0.01"
                        // continues.
                        if(PriceFormatter.parsePrice(liveGoods.getLiveSellingPrice()) > 0.009) {
                            //购物车埋点
                            List<Integer> itemList = new ArrayList<>();     //商品goodsId
                            itemList.add(liveGoods.getGoodsId());
                            // The tracking report is fire-and-forget: both callbacks are empty,
                            // and the cart dialog opens whatever the report's result.
                            ApiRequests.reportLiveStreamTracking(MyApp.getInstance().getAppUserId(), liveId + "",
                                            "APP_ZB_006", 2, 6, 3, itemList)
                                    .enqueue(new HttpCallback<ResponseData<String>>(){
                                        @Override
                                        public void onFailure(ErrorCode error) {

                                        }

                                        @Override
                                        public void onSuccess(ResponseData<String> data) {

                                        }
                                    });

                            //加入购物车
                            new LiveAddCartDialog(getActivity(), 1, liveId, liveGoods).show();
                        }
                    }
                }
            }
        });

    }

    /**
     * The requested page number is ignored. An empty name or empty liveId clears the list at page
     * 0 and hides the count without any request.
     */
    public void doSearch(){
        String name = searchInput.getText().toString().trim();
        if(TextUtils.isEmpty(name)){  //没有输入商品名称
                resultList.setRequestData(0, new ArrayList());
                resultCount.setVisibility(View.GONE);
        }else{
            if(TextUtils.isEmpty(liveId)){
                resultList.setRequestData(0, new ArrayList());
                resultCount.setVisibility(View.GONE);
            }else{
                searchGoods(name);
            }

        }

    }

    public void searchGoods(String name){
        // One query per search with the fixed arguments shown; its single response is the whole
        // result, since no further pages are asked for.
        ApiRequests.queryLiveGoods(liveId, 0,name,0, 0, 100)
                .enqueue(new HttpCallback<ResponseData<PageList<LiveGoods>>>(){

                    @Override
                    public void onFailure(ErrorCode error) {
                            // On failure the list gets null, and a non-success code gives an empty
                            // list; neither case shows a toast.
                            resultList.setRequestData(0, null);
                    }

                    @Override
                    public void onSuccess(ResponseData<PageList<LiveGoods>> data) {
                         if("000000".equals(data.getCode())){
                             List<LiveGoods> itemList = data.getContent().getList();
                             showResults(itemList);
                         }else{
                             resultList.setRequestData(0, new ArrayList());
                         }
                    }
                });
    }

    /**
     * For example, with type 0 and A (on sale, stock 5), B (not on sale, stock 3) and C (on sale,
     * stock 0), the order is A then C and B is dropped. With type 2 the order is A, B, C.
     */
    public void showResults(List<LiveGoods> itemList){
         List<LiveGoods> filterList = new ArrayList<>();
         List<LiveGoods> emptyList = new ArrayList<>();
        if(itemList != null){
            for(LiveGoods liveGoods : itemList){
                // Type 2 skips the on-sale check, and every other type keeps only goods with
                // onSale equal to 1.
                if (type == 2 || liveGoods.getOnSale() == 1) {
                    if(liveGoods.getMaximumQuantity() <= 0){  //已抢光
                        emptyList.add(liveGoods);
                    }else{   //还有货
                        filterList.add(liveGoods);
                    }
                }

            }

        }
        //把抢光的插在结尾
        filterList.addAll(emptyList);
        // In-stock goods come first and sold-out goods last, each group keeping its order from the
        // server.
        resultList.setRequestData(0, filterList);
        // The count counts sold-out goods too, and is hidden when nothing is left.
        if(filterList.size() > 0){
            resultCount.setVisibility(View.VISIBLE);
            resultCount.setText("共" + filterList.size() + "个搜索结果");
        }else{
            resultCount.setVisibility(View.GONE);
        }
    }

}
