/*
 * Shows the coupons of one coupon group as a fixed, non-paged list. newInstance stores the group
 * bean in the arguments. initView reads it back, sets up the empty view and an item binder, and
 * hands the group's whole coupon list to the RefreshListView in one call. Each row draws a green
 * coupon card whose details expand on tap, and tapping the card body builds a short summary and
 * opens CouponGoodsActivity for that coupon. Whenever the page becomes visible, the group is also
 * posted on the default EventBus.
 */
package com.gardevan.yyg.module.coupon.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.lornelio.xbase.xui.views.RefreshListView;
import com.gardevan.yyg.bean.coupon.CouponBean;
import com.gardevan.yyg.bean.coupon.CouponZuheBean;
import com.gardevan.yyg.module.coupon.CouponGoodsActivity;
import com.hz.purchase.R;

import app.base.BaseFragment;
import app.loadstate.LoadStateHelper;
import app.bean.wrapper.CouponZuheHolder;
import app.util2.PriceFormatter;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;

import org.greenrobot.eventbus.EventBus;

public class CouponZhFragment extends BaseFragment {

    @BindView(R.id.rv_goods)
    public RefreshListView refreshListView;

    /**
     * Group whose coupon list fills this page; it is read from the arguments in initView and again
     * on each visible hint.
     */
    public CouponZuheBean couponZuheBean;
    /**
     * Last visibility hint received; it is written only in setUserVisibleHint.
     */
    public boolean visible;

