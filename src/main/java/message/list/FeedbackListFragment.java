/*
 * Shows a paged, refreshable list of the user's feedback messages and the replies to them.
 * onPageLoaded requests a page, and its callback routes the response through the static show*
 * helpers into setPageData. onBindItem turns the numeric feedback type into a label, shows an
 * unread dot and the reply. The click listener registered in onPostInit opens the detail screen
 * and sets the item's read flag locally. refresh in onResume reloads the list whenever the
 * fragment is resumed.
 */
package message.list;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.base.PageResult;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.FeedbackBean;
import com.gardevan.yyg.module.msg.detail.FeedbackDetailActivity;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.adapter.ClickableAdapter;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.list.RefreshListFragment;
import app.config.AppConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈消息
 */
public class FeedbackListFragment extends RefreshListFragment {

    /**
     * Success path; receives the page's FeedbackBean list as returned by the server.
     */
    public static void showPage(FeedbackListFragment fragment, int page,List result) {
        fragment.setPageData(page, result);
    }

    /**
     * Empty-result path for code "200928"; receives a new empty list, never null.
     */
    public static void showEmpty(FeedbackListFragment fragment, int page,List result) {
        fragment.setPageData(page, result);
    }

    /**
     * Used by onFailure; receives null.
     */
    public static void showServerError(FeedbackListFragment fragment, int page,List result) {
        fragment.setPageData(page, result);
    }

    /**
     * Used for any unrecognised response code; receives null.
     */
    public static void showFailure(FeedbackListFragment fragment, int page,List result) {
        fragment.setPageData(page, result);
    }


    /**
     * Attaches an empty Bundle, so getArguments() is non-null but holds no keys.
     */
    public static FeedbackListFragment newInstance() {
        Bundle args = new Bundle();
        FeedbackListFragment fragment = new FeedbackListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onBindItem(ItemViewHolder viewHolder, int position) {
        // getItem is cast to FeedbackBean because onPageLoaded only loads pages of that type.
        FeedbackBean feedbackBean = (FeedbackBean) getItem(position);
        TextView tvType = (TextView) viewHolder.findView(R.id.tv_title);
        // Types 0 to 5 each map to a fixed category label. Any other value, including a negative
        // one, falls to default and shows "其他".
        switch (feedbackBean.getType() ){
            case 0:
                tvType.setText("商品相关");
                break;
            case 1:
                tvType.setText("物流状况");
                break;
            case 2:
                tvType.setText("客户服务");
                break;
            case 3:
                tvType.setText("优惠活动");
                break;
            case 4:
                tvType.setText("功能异常");
                break;
            case 5:
                tvType.setText("产品建议");
                break;
            default:
                tvType.setText("其他");
                break;

        }

        // 0 未读 1 已读
        if(feedbackBean.getReadMessage() == 1) {
            viewHolder.findView(R.id.v_pot).setVisibility(View.GONE);
        }else {
            viewHolder.findView(R.id.v_pot).setVisibility(View.VISIBLE);
        }

        viewHolder.setText2(R.id.tv_time,feedbackBean.getCreateTime());
        viewHolder.setText2(R.id.tv_content,feedbackBean.getContent());
        // The reply is appended after the label; a missing reply is shown as empty text.
        viewHolder.setText2(R.id.tv_btn_scan,AppConfig.getReplyLabel()+"："+(feedbackBean.getReply() == null ? "" : feedbackBean.getReply()));
    }

    @Override
    public void onPostInit() {
        super.onPostInit();
        // The listener is set once, after the base class has initialised, so getAdapter() already
        // exists here.
        getAdapter().setItemClickListener(new ClickableAdapter.ItemClickListener() {
            @Override
            public void onItemClick(@NonNull RecyclerView.Adapter adapter, @NonNull View view, int position) {
                FeedbackBean noticeData = (FeedbackBean) getItem(position);
                FeedbackDetailActivity.start(getContext(),noticeData);
                // The flag is set after the detail screen is started and only in memory. The row
                // redraws on its next bind, and a refresh follows on resume.
                if(noticeData.getReadMessage() == 0) {
                    noticeData.setReadMessage(1);
                }
            }
        });
    }

    @Override
    public void onPageLoaded(final int page) {
        // One request per page; the final page is captured by the callback to tag the result.
        ApiRequests.getFeedbackMessage(page).execute(new HttpCallback<ResponseData<PageResult<FeedbackBean>>>() {
            @Override
            public void onFailure(ErrorCode error) {
                // A failed request passes null and shows a fixed toast asking the user to check
                // the network.
                showServerError(FeedbackListFragment.this, page, null);
                ToastUtils2.show(getContext(), "数据加载失败,"+"请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<PageResult<FeedbackBean>> response) {
                // Unlike the other two lists, this one treats "200928" as the empty-page code. It
                // also calls equals on getCode() for both checks.
                if (response.getCode().equals("000000")) {
                    showPage(FeedbackListFragment.this, page, response.getContent().getResult());
                }else if(response.getCode().equals("200928")){
                    showEmpty(FeedbackListFragment.this, page, new ArrayList());
                }else {
                    showFailure(FeedbackListFragment.this, page, null);
                    ToastUtils2.show(getContext(), response.getMessage());
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Triggers a reload each time the fragment resumes, which covers returning from
        // FeedbackDetailActivity.
        refresh();

    }

    @Override
    public int getItemType(int position) {
        return R.layout.item_msg_feedback;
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
