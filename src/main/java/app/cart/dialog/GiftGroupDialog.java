/*
 * Shows a bottom dialog listing gift groups, each with a tagged description that collapses to one
 * line and an inner list of gift goods. The caller must pass the groups through setGiftList before
 * initView runs. initData configures the RefreshListView and its row binding, and initView then
 * hands giftList to the list, or dismisses when there is nothing to show. Row expansion is kept in
 * each bean's expand flag, which bindItem reads after layout and the row's open and close buttons
 * write.
 */
package app.cart.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lornelio.xbase.xui.views.RefreshListView;
import com.github.obtevo.MyRelativeLayout;
import com.gardevan.yyg.main.cart.bean.AllMultiGiftGoodsInfoListBean;
import com.gardevan.yyg.main.cart.bean.GiftOnSaleRuleListBean;
import com.hz.purchase.R;

import app.base.dialog.BaseDialog;
import app.cart2.GiftGoodsDialogAdapter;
import cart.checkout.BadgeTextHelper;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

/**
 * 买赠 / 直播赠品列表
 */
public class GiftGroupDialog extends BaseDialog {
    public RefreshListView listView;
    public Context context;

    public GiftGroupDialog(@NonNull Activity context) {
        super(context, R.style.dialog_default_bottom_in);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_layout_cart_group_gift;
    }

    @Override
    public void initView() {
        // A null or empty giftList closes the dialog at once instead of showing an empty sheet.
        if (null != giftList && giftList.size() > 0) {
            // The list is filled once through setRequestData with page 0; refresh is off and
            // onLoad does nothing, so no further pages are loaded.
            listView.setRequestData(0, giftList);
        } else {
            dismiss();
        }
    }

