/*
 * Shows the goods list of one live session, paged from the live-goods query, above a skip bar
 * whose text depends on liveStatus. newInstance stores liveId and liveStatus as arguments,
 * onCreate reads them back, and onCreateView builds the list and skip bar once, caching the
 * inflated view. The skip bar and every goods row both lead to onSkip. For status 0 it opens the
 * goods list screen; for any other status it fetches the room info and opens the room.
 */
package app.live.goods;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lornelio.xbase.xui.views.RefreshListView;
import com.gardevan.yyg.bean.base.PageList;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.LiveGoods;
import com.gardevan.yyg.bean.live.RoomItem;
import com.gardevan.yyg.module.product.GoodListActivity;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.loadstate.LoadStateHelper;
import app.live.widget.RoomHelper;
import app.util2.GoodsWordsFactory;
import app.util2.PriceFormatter;
import app.util.TimeUtils;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;

import java.util.ArrayList;

public class LivePreviewFragment extends Fragment {

    /**
     * Kept across onCreateView calls so that the layout, list helper and listeners are built only
     * once per fragment instance.
     */
    public View rootView;
    public RefreshListView listView;
    public LinearLayout skipLayout;
    public TextView skipText;
    /**
     * Both values come from the arguments in onCreate; if a key is absent, liveId falls back to ""
     * and liveStatus to 0.
     */
    public String liveId;
    public int liveStatus;

