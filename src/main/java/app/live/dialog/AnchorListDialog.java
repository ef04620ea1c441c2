/*
 * Shows a dialog with a horizontally scrolling list of anchors fetched from the server, each with
 * a name, cover image and follow button. initData finds the views, picks the root background from
 * the horizontal flag and installs the adapter. initView sends the anchor query; on a success code
 * it replaces the shared anchors list and refreshes the adapter, and on failure it toasts and
 * dismisses. Tapping a row's button sends a follow or unfollow request. On success the row
 * restyles itself and reports the change to the optional OnAnchorFollowListener.
 */
package app.live.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.base.dialog.BaseDialog;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.live.LiveSpeakerListBean;
import com.hz.purchase.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 主播列表
 */
public class AnchorListDialog extends BaseDialog {
    /**
     * Backing list shared by the adapter's item count and each holder's bind; its contents are
     * only replaced inside the query callback.
     */
    public List<LiveSpeakerListBean> anchors = new ArrayList<>();
    public RecyclerView recyclerView;
    public AnchorAdapter adapter;

    public Context context;
    public boolean horizontal;

    /**
     * Optional; when null, a follow change is shown only on the row itself.
     */
    public OnAnchorFollowListener followListener;

    public AnchorListDialog(@NonNull Activity context, boolean horizontal) {
        super(context, R.style.dialog_anchor_list);
        this.context = context;
        this.horizontal = horizontal;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_layout_live_anchor;
    }


    /**
     * Fires the anchor query. The callback calls adapter, so initData must already have created it
     * when a response arrives. A network failure and a non-success code both dismiss the dialog
     * after the toast.
     */
    @Override
    public void initView() {
        //查询主播
        ApiRequests.queryAnchor(-1).execute(new HttpCallback<ResponseData<List<LiveSpeakerListBean>>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                ToastUtils2.show(context,"直播查询失败，请检查网络是否通畅");
                dismiss();
            }

            @Override
            public void onSuccess(ResponseData<List<LiveSpeakerListBean>> data) {
                // Only the code "000000" is treated as success; any other code shows the server
                // message instead.
                if (data.getCode().equals("000000")) {
                    // Clearing first means a null or empty content leaves an empty list, so a
                    // repeated query never duplicates entries.
                    anchors.clear();
                    if (data.getContent() != null && data.getContent().size() > 0) {
                        anchors.addAll(data.getContent());
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils2.show(context, data.getMessage());
                    dismiss();
                }
            }
        });
    }

    @Override
    public void initData() {
        recyclerView = findViewById(R.id.rv_anchor);
        ConstraintLayout cl_root = findViewById(R.id.cl_root);

        // The horizontal flag chooses only the background drawable; the list below scrolls
        // horizontally either way.
        if (horizontal) {
            cl_root.setBackgroundResource(R.drawable.bg_anchor_list_bg_h);
        } else {
            cl_root.setBackgroundResource(R.drawable.bg_anchor_list_bg_v);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        //adapter赋值
        adapter = new AnchorAdapter();
        recyclerView.setAdapter(adapter);

        View closeView = findViewById(R.id.iv_btn_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnchorListDialog.this.dismiss();
            }
        });
    }

    /**
     * Reads the enclosing dialog's anchors list directly, so it must be notified whenever that
     * list changes.
     */
    public class AnchorAdapter extends RecyclerView.Adapter<AnchorViewHolder> {

        @Override
        public void onBindViewHolder(@NonNull AnchorListDialog.AnchorViewHolder holder, int position) {
            holder.bind(position);
        }

        @NonNull
        @Override
        public AnchorListDialog.AnchorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_layout_anchor, parent, false);
            return new AnchorViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return anchors.size();
        }

    }


    /**
     * Keeps the bean it last bound. The follow button acts on that bean, and the success callback
     * mutates it, so a later rebind shows the same state.
     */
    public class AnchorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameView;
        public ImageView headView;
        public TextView followButton;
        public LiveSpeakerListBean anchor;
        public View leftSpan, rightSpan;

        public AnchorViewHolder(@NonNull View itemView) {
            super(itemView);
            leftSpan = itemView.findViewById(R.id.v_span_left);
            rightSpan = itemView.findViewById(R.id.v_span_right);
            nameView = itemView.findViewById(R.id.tv_name);
            headView = itemView.findViewById(R.id.iv_head);
            followButton = itemView.findViewById(R.id.tv_btn_status);
            followButton.setOnClickListener(this);
        }

        public void bind(int position) {
            anchor = anchors.get(position);

            // The edge spacers appear only beside the first and last items, padding the ends of
            // the row; with a single anchor both are visible.
            if (position == 0) {
                leftSpan.setVisibility(View.VISIBLE);
            } else {
                leftSpan.setVisibility(View.GONE);
            }

            if (position == anchors.size() - 1) {
                rightSpan.setVisibility(View.VISIBLE);
            }else{
                rightSpan.setVisibility(View.GONE);
            }

            // Followed anchors get green text on bg_btn_30, others white text on bg_btn_31; the
            // success callback in follow repeats this styling.
            if (anchor.isFollowed()) {
                followButton.setText("已关注");
                followButton.setTextColor(Color.parseColor("#3DBB2B"));
                followButton.setBackgroundResource(R.drawable.bg_btn_30);
            } else {
                followButton.setText("关注");
                followButton.setTextColor(Color.parseColor("#ffffff"));
                followButton.setBackgroundResource(R.drawable.bg_btn_31);
            }

            nameView.setText(anchor.getName());
            ImageLoadUtils.loadImage(headView, anchor.getCoverPhoto());
        }

        /**
         * On a success code the bean's flag becomes option == 1, the button is restyled and the
         * listener, if set, receives the anchor id and new state. A network failure only toasts,
         * and a non-success code changes nothing.
         */
        public void follow(int option, int sourceType, int targetId) {
            ApiRequests.likeAnchor(option, sourceType, targetId + "").execute(new HttpCallback<ResponseData<String>>() {
                @Override
                public void onFailure(ErrorCode errorCode) {
                    ToastUtils2.show(context, "操作失败，请检查网络是否通畅");
                }

                @Override
                public void onSuccess(ResponseData<String> data) {
                    if (data.getCode().equals("000000")) {
                        anchor.setFollowed(option == 1);
                        if (anchor.isFollowed()) {
                            followButton.setText("已关注");
                            followButton.setTextColor(Color.parseColor("#3DBB2B"));
                            followButton.setBackgroundResource(R.drawable.bg_btn_30);
                        } else {
                            followButton.setText("关注");
                            followButton.setTextColor(Color.parseColor("#ffffff"));
                            followButton.setBackgroundResource(R.drawable.bg_btn_31);
                        }

                        if (followListener != null) {
                            followListener.onFollowChanged(anchor.getId(), anchor.isFollowed());
                        }
                    }
                }
            });
        }

        @Override
        public void onClick(View v) {
            // Toggles the state: a followed anchor sends option 0, otherwise 1; the second
            // argument is always 1.
            follow(anchor.isFollowed() ? 0 : 1, 1, anchor.getId());
        }

    }

    public void setFollowListener(OnAnchorFollowListener followListener) {
        this.followListener = followListener;
    }

    public interface OnAnchorFollowListener {
        void onFollowChanged(int anchorId, boolean follow);
    }
}
