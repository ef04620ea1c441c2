/*
 * Shows a paged, refreshable list of system notices, each with optional image, HTML content, read
 * dot and an ended or ongoing status. onPageLoaded fetches a page, and its callback passes the
 * page's list, an empty list or null to setPageData through four static helpers. onBindItem
 * compares each notice's end time, parsed with the shared dateFormat, against the current clock.
 * The click listener added in onPostInit opens the notice detail and marks it read locally.
 * onResume calls refresh, so the list reloads whenever the fragment becomes active again.
 */
package message.list;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.base.PageResult;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.NoticeData;
import com.gardevan.yyg.module.msg.detail.NoticeDetailActivity;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.adapter.ClickableAdapter;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.list.RefreshListFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 通知消息
 */
public class NoticeListFragment extends RefreshListFragment {
    /**
     * Shared by every bind to parse getEndTime(). Without an explicit time zone, SimpleDateFormat
     * reads the text in the device's default zone.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Called with the server's NoticeData list when the code is "000000".
     */
    public static void showPage(NoticeListFragment fragment, int page,List result) {
        fragment.setPageData(page, result);
    }

    /**
     * Called with a fresh empty list when the code is "200950".
     */
    public static void showEmpty(NoticeListFragment fragment, int page,List result) {
        fragment.setPageData(page, result);
    }

    /**
     * Called with null after a transport failure.
     */
    public static void showServerError(NoticeListFragment fragment, int page,List result) {
        fragment.setPageData(page, result);
    }

    /**
     * Called with null for any other response code, before the server message is toasted.
     */
    public static void showFailure(NoticeListFragment fragment, int page,List result) {
        fragment.setPageData(page, result);
    }


    /**
     * Sets an empty arguments Bundle so that getArguments() returns a bundle.
     */
    public static NoticeListFragment newInstance() {
        Bundle args = new Bundle();
        NoticeListFragment fragment = new NoticeListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onBindItem(ItemViewHolder viewHolder, int position) {
        // Every row uses the fixed title "系统消息", whatever the notice contains.
        NoticeData noticeData = (NoticeData) getItem(position);
        viewHolder.setText2(R.id.tv_time,noticeData.getCreatTime());
        viewHolder.setText2(R.id.tv_title,"系统消息");
        // An empty or null picture hides the whole image frame. Otherwise the image loads with the
        // default icon as both placeholder and error image, and the frame is shown again in case
        // the row was recycled from a picture-less item.
        if (TextUtils.isEmpty(noticeData.getPicture())){
            viewHolder.findView(R.id.fl_img).setVisibility(View.GONE);
        }else {
            ImageLoadUtils.loadImageWithPlaceholder(((ImageView) viewHolder.findView(R.id.iv_img)), noticeData.getPicture(), R.drawable.icon_img_default_1, R.drawable.icon_img_default_1);
            viewHolder.findView(R.id.fl_img).setVisibility(View.VISIBLE);
        }

        // The content is rendered as HTML, so tags in the server text become styled spans instead
        // of appearing literally.
        viewHolder.setText2(R.id.tv_content, Html.fromHtml(noticeData.getContent()));
        // 0 未读 1 已读
        if(noticeData.getReadMessage() == 1) {
            viewHolder.findView(R.id.v_pot).setVisibility(View.GONE);
        }else {
            viewHolder.findView(R.id.v_pot).setVisibility(View.VISIBLE);
        }
        try {
            // Shows "ended" once the current time is past the end time, and "going" otherwise,
            // including when both times are equal.
            if(System.currentTimeMillis()>dateFormat.parse(noticeData.getEndTime()).getTime()){
                viewHolder.findView(R.id.tv_status_end).setVisibility(View.VISIBLE);
                viewHolder.findView(R.id.tv_status_going).setVisibility(View.GONE);
            }else {
                viewHolder.findView(R.id.tv_status_end).setVisibility(View.GONE);
                viewHolder.findView(R.id.tv_status_going).setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            viewHolder.findView(R.id.tv_status_end).setVisibility(View.GONE);
            viewHolder.findView(R.id.tv_status_going).setVisibility(View.GONE);
        }
    }

    @Override
    public void onPostInit() {
        super.onPostInit();
        getAdapter().setItemClickListener(new ClickableAdapter.ItemClickListener() {
            @Override
            public void onItemClick(@NonNull RecyclerView.Adapter adapter, @NonNull View view, int position) {
                NoticeData noticeData = (NoticeData) getItem(position);
                NoticeDetailActivity.start(getContext(),noticeData);
                // Marks the notice read only on this object and only if it was 0. The dot updates
                // when the row is next bound.
                if(noticeData.getReadMessage() == 0) {
                    noticeData.setReadMessage(1);
                }
            }
        });
    }

    @Override
    public void onPageLoaded(final int page) {
        // Requests one page of system messages. page is final because the callback uses it to
        // store the result.
        ApiRequests.createSystemMessagesRequest(page).execute(new HttpCallback<ResponseData<PageResult<NoticeData>>>() {
            @Override
            public void onFailure(ErrorCode error) {
                // On failure the list gets null and a fixed toast asks the user to check the
                // network.
                showServerError(NoticeListFragment.this, page, null);
                ToastUtils2.show(getContext(), "数据加载失败,"+"请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<PageResult<NoticeData>> response) {
                // getCode() is compared directly against "000000" here, while the empty code
                // "200950" is compared constant-first.
                if (response.getCode().equals("000000")) {
                    showPage(NoticeListFragment.this, page, response.getContent().getResult());
                }else if("200950".equals(response.getCode())){
                    showEmpty(NoticeListFragment.this, page, new ArrayList());
                }else {
                    showFailure(NoticeListFragment.this, page, null);
                    ToastUtils2.show(getContext(), response.getMessage());
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including after NoticeDetailActivity closes.
        refresh();

    }

    @Override
    public int getItemType(int position) {
        return R.layout.item_msg_notice;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }
}
