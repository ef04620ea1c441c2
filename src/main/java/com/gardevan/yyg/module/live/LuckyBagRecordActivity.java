/*
 * Shows a paged list of lucky-bag records with pull-to-refresh and load-more in a YygListView. The
 * list asks for pages through the data helper's onLoadMore, and loadRecords fetches each page. The
 * result goes back through setRequestData together with its page number. Null stands for failure
 * or an error code and is handled by the list's load states. Rows bind text and an image per
 * record, and the status field decides which of a label, an icon and a send time are shown.
 */
package com.gardevan.yyg.module.live;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.base.list.YygListView;
import com.gardevan.yyg.bean.base.PageResult;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.live.LuckyBagRecord;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;
import app.loadstate.LoadStateHelper;
import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.util2.DensityUtils;

public class LuckyBagRecordActivity extends BaseActivity {

    /**
     * Set in initRecordList and used by the async callbacks, so it must exist before any page is
     * requested.
     */
    public YygListView recordList;

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        // Generic list layout; the title text and the back button are wired up in code afterwards.
        setContentView(R.layout.activity_list);
        initTitleAndList();
        initBackButton();
    }

    private void onBackClick(View view) {
        finish();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, LuckyBagRecordActivity.class);
        context.startActivity(intent);
    }

    public final void initBackButton() {
        findViewById(R.id.iv_btn_back).setOnClickListener(this::onBackClick);
    }

    public final void initTitleAndList() {
        ((TextView) findViewById(R.id.tv_title_center)).setText("福袋活动记录");
        initRecordList();
    }

    /**
     * The page number is passed back with the data so the list can tell a refresh from an appended
     * page. Failure or any code but "000000" passes null instead of a list.
     */
    public void loadRecords(int page) {
        ApiRequests.bagRecord(page)
                .execute(new HttpCallback<ResponseData<PageResult<LuckyBagRecord>>>() {
                    @Override
                    public void onFailure(ErrorCode error) {
                        recordList.setRequestData(page, null);
                    }

                    @Override
                    public void onSuccess(ResponseData<PageResult<LuckyBagRecord>> data) {
                        if (data.getCode().equals("000000")) {
                            recordList.setRequestData(page, data.getContent().getResult());
                        } else {
                            recordList.setRequestData(page, null);
                        }
                    }
                });
    }

    public final void initRecordList() {
        recordList = findViewById(R.id.listView);

        recordList.setLoad(new LoadStateHelper() {

            @Override
            public void bindEmptyView(View view, boolean isRefresh, Object state) {
                // The empty-state text is replaced only on refresh; an empty load-more keeps the
                // helper's default view.
                super.bindEmptyView(view, isRefresh, state);
                if (isRefresh) {
                    ((TextView) (view.findViewById(R.id.tv_hint))).setText("暂无相关直播~");
                }
            }
        });
        recordList.setEnableRefresh(true);
        recordList.setEnableLoadMore(true);

        recordList.setDataHelper(new ListDataHelper() {
            @Override
            public int getItemLayoutId(int itemType) {
                return R.layout.item_lucky_bag_record;
            }

            @Override
            public void bindItem(ItemViewHolder holder, int itemType, int position) {
                // Items come back from the list as Object and are cast here, so only
                // LuckyBagRecord values may be passed to setRequestData.
                final LuckyBagRecord item = (LuckyBagRecord) recordList.getItem(position);

                ImageLoadUtils.loadGoodsImage(((ImageView) holder.findView(R.id.ivImg)), item.picture);
                holder.setText2(R.id.tvPrizeName, item.prizeName);
                holder.setText2(R.id.tvId, "福袋ID：" + item.id);
                holder.setText2(R.id.tvLiveName, "直播间：" + item.liveRoomName);

                TextView tvStatus = ((TextView) holder.findView(R.id.tvStatus));
                ImageView ivStatus = ((ImageView) holder.findView(R.id.ivStatus));
                TextView tvTime = ((TextView) holder.findView(R.id.tvTime));

                // Status 0 shows the text label, with the time invisible. Status 1 and 2 show the
                // send time and one of two status icons. Any other value hides label and icon.
                // INVISIBLE keeps the time's space while GONE removes it, so rows keep their
                // height.
                if (item.status == 0) {
                    tvTime.setVisibility(View.INVISIBLE);
                    tvStatus.setVisibility(View.VISIBLE);
                    ivStatus.setVisibility(View.GONE);
                } else if (item.status == 1) {
                    tvTime.setVisibility(View.VISIBLE);
                    tvStatus.setVisibility(View.GONE);
                    ivStatus.setVisibility(View.VISIBLE);

                    tvTime.setText("发放时间：" + item.sendTime);
                    ivStatus.setImageResource(R.mipmap.icon_lucky_record_status_0);
                } else if (item.status == 2) {
                    tvTime.setVisibility(View.VISIBLE);
                    tvStatus.setVisibility(View.GONE);
                    ivStatus.setVisibility(View.VISIBLE);

                    tvTime.setText("发放时间：" + item.sendTime);
                    ivStatus.setImageResource(R.mipmap.icon_lucky_record_status_1);
                } else {
                    tvTime.setVisibility(View.INVISIBLE);
                    tvStatus.setVisibility(View.GONE);
                    ivStatus.setVisibility(View.GONE);
                }
            }

            @Override
            public void onLoadMore(int page) {
                // Every page request from the list goes through loadRecords.
                loadRecords(page);
            }
        });

        recordList.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect,
                                       @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first item gets 10 dp on top and every item 10 dp below, so rows are 10 dp
                // apart with 10 dp at both ends.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = DensityUtils.dpToPx(LuckyBagRecordActivity.this, 10.0F);
                } else {
                    outRect.top = DensityUtils.dpToPx(LuckyBagRecordActivity.this, 0.0F);
                }
                outRect.bottom = DensityUtils.dpToPx(LuckyBagRecordActivity.this, 10.0F);
            }
        });
        // Called last so the load state, data helper and decoration are in place before the first
        // request returns.
        recordList.requestFirstPage();
    }
}
