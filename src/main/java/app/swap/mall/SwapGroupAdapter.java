/*
 * Lays out gift sections, each a SwapGroup row with a title and nested lists. Type 0 rows show red
 * packets and coupons in two horizontal lists backed by SwapCouponAdapter. All other rows show
 * gifts in a two-column grid backed by SwapGoodsAdapter. Exchange taps from every nested list end
 * in the single OnGiftClickListener set through setListener. A tap on a grid cell opens
 * SwapDetailActivity, and a rules button on a coupon opens a dialog owned by the stored activity.
 */
package app.swap.mall;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.bean.swap.SwapGift;
import com.gardevan.yyg.bean.swap.SwapGroup;
import com.gardevan.yyg.module.swap.SwapDetailActivity;
import com.hz.purchase.R;

import app.base.dialog.DialogHelper;
import app.util2.DensityUtil;

public class SwapGroupAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<SwapGroup, BaseViewHolder> {

    /**
     * Owner of the coupon-rules dialog; the other paths use the adapter's getContext.
     */
    public Activity activity;
    /**
     * Receives the gift whose exchange control was tapped; the adapter only reports it.
     */
    public interface OnGiftClickListener{
        void onGiftSelected(SwapGift gift);
    }

    /**
     * While null, exchange taps are ignored, but detail and rules taps still work.
     */
    public OnGiftClickListener listener;