    public static CouponZhFragment newInstance(CouponZuheBean param) {
        Bundle args = new Bundle();
        // The key must match the one read in initView and setUserVisibleHint, or both get null.
        args.putSerializable("couponZuheBean", param);
        CouponZhFragment fragment = new CouponZhFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon_list;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle!=null){
            couponZuheBean= (CouponZuheBean) bundle.getSerializable("couponZuheBean");
        }
        // Pull-to-refresh is off because the list is never reloaded; all rows come from the
        // arguments.
        refreshListView.setEnableRefresh(false);
        // Only the empty-state layout is replaced, so an empty coupon list shows the
        // coupon-specific empty page.
        refreshListView.setLoad(new LoadStateHelper(){
            @Override
            public int getEmptyLayoutId() {
                return R.layout.base_default_empty_coupon_use;
            }
        });
        refreshListView.setDataHelper(new ListDataHelper() {
            @Override
            public int getItemLayout(int viewType) {
                return R.layout.item_coupon_v3;
            }

            @Override
            public void bindView(final ItemViewHolder holder, int viewType, final int position) {
                // Rows are recycled, so each branch below sets both states of a view (shown and
                // hidden, set and cleared) rather than only the one that applies.
                final CouponBean couponBean= (CouponBean) refreshListView.getItem(position);
                // superCoupon equal to 1 shows the badge; any other value clears the background so
                // a recycled row does not keep an old badge.
                if (couponBean.getSuperCoupon()==1){
                    holder.findView(R.id.iv_sj_status).setBackground(getActivity().getResources().getDrawable(R.drawable.ic_coupon_sj_1));
                }else {
                    holder.findView(R.id.iv_sj_status).setBackground(null);
                }
                holder.findView(R.id.ll_coupon).setVisibility(View.VISIBLE);
                holder.findView(R.id.rl_left).setBackground(getActivity().getResources().getDrawable(R.mipmap.coupon_left_green_bg));
                holder.findView(R.id.rl_right).setBackground(getActivity().getResources().getDrawable(R.mipmap.coupon_right_green_bg));
                holder.findView(R.id.ll_more).setBackground(getActivity().getResources().getDrawable(R.drawable.coupon_down_green_bg));
                holder.setText2(R.id.tv_money, PriceFormatter.formatOptionalDecimals(couponBean.getDiscount()));
                // Mode 1 uses the left price marker and any other mode the right one; the same
                // split picks the wording of the summary built on tap.
                if (couponBean.getMode()==1){
                    holder.findView(R.id.tv_price_left).setVisibility(View.VISIBLE);
                    holder.findView(R.id.tv_price_right).setVisibility(View.GONE);
                }else {
                    holder.findView(R.id.tv_price_right).setVisibility(View.VISIBLE);
                    holder.findView(R.id.tv_price_left).setVisibility(View.GONE);
                }

                if (couponBean.getName()!=null&&couponBean.getName().length()>0){
                    holder.setText2(R.id.tv_top_left,couponBean.getName());
                    holder.findView(R.id.tv_top_left).setVisibility(View.VISIBLE);
                }else {
                    holder.findView(R.id.tv_top_left).setVisibility(View.GONE);
                }
                // A threshold of 0 or below shows the no-threshold text; a threshold of 100 shows
                // 满100可用, with 100 passed through PriceFormatter.
                if (couponBean.getThreshold()>0){
                    holder.setText2(R.id.tv_cill,"满"+PriceFormatter.formatOptionalDecimals(couponBean.getThreshold())+"可用");
                }else {
                    holder.setText2(R.id.tv_cill,"无门槛");
                }
                holder.setText2(R.id.tv_type,couponBean.getSource()==2?"I类券":"II类券");
                holder.setText2(R.id.tv_title2,couponBean.getCouponEntityName());
                // Scopes 0 to 3 have their own labels; any other value, negative ones included,
                // falls back to the specific-goods label.
                if (couponBean.getScope()==0){
                    holder.setText2(R.id.tv_title1,"全部");
                }else if (couponBean.getScope()==1){
                    holder.setText2(R.id.tv_title1,"指定厂家");
                }else if (couponBean.getScope()==2){
                    holder.setText2(R.id.tv_title1,"指定品牌");
                }else if (couponBean.getScope()==3){
                    holder.setText2(R.id.tv_title1,"指定品类");
                }else {
                    holder.setText2(R.id.tv_title1,"指定商品");
                }
                holder.setText2(R.id.tv_description,couponBean.getDescription());
                holder.setText2(R.id.tv_date,couponBean.getStartDate()+"~"+couponBean.getEndDate());
                // The expanded state lives on the bean, not the view, so a recycled row redraws
                // the arrow and the detail panel to match the coupon it now shows.
                holder.findView(R.id.iv_arrow).setBackground(getActivity().getResources().getDrawable(couponBean.isOpen()?R.drawable.icon_up_2:R.drawable.icon_down_2));
                holder.findView(R.id.ll_more).setVisibility(couponBean.isOpen()?View.VISIBLE:View.GONE);

                holder.findView(R.id.ll_info).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggling writes isOpen back to the bean so the next bindView of this
                        // position keeps the same state.
                        if (!couponBean.isOpen()){
                            couponBean.setOpen(true);
                            holder.findView(R.id.iv_arrow).setBackground(getActivity().getResources().getDrawable(R.drawable.icon_up_2));
                            holder.findView(R.id.ll_more).setVisibility(View.VISIBLE);
                        }else {
                            couponBean.setOpen(false);
                            holder.findView(R.id.iv_arrow).setBackground(getActivity().getResources().getDrawable(R.drawable.icon_down_2));
                            holder.findView(R.id.ll_more).setVisibility(View.GONE);
                        }
                    }
                });
                holder.findView(R.id.ll_coupon).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Build the coupon summary shown as the title of the goods list
                        String name="";
                        // Mode 1 builds an amount-off text in 元 and any other mode a rate text in
                        // 折. A threshold under 0.01 counts as none: threshold 0 and discount 20 in
                        // mode 1 give 下单立减20元, while threshold 100 gives 满100元减20元.
                        if (couponBean.mode==1){
                            if (couponBean.getThreshold()<0.01){
                                name="下单立减"+ PriceFormatter.formatOptionalDecimals(couponBean.getDiscount())+"元";
                            }else {
                                name="满"+PriceFormatter.formatOptionalDecimals(couponBean.getThreshold())+"元减"+PriceFormatter.formatOptionalDecimals(couponBean.getDiscount())+"元";
                            }
                        }else {
                            if (couponBean.getThreshold()<0.01){
                                name="下单立享"+ PriceFormatter.formatOptionalDecimals(couponBean.getDiscount())+"折";
                            }else {
                                name="满"+PriceFormatter.formatOptionalDecimals(couponBean.getThreshold())+"元享"+PriceFormatter.formatOptionalDecimals(couponBean.getDiscount())+"折";
                            }
                        }
                        // The scope is passed as a string along with the coupon entity id and the
                        // summary used as the goods page title.
                        CouponGoodsActivity.start(getContext(),name,couponBean.couponEntityId+"",couponBean.getScope()+"");
                    }
                });

            }

            @Override
            public int getItemViewType(int position) {
                // There is one view type, so every row uses item_coupon_v3.
                return 0;
            }

            @Override
            public void requestPage(int position) {

            }


        });
        // The adapter has to exist before data is handed over.
        refreshListView.ensureAdapter();
        // Passes page 0 with the group's whole list. couponZuheBean is dereferenced here, so it
        // must already be set from the arguments.
        refreshListView.setRequestData(0, couponZuheBean.getCouponInfoList());
    }

    /**
     * Each time the page becomes visible, the bean is posted on the default EventBus, and visible
     * mirrors the hint. The hint can arrive before initView, so the bean is read from the arguments
     * here first.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            visible = true;
            couponZuheBean = (CouponZuheBean) getArguments().getSerializable("couponZuheBean");
            EventBus.getDefault().post(new CouponZuheHolder(couponZuheBean));
        } else {
            visible = false;
        }
    }

}
