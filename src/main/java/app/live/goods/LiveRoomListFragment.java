/*
 * Shows a paged, refreshable list of live rooms and lets the user enter a room or book a calendar
 * reminder for one that has not started. Each page is fetched in requestRoomList and handed back
 * to the list view through setRequestData, with null as the data on any failure. Item binding
 * switches on liveStatus (0 upcoming, 1 live, 2 replay) to pick the status label, the time field
 * and the watch count. Row taps and subscribe taps share one two-second debounce timestamp.
 * Subscribing to an upcoming room builds a CalendarNote and writes it only after calendar
 * permissions are granted.
 */
package app.live.goods;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.bean.base.PageList;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.CalendarNote;
import com.gardevan.yyg.bean.live.RoomItem;
import com.hz.purchase.R;

import app.framework.core.ui.toast.ToastUtils2;
import app.permission.PermissionHelper;
import app.base.BaseMvvmFragment;
import app.base.BaseViewModel;
import app.loadstate.LoadStateHelper;
import app.ui.binding.ListOnlyBinding;
import app.live.widget.RoomHelper;
import app.util2.CalendarUtils;
import app.util.TimeUtils;
import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;
import app.permission.PermissionCallback;

import java.util.ArrayList;

public class LiveRoomListFragment extends BaseMvvmFragment<ListOnlyBinding, BaseViewModel>{

    /**
     * Shared by room and subscribe clicks, so an accepted tap on either blocks both for two
     * seconds. It is updated only when a click passes every guard.
     */
    public long lastClickTime = 0L;