    /** [0]预告 [1]直播中 [2]回放 */
    public static LivePreviewFragment newInstance(String liveId, int liveStatus) {
        // These argument keys must match the ones onCreate reads, or the fragment falls back to
        // the defaults.
        Bundle args = new Bundle();
        LivePreviewFragment fragment = new LivePreviewFragment();
        args.putString("liveId", liveId);
        args.putInt("liveStatus", liveStatus);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Keeps at most the first 10 characters; for example "abcdefghijkl" becomes "abcdefghij".
     * Shorter strings come back unchanged, and null or empty input gives "".
     */
    public String trimDate(String from) {
        if(TextUtils.isEmpty(from)) {
            return "";
        } else {
            return from.length() > 10 ? from.substring(0, 10) : from;
        }
    }

    /**
     * Requests page newIndex of this live's goods and hands the result to listView for that same
     * page. A code other than "000000" hands over an empty list, while a transport failure hands
     * over null, so the list gets different values for the two cases.
     */
    public final void loadGoodsPage(int newIndex) {
        ApiRequests.createLiveGoodsQueryRequest(liveId, 0, null, 0, newIndex)
            .execute(new HttpCallback<ResponseData<PageList<LiveGoods>>>() {
                @Override
                public void onSuccess(ResponseData<PageList<LiveGoods>> data) {
                    // On "000000" the content and its list are passed on without a null check.
                    if ("000000".equals(data.getCode())) {
                        listView.setRequestData(newIndex, data.getContent().getList());
                    } else {
                        listView.setRequestData(newIndex, new ArrayList<>());
                    }
                }
                @Override
                public void onFailure(ErrorCode e) {
                    listView.setRequestData(newIndex, null);
                }
            });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // getArguments() is dereferenced directly, so the fragment has to be created through
        // newInstance.
        liveId = args.getString("liveId", "");
        liveStatus = args.getInt("liveStatus", 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs only on the first call; later calls return the cached view with its list and state
        // intact.
        if(rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_live_preview, container, false);
            initList();
            initSkipButton();
        }
        return rootView;
    }

    /**
     * Sets up a single-column list with pull-to-refresh and load-more. The anonymous
     * ListDataHelper supplies the row layout, binds each LiveGoods row, and routes page requests
     * to loadGoodsPage.
     */
    public final void initList() {
        listView = rootView.findViewById(R.id.refresh_list);
        listView.setListColumn(1);
        listView.setEnableRefresh(true);
        listView.setEnableLoadMore(true);
        listView.setLoad(new LoadStateHelper());
        listView.setDataHelper(new ListDataHelper() {
            @Override
            public int getItemLayout(int type) {
                return R.layout.item_goods_live_preview;
            }

            @Override
            public void bindItem(ItemViewHolder holder, int type, int position) {
                LiveGoods item = (LiveGoods) listView.getItem(position);
                Context context = getContext();
                if(context != null) {
                    // The image is loaded only while the fragment is attached to a context.
                    ImageLoadUtils.loadGoodsImage((ImageView) holder.findView(R.id.iv_img), item.getPicture());
                }
                holder.setText2(R.id.tv_name, item.getName());
                if(TextUtils.isEmpty(item.getLicenseNumber())) {
                    holder.setText2(R.id.tv_zz, "");
                } else {
                    holder.setText2(R.id.tv_zz, item.getLicenseNumber());
                }
                // Appends the unit in parentheses when there is one; for example specification
                // "10mg" with unit "box" gives "10mg(box)".
                if(TextUtils.isEmpty(item.getUnit())) {
                    holder.setText2(R.id.tv_model, item.getSpecification());
                } else {
                    holder.setText2(R.id.tv_model, item.getSpecification() + "(" + item.getUnit() + ")");
                }
                holder.setText2(R.id.tv_company, item.getManufacturerName());
                
                TextView tvTime = (TextView) holder.findView(R.id.tv_time);
                // Goods that TimeUtils reports as expiring within its window get colour C8; all
                // others are grey.
                if(TimeUtils.isWithinDays(item.getExpirationDate())) {
                    tvTime.setTextColor(context.getResources().getColor(R.color.C8));
                } else {
                    tvTime.setTextColor(Color.parseColor("#999999"));
                }

                // The expiry row is always shown: with no date it shows a fixed "none" label,
                // otherwise the date cut to 10 characters by trimDate.
                if (TextUtils.isEmpty(item.getExpirationDate())) {
                    tvTime.setVisibility(View.VISIBLE);
                    tvTime.setText("效期：无");
                } else {
                    tvTime.setVisibility(View.VISIBLE);
                    tvTime.setText("效期：" + trimDate(item.getExpirationDate()));
                }
                
                ((TextView) holder.findView(R.id.tv_price)).setText(PriceFormatter.formatYuanString(item.getLiveSellingPrice()));
            }

            @Override
            public void requestPage(int page) {
                loadGoodsPage(page);
            }

            @Override
            public int getItemType(int position) {
                // Only one view type exists, matching the single layout returned by getItemLayout.
                return 0;
            }
        });
        listView.showErrorAndReload();
        // A tap on any row ignores the tapped item and behaves like the skip bar.
        listView.getAdapter().setItemClickListener((adapter, v, index) -> onGoodsClick(adapter, v, index));
    }

    /**
     * Statuses 0, 1 and 2 each make the bar visible with their own message. Any other value leaves
     * the bar's visibility and text as inflated, but the click listener is still attached.
     */
    public final void initSkipButton() {
        skipLayout = rootView.findViewById(R.id.ll_btn_skip);
        skipText = rootView.findViewById(R.id.tv_btn_skip);
        if(liveStatus == 0) {
            skipLayout.setVisibility(View.VISIBLE);
            skipText.setText("当前直播暂未开始,请到首页搜索购买");
        } else if(liveStatus == 1) {
            skipLayout.setVisibility(View.VISIBLE);
            skipText.setText("当前直播火热进行中，快速进入");
        } else if(liveStatus == 2) {
            skipLayout.setVisibility(View.VISIBLE);
            skipText.setText("当前直播已结束，快速进入回看");
        }
        skipLayout.setOnClickListener(v -> onSkipClick(v));
    }

    /**
     * Fetches the room for liveId and passes its content to RoomHelper only when the code is
     * "000000". Other codes and failures are ignored without feedback.
     */
    public void openRoom(){
        ApiRequests.getLiveRoomInfo(liveId)
                .execute(new HttpCallback<ResponseData<RoomItem>>() {
                    @Override
                    public void onSuccess(ResponseData<RoomItem> response) {
                        if (response.getCode().equals("000000")) {
                            RoomHelper.openRoom(getContext(), response.getContent());
                        }
                    }
                    @Override
                    public void onFailure(ErrorCode e) {
                    }
                });
    }


    /**
     * Returns early when the fragment is detached. Only status 0 opens the goods list with the
     * sort words; every other value, including ones above 2, goes through openRoom.
     */
    public final void onSkip() {
        Context context = getContext();
        if(context == null) {
            return;
        }
        if(liveStatus != 0) {
            openRoom();
        } else {
            GoodListActivity.start(context, "普药", GoodsWordsFactory.createSort1Words());
        }
    }

    private void onSkipClick(View view) {
        onSkip();
    }

    private void onGoodsClick(RecyclerView.Adapter adapter, View v, int index) {
        onSkip();
    }

}