    @Override
    public void initData() {
        findViewById(R.id.iv_btn_close).setOnClickListener(this::onCloseClick);
        listView = findViewById(R.id.refresh_list);
        listView.setEnableRefresh(false);
        listView.setDataHelper(new ListDataHelper() {
            @Override
            public int getItemLayout(int viewType) {
                return R.layout.item_order_exchange;
            }

            @Override
            public int getItemType(int position) {
                // Every row uses type 0 and the item_order_exchange layout.
                return 0;
            }

            @Override
            public void onLoad(int page) {

            }

            @Override
            public void bindItem(ItemViewHolder holder, int viewType, int position) {
                AllMultiGiftGoodsInfoListBean allMultiGiftGoodsInfoListBean = (AllMultiGiftGoodsInfoListBean) listView.getItem(position);
                TextView tv_info = (TextView) holder.findView(R.id.tv_info);

                MyRelativeLayout mlBg = (MyRelativeLayout) holder.findView(R.id.ml_bg);
                mlBg.setBackground(context.getDrawable(R.drawable.order_maizeng_bg));

                // Gift categories 2 and 3 get the 直播赠品 tag; every other category is tagged 买赠.
                String tagStr = allMultiGiftGoodsInfoListBean.getGiftCategory() == 3 || allMultiGiftGoodsInfoListBean.getGiftCategory() == 2 ? "直播赠品" : "买赠";
                BadgeTextHelper.setTextWithBadge(context, tv_info, tagStr, " " + allMultiGiftGoodsInfoListBean.getDescription(), context.getResources().getColor(R.color.C9));
                // The line count is only known after the TextView has been laid out, so the check
                // is posted to run 100 ms later rather than right away.
                tv_info.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int lines = BadgeTextHelper.countLines(tv_info);
                        // Fewer than 2 lines needs no toggle. With 2 or more, an expanded bean
                        // shows all lines and the close button, and a collapsed one shows 1 line
                        // and the open button; e.g. a 4-line text with expand false shows 1 line.
                        if (lines < 2) {
                            //单行时隐藏展开按钮
                            holder.findView(R.id.iv_btn_open).setVisibility(View.GONE);
                        } else {
                            if (allMultiGiftGoodsInfoListBean.isExpand()) {
                                holder.findView(R.id.iv_btn_open).setVisibility(View.GONE);
                                holder.findView(R.id.iv_btn_close).setVisibility(View.VISIBLE);
                                tv_info.setMaxLines(lines);
                            } else {
                                holder.findView(R.id.iv_btn_open).setVisibility(View.VISIBLE);
                                holder.findView(R.id.iv_btn_close).setVisibility(View.GONE);
                                tv_info.setMaxLines(1);
                            }
                        }
                    }
                }, 100);

                // Each bind builds a new GiftGoodsDialogAdapter for this group's goods and passes
                // the group's giftCategory along.
                BaseQuickAdapter<AllMultiGiftGoodsInfoListBean.MultiGiftGoodsInfoListBean, BaseViewHolder> giftAdapter =
                        new GiftGoodsDialogAdapter(context, allMultiGiftGoodsInfoListBean.getMultiGiftGoodsInfoList(), allMultiGiftGoodsInfoListBean.getGiftCategory());
                RecyclerView rv_huangou_goods = (RecyclerView) holder.findView(R.id.rv_huangou_goods);
                rv_huangou_goods.setLayoutManager(new LinearLayoutManager(context));
                // Nested scrolling is off, so the inner list does not scroll on its own inside the
                // outer list.
                rv_huangou_goods.setNestedScrollingEnabled(false);
                rv_huangou_goods.setAdapter(giftAdapter);
                giftAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int i) {

                    }
                });

                // These two handlers change the views, cap expansion at 6 lines and record the
                // state in the bean's expand flag.
                holder.findView(R.id.iv_btn_open).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        holder.findView(R.id.iv_btn_open).setVisibility(View.GONE);
                        holder.findView(R.id.iv_btn_close).setVisibility(View.VISIBLE);
                        // Expanding by tap gives at most 6 lines, whereas a later rebind of an
                        // expanded bean sets the full measured line count.
                        tv_info.setMaxLines(6);
                        allMultiGiftGoodsInfoListBean.setExpand(true);
                    }
                });

                holder.findView(R.id.iv_btn_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        holder.findView(R.id.iv_btn_open).setVisibility(View.VISIBLE);
                        holder.findView(R.id.iv_btn_close).setVisibility(View.GONE);
                        tv_info.setMaxLines(1);
                        allMultiGiftGoodsInfoListBean.setExpand(false);
                    }
                });
                SpannableStringBuilder builder = new SpannableStringBuilder();
                SpannableStringBuilder sb_fg = new SpannableStringBuilder("图片");

                // The image span covers characters 0 to 2, the whole placeholder word, so the icon
                // is drawn in place of that text.
                sb_fg.setSpan(new ImageSpan(context, R.drawable.icon_group_gift_label), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(sb_fg);
            }
        });
        listView.ensureAdapter();
        // Child clicks on rows are passed to onItemChildClick with the row position.
        listView.getAdapter().setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });
    }

    public List<AllMultiGiftGoodsInfoListBean> giftList;
    public int expandedIndex = -1;

    /**
     * initView reads giftList, so this has to be called before that runs.
     */
    public void setGiftList(List<AllMultiGiftGoodsInfoListBean> data) {
        this.giftList = data;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Sets or toggles the expand flag of the item at position, depending on which child was
     * tapped: the close button collapses, the open button expands and the text flips the flag.
     * refreshAdapter then rebinds, so bindItem applies the new state after its delayed line count.
     */
    private void onItemChildClick(RecyclerView.Adapter adapter, View view, int position) {
        GiftOnSaleRuleListBean data = (GiftOnSaleRuleListBean) listView.getItem(position);
        switch (view.getId()) {
            case R.id.iv_btn_close:
                //收起
                data.setExpand(false);
                break;
            case R.id.iv_btn_open:
                //展开
                data.setExpand(true);
                break;
            case R.id.tv_info:
                if (data.isExpand()) {
                    data.setExpand(false);
                } else {
                    data.setExpand(true);
                }
                break;
        }
        listView.refreshAdapter();
    }
}