    /**
     * Read and write calendar access are requested together before any event is added.
     */
    public String[] permissions = new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};

    /**
     * The arguments bundle is empty because the fragment takes no parameters.
     */
    public static LiveRoomListFragment newInstance(){
        Bundle args = new Bundle();
        LiveRoomListFragment fragment = new LiveRoomListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId(){
        return R.layout.fragment_live_room;
    }

    @Override
    public void initView(){
        //设置空数据提示
        binding.listView.setLoad(new LoadStateHelper() {
            @Override
            public void bindEmptyView(View emptyView, boolean initData, Object mArguments) {
                super.bindEmptyView(emptyView, initData, mArguments);
                // Only the initial empty state gets the no-live-rooms text. Otherwise the view is
                // left as the superclass bound it.
                if(initData){
                    TextView hintView = emptyView.findViewById(R.id.tv_hint);
                    hintView.setText("暂无相关直播~");
                }
            }
        });

        binding.listView.setEnableRefresh(true);
        binding.listView.setEnableLoadMore(true);

        //设置列表相关操作
        binding.listView.setDataHelper(new ListDataHelper() {
            @Override
            public int getItemLayoutId(int itemType) {
                return R.layout.item_live_main;
            }

            @Override
            public void bindItem(ItemViewHolder holder, int p, int dp) {
                // Only the item at dp 0 shows the top spacer. The visibility is set in both
                // branches because recycled holders keep whatever the previous row set.
                if(dp == 0){
                    holder.findView(R.id.v_top).setVisibility(View.VISIBLE);
                }else{
                    holder.findView(R.id.v_top).setVisibility(View.GONE);
                }

                RoomItem room = (RoomItem) binding.listView.getItem(dp);
                ImageLoadUtils.loadImageWithPlaceholder((ImageView)holder.findView(R.id.iv_img), room.coverUrl, R.drawable.icon_live_item, R.drawable.icon_live_item);
                holder.setText2(R.id.tvName, room.name);
                holder.setText2(R.id.tv_anchor, room.anchorName);

                ImageLoadUtils.loadImageWithPlaceholder((ImageView) holder.findView(R.id.iv_head), room.anchorPhoto, R.drawable.icon_head_default, R.drawable.icon_head_default);

                ImageView iv_status = (ImageView)holder.findView(R.id.iv_status);   //直播中图标
                TextView tv_pv = (TextView)holder.findView(R.id.tv_pv);     //直播观看数
                View tv_pv_div = holder.findView(R.id.tv_pv_div);     //直播观看数前默认的间隔.
                TextView tvBtnSubscribe = (TextView)holder.findView(R.id.tvBtnSubscribe);   //预约按钮
                // Each case sets every status view explicitly for the same recycling reason. A
                // liveStatus other than 0, 1 or 2 matches no case and changes none of these views.
                switch (room.liveStatus)    //0 待开启 1:正在直播,2-录播
                {
                    case 0: //即将开播
                        tvBtnSubscribe.setVisibility(View.VISIBLE);
                        holder.findView(R.id.llStatus1).setVisibility(View.GONE); //不显示直播中样式
                        holder.findView(R.id.tvStatus2).setVisibility(View.VISIBLE);
                        holder.setText2(R.id.tvStatus2, "即将开播");
                        // Upcoming rooms show the planned previewTime, while replay and live rooms
                        // show startTime, all in the same date-time pattern.
                        holder.setText2(R.id.tv_time, TimeUtils.formatDate(room.previewTime, "yyyy-MM-dd HH:mm"));
                        tv_pv_div.setVisibility(View.GONE);
                        tv_pv.setVisibility(View.GONE);
                        break;
                    case 2: //录播
                        tvBtnSubscribe.setVisibility(View.GONE);
                        holder.findView(R.id.llStatus1).setVisibility(View.GONE); //不显示直播中样式
                        holder.findView(R.id.tvStatus2).setVisibility(View.VISIBLE);
                        holder.setText2(R.id.tvStatus2, "录播");
                        holder.setText2(R.id.tv_time, TimeUtils.formatDate(room.startTime, "yyyy-MM-dd HH:mm"));
                        tv_pv_div.setVisibility(View.GONE);
                        tv_pv.setVisibility(View.GONE);
                        break;
                    case 1: //直播中
                        tvBtnSubscribe.setVisibility(View.GONE);
                        holder.findView(R.id.llStatus1).setVisibility(View.VISIBLE); //显示直播中样式
                        holder.findView(R.id.tvStatus2).setVisibility(View.GONE);
                        // The animated live icon is loaded as a GIF through Glide with the
                        // application instance, so the request is not bound to this fragment's
                        // lifecycle.
                        Glide.with(MyApp.getInstance()).asGif().load(Integer.valueOf(R.mipmap.icon_live_status)).into(iv_status);
                        holder.setText2(R.id.tv_time, TimeUtils.formatDate(room.startTime, "yyyy-MM-dd HH:mm"));
                        tv_pv_div.setVisibility(View.VISIBLE);
                        tv_pv.setVisibility(View.VISIBLE);
                        tv_pv.setText(RoomHelper.formatCount(room.onlineWatching) + "人观看");
                        break;
                }

                // Registers the subscribe button with the adapter's child click listener set at
                // the end of initView, which routes the tap to onSubscribeClick.
                holder.addChildClickListeners(R.id.tvBtnSubscribe);
            }

            @Override
            public void requestPage(int p) {
                requestRoomList(p);
            }
        });
        // Starts the first load, which the list view performs by calling requestPage and so
        // requestRoomList.
        binding.listView.requestFirstPage();

        binding.listView.setOnItemClickListener((v, p) -> onRoomClick(v,p));

        binding.listView.getAdapter().setChildClickListener((holder, v, p) -> onSubscribeClick(holder, v, p));
    }

    /**
     * 直播间点击
     * */
    private void onRoomClick(View v, int p){
        // Example: a tap 1,500 ms after the last accepted click gives 1,500 < 2,000 and is
        // dropped, while a tap at 2,000 ms or later goes on. The first tap always passes because
        // lastClickTime starts at 0.
        long clickInterval = System.currentTimeMillis() - lastClickTime;
        if(clickInterval < 2*1000L){
            return;
        }
        // Positions at or beyond the end of the loaded data are ignored and do not reset the
        // debounce.
        if(p >= binding.listView.getAllData().size()){
            return;
        }

        lastClickTime = System.currentTimeMillis();

        RoomItem room = (RoomItem) binding.listView.getAllData().get(p);

        // Upcoming rooms cannot be entered. Live and replay rooms both open through
        // RoomHelper.openRoom.
        if(room.liveStatus==0) {
            ToastUtils2.show(context, "当前直播未开播不能进入房间");
        }else {
            RoomHelper.openRoom(context, room);
        }
    }
    /**
     * 预约按钮点击
     * */
    private void onSubscribeClick(RecyclerView.Adapter holder, View v, int p){
        long clickInterval = System.currentTimeMillis() - lastClickTime;
        if(clickInterval < 2*1000L){
            return;
        }
        if(p >= binding.listView.getAllData().size()){
            return;
        }

        lastClickTime = System.currentTimeMillis();

        RoomItem room = (RoomItem) binding.listView.getAllData().get(p);

        // Only upcoming rooms are booked. For other states the tap still consumed the debounce
        // above but does nothing else.
        if (room.liveStatus==0)
        {
            CalendarNote note = new CalendarNote();
            note.title = room.name;
            note.notes = room.desc;
            // The parsed time is divided by 1000, so a parseAnyDate result of 1,700,000,000,000
            // becomes a startDate of 1,700,000,000.
            note.startDate = TimeUtils.parseAnyDate(room.previewTime)/1000L;
            note.duration = 600L;

            note.alarms = new ArrayList<Integer>();
            note.alarms.add(-120);
            note.alarms.add(-300);
            addCalendarEvent(note);
        }
    }

    /**
     * 请求直播间列表
     * */
    public void requestRoomList(int page){
        // Both failure paths hand the same page number back with null data. Only code "000000"
        // delivers the page's room list.
        ApiRequests.queryAllLiveRooms(page).execute(new HttpCallback<ResponseData<PageList<RoomItem>>>() {
            @Override
            public void onFailure(ErrorCode error) {
                binding.listView.setRequestData(page, null);
            }

            @Override
            public void onSuccess(ResponseData<PageList<RoomItem>> response) {
                if(!response.getCode().equals("000000")){
                    binding.listView.setRequestData(page, null);
                }else{
                    binding.listView.setRequestData(page, response.getContent().getList());
                }
            }
        });
    }


    /**
     * 日历预约
     */
    public final void addCalendarEvent(final CalendarNote calendarNote){
        // The request ends in exactly one of the two callbacks. A denial only shows a toast, and
        // the note is dropped.
        PermissionHelper.request(context, new PermissionCallback() {
            @Override
            public void onDenied(@NonNull String[] deniedPermissions) {
                ToastUtils2.showMessage("需要日历权限才能预约");
            }

            @Override
            public void onGranted(@NonNull String[] grantedPermissions) {
                // A false result from CalendarUtils.addEvent shows no message, so the user sees
                // feedback only when the event was written.
                boolean isSuccess = CalendarUtils.addEvent(context,calendarNote);
                if(isSuccess==true){
                    ToastUtils2.showMessage("直播预约成功，请准点观看哦~");
                }
            }
        }, permissions, false, null);
    }
}
