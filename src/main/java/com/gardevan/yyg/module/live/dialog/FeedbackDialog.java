/*
 * Bottom-anchored feedback dialog for a live stream. It builds two tag groups from the first two
 * suggestion entries: a multi-select topic group and a single-select time group. It also collects
 * free text. On commit it maps the selected topic positions and the tapped time tag to their keys,
 * packs them into a post bean and submits it. The dialog closes only when the server answers with
 * the success code.
 */
package com.gardevan.yyg.module.live.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.obtevo.MyEditText;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.live.LiveSuggestBean;
import com.gardevan.yyg.bean.live.LiveSuggestPostBean;
import com.hz.purchase.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import com.zhy.view.flowlayout.TagAdapter;
import app.api.request.ApiRequests;
import app.base.dialog.BaseDialog;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 *Desc:直播反馈
 */
public class FeedbackDialog extends BaseDialog implements DialogInterface.OnDismissListener {
	@BindView(R.id.tv_title)
	public TextView tvTitle;
	@BindView(R.id.iv_btn_close)
	public ImageView ivBtnClose;
	@BindView(R.id.tv_name)
	public TextView tvName;
	@BindView(R.id.fl_huati)
	public TagFlowLayout flHuati;
	@BindView(R.id.tv_time)
	public TextView tvTime;
	@BindView(R.id.fl_time)
	public TagFlowLayout flTime;
	@BindView(R.id.tv_suggest)
	public TextView tvSuggest;
	@BindView(R.id.et_content)
	public MyEditText etContent;
	@BindView(R.id.tv_commit)
	public ImageView tvCommit;
	public Context context;
	/**
	 * Positions, not keys, of the selected topic tags; the flow layout's listener replaces this
	 * whole set on every change, and the keys are looked up only at commit time.
	 */
	public Set<Integer> selectedTopics = new HashSet<>();
	/**
	 * Key of the last tapped time tag, not its position; if no time tag was ever tapped it keeps
	 * its default 0, and that value is what gets submitted.
	 */
	public int selectedTime;
	public List<LiveSuggestBean.ChildrenBean> topicItems;
	public List<LiveSuggestBean.ChildrenBean> timeItems;
	public List<LiveSuggestBean> suggests;
	/**
	 * Reused across commits and cleared before each one, so a second commit does not append to the
	 * ids of the first.
	 */
	public List<Integer> topicIds = new ArrayList<>();
	public List<Integer> timeRangeIds = new ArrayList<>();

	/**
	 * The activity is kept as the context for inflating tag views and showing toasts.
	 */
	public FeedbackDialog(@NonNull Activity context, List<LiveSuggestBean> suggestBeans) {
		super(context, R.style.dialog_goods_buy);
		this.context = context;
		this.suggests = suggestBeans;
	}

	@Override
	public int getLayoutId() {
		return R.layout.dialog_layout_feedback;
	}

	@Override
	public void initView() {
		// The first entry supplies the topic group and the second the time group, so both are set
		// up only when at least two entries exist; with fewer, the tag groups and text listener
		// stay unset.
		if (suggests.size() >= 2) {
			topicItems = suggests.get(0).getChildren();
			timeItems = suggests.get(1).getChildren();
			tvName.setText(suggests.get(0).getValue());
			tvTime.setText(suggests.get(1).getValue());
			flHuati.setAdapter(new TagAdapter<LiveSuggestBean.ChildrenBean>(topicItems) {
				@Override
				public View getView(FlowLayout parent, int position, LiveSuggestBean.ChildrenBean s) {
					// Inflated against the flow layout with attachToRoot false so the layout
					// params apply while the adapter adds the view itself.
					TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_feedback_text, flHuati, false);
					tv.setText(s.getValue());
					return tv;
				}
			});

			flHuati.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
				@Override
				public void onSelected(Set<Integer> selectPosSet) {
					selectedTopics = selectPosSet;
				}
			});
			// Limits the time group to one checked tag, matching the single key held in
			// selectedTime.
			flTime.setMaxSelectCount(1);
			flTime.setAdapter(new TagAdapter<LiveSuggestBean.ChildrenBean>(timeItems) {
				@Override
				public View getView(FlowLayout parent, int position, LiveSuggestBean.ChildrenBean s) {
					TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_feedback_text, flTime, false);
					tv.setText(s.getValue());
					return tv;
				}
			});
			flTime.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
				@Override
				public boolean onTagClick(View view, int position, FlowLayout parent) {
					// Example: tapping the third time tag stores timeItems.get(2).getKey(), not
					// the position 2.
					selectedTime=timeItems.get(position).getKey();
					return true;
				}
			});
			etContent.addTextChangedListener(new TextWatcher() {
				public CharSequence temp;
				@Override
				public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
					 temp = charSequence;
				}

				@Override
				public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

				}

				@Override
				public void afterTextChanged(Editable editable) {

				}
			});
		}
	}

	@Override
	public void initData() {
		ButterKnife.bind(this);
		Window dialogWindow = getWindow();
		// Stretches the window to full width and content height and pins it to the bottom of the
		// screen.
		WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
		lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
		lp.gravity = Gravity.BOTTOM;
		dialogWindow.setAttributes(lp);
	}

	@Override
	public void onDismiss(DialogInterface dialogInterface) {

	}

	/**
	 * 提交反馈
	 */
	public void submitFeedback(LiveSuggestPostBean postBean) {
		// A non-success code in a successful response keeps the dialog open and shows the server's
		// message; a transport failure shows a fixed network error toast.
		ApiRequests.submitLiveSuggestion(postBean).subscribe(new HttpCallback<ResponseData<String>>() {
			@Override
			public void onFailure(ErrorCode errorCode) {
				ToastUtils2.showError(getContext(), "提交失败,请检查网络是否通畅");
			}

			@Override
			public void onSuccess(ResponseData<String> stringResponseData) {
				if (stringResponseData.getCode().equals("000000")) {
					ToastUtils2.showText(context, "感谢提供建议");
					dismiss();
				} else {
					ToastUtils2.showText(context, stringResponseData.getMessage());
				}
			}
		});
	}

	@OnClick({R.id.iv_btn_close, R.id.tv_commit})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_btn_close:
				dismiss();
				break;
			case R.id.tv_commit:
				topicIds.clear();
				timeRangeIds.clear();
				//反馈内容主题id
				for (int integer : selectedTopics) {
					// Translates a tag position into its topic key, e.g. selected positions {0, 2}
					// become the keys of topicItems entries 0 and 2; iteration order follows the
					// HashSet, not the screen.
					topicIds.add(topicItems.get(integer).getKey());
				}
				LiveSuggestPostBean postBean = new LiveSuggestPostBean();
				postBean.setContent(etContent.getText().toString());
				postBean.setTopic(topicIds);
				//反馈时间id
				timeRangeIds.add(selectedTime);
				postBean.setTimeRange(timeRangeIds);
				submitFeedback(postBean);
				break;
		}
	}
}
