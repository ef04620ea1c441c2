/*
 * Shows goods with their purchase count and last purchase time as a paged, refreshable list; items
 * can be ticked and added to the cart together. Pages of ten come from a detailed-list request and
 * are handed to the list view, which holds the loaded items. Ticked goods are tracked by id in
 * selectedIds, which the row binder, the select-all toggle and the add-to-cart action all read.
 * After each page load or tick change, the select-all icon is recomputed from that set.
 */
package app.cart;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.base.list.YygListView;
import com.gardevan.yyg.bean.base.PageResult;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.goods.Goods;
import com.gardevan.yyg.dialog.MainBuyGoodsDialog;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.loadstate.LoadStateHelper;
import app.util2.DensityUtils;
import app.util2.GoodsItemBinder;
import app.util2.PriceFormatter;
import app.util2.QuantityCalculator;
import app.shop.core.util.GoodsNavigator;
import app.helper.LoadingHelper;
import app.framework.core.ui.toast.ToastUtils2;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CommonBuyFragment extends Fragment implements View.OnClickListener{
    public Context context;
    public YygListView listView;
    public ImageView checkAllView;
    public View rootView;
    public ImageView toTopView;

    /**
     * Ids of ticked goods. Nothing shown clears this set on reload, so an id stays ticked if the
     * same goods come back after a refresh. getSelectedGoods ignores ids whose goods are no longer
     * loaded.
     */
    public Set<Integer>selectedIds = new HashSet<>();
    /**
     * The add-to-cart click treats a false tryStart as a request still in progress. After a
     * successful tryStart, it releases the lock on every path.
     */
    public LoadingHelper submitLock = new LoadingHelper();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated and wired only once. When the fragment's view is recreated, the
        // same root is returned, so the list, the selection and the listeners persist.
        if(rootView == null){
            context  = getContext();
            rootView = inflater.inflate(R.layout.fragment_cart_common_buy,container,false);
            initViews();
            bindClickListeners();
        }
        return rootView;
    }

    /**
     * 全选
     */
    public boolean allChecked;
    public final void toggleCheckAll(){
        // Clearing removes every id, including ids not in the loaded data. Selecting adds the id
        // of every loaded GoodsItem and keeps any ids already in the set.
        if(allChecked){//全不选
            allChecked = false;
            checkAllView.setImageResource(R.drawable.icon_checkbox_uncheck);
            selectedIds.clear();
        }else{//全选
            allChecked = true;
            checkAllView.setImageResource(R.drawable.icon_checkbox_check);
            List<?>list = listView.getAllData();
            for(Object object: list){
                if(object instanceof GoodsItem){
                    selectedIds.add(((GoodsItem)object).getId());
                }
            }
        }

        // Rebinds the rows so each checkbox picks up the changed set.
        listView.refreshAdapter();
    }

    /**
     * 更新全选状态
     */
    public void updateCheckAllState(){
        // Starts true and becomes false at the first loaded GoodsItem whose id is missing from the
        // set. For example, 4 loaded items with 3 ticked gives false.
        boolean isAllSelect = true;
        List<?>list = listView.getAllData();
        for(Object object: list){
            if(object instanceof GoodsItem){
                if(!selectedIds.contains(((GoodsItem)object).getId())){
                    isAllSelect = false;
                }
            }
        }

        // The size check stops an empty list from showing as all selected, because the loop leaves
        // the flag true when there is nothing to check.
        if(isAllSelect && listView.getAllData().size()>0){
            allChecked =true;
            checkAllView.setImageResource(R.drawable.icon_checkbox_check);
        }else{
            allChecked =false;
            checkAllView.setImageResource(R.drawable.icon_checkbox_uncheck);
        }

    }

    /**
     * Returns the ticked ids in the order the goods appear in the loaded data, so a set id whose
     * goods are no longer loaded is not sent. Each included goods item is first passed to
     * QuantityCalculator.initialQuantity.
     */
    public List<Integer> getSelectedGoods() {
        List<Integer>goodsIds = new ArrayList<>();
        for (Object object: listView.getAllData()){
            if(object instanceof GoodsItem){
                Goods goods = ((GoodsItem)object);
                if(selectedIds.contains(goods.getId())){
                    QuantityCalculator.initialQuantity(goods);
                    goodsIds.add(goods.getId());
                }
            }
        }
        return goodsIds;
    }

    public final void loadPage(final int pageIndex){
        //获取商品数据
        ApiRequests.createDetailedListRequest(pageIndex,0,10).enqueue(new HttpCallback<ResponseData<PageResult<GoodsItem>>>() {
            @Override
            public void onFailure(ErrorCode ex) {
                // A failed request hides the bottom menu and the back-to-top button, whatever was
                // loaded before.
                rootView.findViewById(R.id.ll_menu).setVisibility(View.GONE);
                listView.setRequestData(pageIndex, null);
                toTopView.setVisibility(View.GONE);
                ToastUtils2.showToast(getContext(),"请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<PageResult<GoodsItem>> result) {
                // Code "000000" loads the returned goods. Code "200929" is handled as an empty
                // page, so the menu's visibility follows the total loaded data. Any other code
                // shows the server message and hides the menu.
                if (result.getCode().equals("000000")) {
                    listView.setRequestData(pageIndex,result.getContent().getResult());
                    // Checked against everything the list view holds after this page is set, not
                    // only this page's results.
                    if(listView.getAllData().size()>0){
                        rootView.findViewById(R.id.ll_menu).setVisibility(View.VISIBLE);
                    }else {
                        rootView.findViewById(R.id.ll_menu).setVisibility(View.GONE);
                        toTopView.setVisibility(View.GONE);
                    }
                }else if(result.getCode().equals("200929")){
                    listView.setRequestData(pageIndex, new ArrayList<GoodsItem>());
                    if(listView.getAllData().size()>0){
                        rootView.findViewById(R.id.ll_menu).setVisibility(View.VISIBLE);
                    }else {
                        rootView.findViewById(R.id.ll_menu).setVisibility(View.GONE);
                        toTopView.setVisibility(View.GONE);
                    }
                }else {
                    ToastUtils2.showToast(getContext(),result.getMessage());
                    listView.setRequestData(pageIndex,null);
                    rootView.findViewById(R.id.ll_menu).setVisibility(View.GONE);
                    toTopView.setVisibility(View.GONE);
                }

                // Runs after every successful response, whatever the code, so newly loaded
                // unticked goods clear the select-all icon. For example, 10 ticked goods on page
                // one plus 10 new unticked goods makes the icon unchecked.
                updateCheckAllState();
            }
        });
    }

    private void onItemChildClick(RecyclerView.Adapter adapter, View view, int position) {
        // Every row is read as a GoodsItem, and the id of the tapped child view picks the action.
        Goods goods = (GoodsItem)listView.getItem(position);
        switch (view.getId()){
            case R.id.iv_check://选择商品处理
                if(selectedIds.contains(goods.getId())){
                    selectedIds.remove(goods.getId());
                }else {
                    selectedIds.add(goods.getId());
                }
                updateCheckAllState();
                listView.refreshAdapter();
                break;

            case R.id.llLiveStatus:

                // Only a positive live room id opens the room; zero or a negative id ignores the
                // tap.
                if(goods.getLiveRoomId()>0){
                    GoodsNavigator.openLiveRoom(getContext(),""+goods.getLiveRoomId());
                }
                break;
            case R.id.iv_btn_add:
                // Stock is checked before price type, so goods with no stock get the no-stock
                // toast even when their price type is TYPE_ALLY. The buy dialog opens only for
                // price type 0 with positive quantity.
                if(goods.getQuantity()>0 && PriceFormatter.getPriceType(goods.getSellingPrice())==0){
                    MainBuyGoodsDialog dialog = new MainBuyGoodsDialog(getActivity(),goods);
                    dialog.show();
                }else  if(goods.getQuantity()<=0){
                    ToastUtils2.showToast(getContext(),"当前商品无库存");
                }else  if(PriceFormatter.getPriceType(goods.getSellingPrice())==PriceFormatter.TYPE_ALLY){
                    ToastUtils2.showToast(getContext(),"亲，加盟用户才有资格购买哟！");
                }else {
                    ToastUtils2.showToast(getContext(),"此商品不能加入购物车");
                }
                break;
            default://商品详情
                GoodsDetailActivity.startWithGoods(getContext(),goods);

                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_check_all:
            case R.id.tv_check_all:
                toggleCheckAll();
                break;


            case R.id.tv_btn_buy: //加入购物车
                // A second tap while the previous request is pending only shows a please-wait
                // toast.
                if(!submitLock.tryStart()){
                    ToastUtils2.showToast(getContext(),"请稍后,添加中");
                    return;
                }
                List<Integer>list = getSelectedGoods();
                if(list.size()<1){
                    // The lock is released before returning so the next tap can try again.
                    submitLock.release();
                    ToastUtils2.showToast(getContext(),"请选择商品");
                    return;
                }
                ApiRequests.addToCart(list).enqueue(new HttpCallback<ResponseData<String>>() {
                    @Override
                    public void onFailure(ErrorCode ex) {
                        // Released on both failure and success so later taps are accepted; a
                        // non-success code shows the server message.
                        submitLock.release();
                        ToastUtils2.showToast(getContext(),"加入购物车失败,请检查网络是否通畅");
                    }

                    @Override
                    public void onSuccess(ResponseData<String> result) {
                        submitLock.release();
                        if(result.getCode().equals("000000")){
                            ToastUtils2.showToast(getContext(),"添加成功");
                        }else {
                            ToastUtils2.showToast(getContext(),result.getMessage());
                        }
                    }
                });

                break;
        }


    }

    /**
     * Must run after initViews, which sets checkAllView. The select-all icon and its label both go
     * through onClick to toggleCheckAll.
     */
    public final void bindClickListeners() {
        rootView.findViewById(R.id.tv_btn_buy).setOnClickListener(this);
        checkAllView.setOnClickListener(this);
        rootView.findViewById(R.id.tv_check_all).setOnClickListener(this);
    }

    public final void initViews() {

        checkAllView = rootView.findViewById(R.id.iv_check_all);

        toTopView = rootView.findViewById(R.id.iv_main_to_top);
        listView = (YygListView)rootView.findViewById(R.id.lv_data);
        listView.setLoad(new LoadStateHelper());
        listView.setEnableRefresh(true);
        listView.setEnableLoadMore(true);
        listView.setDataHelper(new ListDataHelper() {
            @Override
            public int getItemLayout(int viewType) {
                return R.layout.item_common_buy_v2;
            }

            @Override
            public void convert(ItemViewHolder holder, int viewType, int pos) {
                //数据填充
                try {
                    GoodsItem goods = (GoodsItem)listView.getItem(pos);
                    GoodsItemBinder.bindGoodsItem(getActivity(), holder, goods);
                    ImageView checkBoxView = (ImageView) holder.findView(R.id.iv_check);
                    // The checkbox reflects selectedIds on every bind, so refreshAdapter is all a
                    // selection change needs to become visible.
                    if(selectedIds.contains(goods.getId())){
                        checkBoxView.setImageResource(R.drawable.icon_checkbox_check);
                    }else {
                        checkBoxView.setImageResource(R.drawable.icon_checkbox_uncheck);
                    }

                    holder.setText2(R.id.tv_num,"累计购进"+goods.getNumber()+"次");
                    // A create time longer than 11 characters keeps only its first 11; for
                    // example, a 19-character timestamp shows 11 characters. A null value, or one
                    // of 11 characters or fewer, is appended as it is.
                    holder.setText2(R.id.tv_time_last,"最近购买时间\n"+(goods.getCreateTime()!=null && goods.getCreateTime().length()>11?goods.getCreateTime().substring(0,11):goods.getCreateTime()));
                    // Registers only the checkbox here; its taps reach onItemChildClick through
                    // the adapter listener set below.
                    holder.addChildClickListeners(R.id.iv_check);
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }

            @Override
            public void onLoadPage(int pageIndex) {
                loadPage(pageIndex);
            }
        });

        // Called after setDataHelper, so the helper is in place when the first page is requested.
        listView.requestFirstPage();

        //添加边距，处理ListView的装饰
        listView.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first item gets a 10dp top margin and every item gets a 10dp bottom margin.
                // This gives 10dp gaps between rows and at both ends of the list.
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.top = DensityUtils.dpToPx(context,10.0F);
                } else {
                    outRect.top = DensityUtils.dpToPx(context,0.0F);
                }

                outRect.bottom = DensityUtils.dpToPx(context,10.0F);
            }
        });

        //监听点击事件
        listView.getAdapter().setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));

        toTopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listView.getRecyclerView().smoothScrollToPosition(0);
            }
        });
    }

    /**
     * The arguments bundle is empty, and no shown code reads it.
     */
    public static CommonBuyFragment newInstance() {
        Bundle args = new Bundle();
        CommonBuyFragment fragment = new CommonBuyFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