    public SwapGroupAdapter(Activity activity) {
        super(R.layout.item_swap_mall_unit);
        this.activity = activity;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SwapGroup item) {
        helper.setText(R.id.tvName, item.name);
        // A recycled row view carries all three lists, and each branch sets the visibility of all
        // three.
        RecyclerView rvItem = helper.getView(R.id.rvItem);
        RecyclerView rvItem1 = helper.getView(R.id.rvItem1);
        RecyclerView rvItem2 = helper.getView(R.id.rvItem2);

        if (item.type == 0) {  //红包优惠券
            rvItem.setVisibility(View.GONE);

            SwapCouponAdapter rvAdapter1;
            // The red-packet list gets its layout manager, adapter, click handler and decoration
            // only when it has no adapter yet. Later binds of the recycled view reuse that adapter
            // and only swap its data.
            if (rvItem1.getAdapter() == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                rvItem1.setLayoutManager(layoutManager);
                rvAdapter1 = new SwapCouponAdapter();
                // The handler takes the gift from the clicked adapter, so it follows whatever list
                // the reused adapter now holds.
                rvAdapter1.setOnItemChildClickListener((adapter, view, position) -> onRedPacketClick(item, adapter, view, position));
                rvItem1.setAdapter(rvAdapter1);
                // Checking the count keeps offsets from adding up if decorations are ever attached
                // again.
                if (rvItem1.getItemDecorationCount() < 1) {
                    rvItem1.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            // The first card gets 12dp on the left and the others 10dp; only the
                            // last gets 10dp on the right. With three cards: left 12, 10, 10 and
                            // right 0, 0, 10.
                            if (parent.getChildAdapterPosition(view) == 0) {
                                outRect.left = DensityUtil.dpToPx(getContext(), 12f);
                            } else {
                                outRect.left = DensityUtil.dpToPx(getContext(), 10f);
                            }
                            if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() -1) {
                                outRect.right = DensityUtil.dpToPx(getContext(), 10f);
                            } else {
                                outRect.right = DensityUtil.dpToPx(getContext(), 0f);
                            }
                            outRect.top = DensityUtil.dpToPx(getContext(), 10f);
                            outRect.bottom = DensityUtil.dpToPx(getContext(), 10f);
                        }
                    });
                }
                // Set only when the list is first built; reused lists keep it.
                rvItem1.setNestedScrollingEnabled(true);
            } else {
                rvAdapter1 = (SwapCouponAdapter) rvItem1.getAdapter();
            }

            SwapCouponAdapter rvAdapter2;
            if (rvItem2.getAdapter() == null) {
                LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
                layoutManager2.setOrientation(RecyclerView.HORIZONTAL);
                rvItem2.setLayoutManager(layoutManager2);
                rvAdapter2 = new SwapCouponAdapter();
                // onCouponClick tells the exchange and rules buttons apart by view id.
                rvAdapter2.setOnItemChildClickListener((adapter, view, position) -> onCouponClick(item, adapter, view, position));
                rvItem2.setAdapter(rvAdapter2);
                if (rvItem2.getItemDecorationCount() < 1) {
                    rvItem2.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            if (parent.getChildAdapterPosition(view) == 0) {
                                outRect.left = DensityUtil.dpToPx(getContext(), 12f);
                            } else {
                                outRect.left = DensityUtil.dpToPx(getContext(), 10f);
                            }

                            if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() -1) {
                                outRect.right = DensityUtil.dpToPx(getContext(), 10f);
                            } else {
                                outRect.right = DensityUtil.dpToPx(getContext(), 0f);
                            }

                            // Visibility is read when items are laid out. When the red-packet list
                            // above is visible, its 10dp bottom already gives the gap, so this
                            // list adds no top offset. Otherwise it adds its own 10dp.
                            if (rvItem1.getVisibility() == View.VISIBLE) {
                                outRect.top = DensityUtil.dpToPx(getContext(), 0f);
                            } else {
                                outRect.top = DensityUtil.dpToPx(getContext(), 10f);
                            }
                            outRect.bottom = DensityUtil.dpToPx(getContext(), 10f);
                        }
                    });
                }
                rvItem2.setNestedScrollingEnabled(true);
            } else {
                rvAdapter2 = (SwapCouponAdapter) rvItem2.getAdapter();
            }

            // A null or empty list hides that row; otherwise the new list replaces the adapter's
            // data.
            if (item.redPackets != null && item.redPackets.size() > 0) {
                rvItem1.setVisibility( View.VISIBLE);
                rvAdapter1.setNewInstance(item.redPackets);
            } else {
                rvItem1.setVisibility(View.GONE);
            }

            if (item.coupons != null && item.coupons.size() > 0) {
                rvItem2.setVisibility(View.VISIBLE);
                rvAdapter2.setNewInstance(item.coupons);
            } else {
                rvItem2.setVisibility(View.GONE);
            }

        } else {    //礼品
            // Grid rows build a new layout manager and adapter on every bind, so the click
            // handlers below always capture the group being bound.
            rvItem.setVisibility(View.VISIBLE);
            rvItem1.setVisibility(View.GONE);
            rvItem2.setVisibility(View.GONE);
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            rvItem.setLayoutManager(layoutManager);
            SwapGoodsAdapter rvAdapter = new SwapGoodsAdapter();
            rvAdapter.setOnItemChildClickListener((adapter, view, position) -> onGiftExchangeClick(item, adapter, view, position));
            rvAdapter.setOnItemClickListener((adapter, view, position) -> openGiftDetail(item, adapter, view, position) );
            rvItem.setAdapter(rvAdapter);
            // The grid's RecyclerView is reused across binds, so without this check each bind
            // would add another set of offsets.
            if (rvItem.getItemDecorationCount() < 1) {
                rvItem.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        //第一行
                        if(parent.getChildAdapterPosition(view) < 2) {
                            outRect.top =  DensityUtil.dpToPx(getContext(), 10f);
                        } else {
                            outRect.top =  DensityUtil.dpToPx(getContext(), 0f);
                        }
                        //0,2,4为左边视图
                        if (parent.getChildAdapterPosition(view) % 2 == 0) {
                            outRect.left = DensityUtil.dpToPx(getContext(), 12f);
                            outRect.right = DensityUtil.dpToPx(getContext(), 10f);
                        } else {
                            outRect.right = DensityUtil.dpToPx(getContext(), 12f);
                        }
                        outRect.bottom = DensityUtil.dpToPx(getContext(), 10f);
                    }
                });
            }
            // The grid's handlers index item.gifts by adapter position, so this same list must
            // back the adapter.
            rvAdapter.setNewInstance(item.gifts);
        }
    }

    /**
     * This is reached only through tvBtnExchange, which SwapGoodsAdapter shows only for entries
     * without a positive goodsId.
     */
    private void onGiftExchangeClick(SwapGroup item, com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        SwapGift gift = item.gifts.get(position);
        if (listener != null) {
            listener.onGiftSelected(gift);
        }
    }

    private void openGiftDetail(SwapGroup item, com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        SwapGift gift = item.gifts.get(position);
        // A positive goodsId opens the detail by goods id with mode 2; otherwise the gift's own id
        // is passed with mode 1.
        if (gift.goodsId > 0) {
            SwapDetailActivity.start(getContext(), gift.goodsId, 2);
        } else {
            SwapDetailActivity.start(getContext(), gift.id, 1);
        }
    }

    private void onRedPacketClick(SwapGroup item, com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // Red-packet cards register three child ids, and all of them report the gift.
        SwapGift gift = (SwapGift) adapter.getItem(position);
        if (listener != null) {
            listener.onGiftSelected(gift);
        }
    }

    private void onCouponClick(SwapGroup item, com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        SwapGift gift = (SwapGift) adapter.getItem(position);
        // These ids are the ones passed to addChildClickViewIds(...) in SwapCouponAdapter. The exchange buttons
        // report the coupon, and tvBtnScan2 opens its rules dialog.
        if (view.getId() == R.id.tvBtnExchange1 || view.getId() == R.id.tvBtnExchange2) {
            if (listener != null) {
                listener.onGiftSelected(gift);
            }
        } else if (view.getId() == R.id.tvBtnScan2) {
            // Without couponInfo a tap on the rules button does nothing.
            if (gift.couponInfo != null) {
                StringBuilder s = new StringBuilder();
                s.append("1、").append(gift.couponInfo.description);
                // The second rule line appears only when superposition is 0, and scope decides its
                // text. With description "X", superposition 0 and scope 2, the message is
                // "1、X\n2、不可与I类券叠加".
                if (gift.couponInfo.superposition == 0) {
                    s.append("\n2、");
                    if (gift.couponInfo.scope == 2) {
                        s.append("不可与I类券叠加");
                    } else {
                        s.append("不可与II类券叠加");
                    }
                }
                // The dialog needs the stored activity rather than the adapter context; its one
                // button only closes it.
                DialogHelper.createBuilder(this.activity)
                        .setTitle(gift.couponInfo.couponName+"").setMessageWithGravity(s.toString(), Gravity.TOP | Gravity.LEFT)
                        .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).show();
            }
        }
    }

    /**
     * The listener can be set or replaced at any time, since handlers read the field when a tap
     * happens.
     */
    public void setListener(OnGiftClickListener listener) {
        this.listener = listener;
    }
}
