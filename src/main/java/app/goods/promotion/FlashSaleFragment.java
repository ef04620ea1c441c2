/*
 * Shows a flash sale as two lists: section tags and a flat goods list. Its data comes from a
 * SeckillItem set from outside, plus extra goods held by the host FlashSaleActivity's view model.
 * rebuildList flattens the non-empty sections into title rows, goods and a trailing scroll-to-top
 * marker, and records each section's start index as a tag so tag clicks and scrolling stay in
 * step. While the fragment is resumed, a 200 ms timer calls two methods. updateCountdown compares
 * a server-adjusted clock with the start and end times to switch status and labels.
 * refreshQuantities polls stock at most every 10 seconds behind a request gate.
 */
package app.goods.promotion;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.FlashGoodsQuantity;
import com.gardevan.yyg.bean.common.FlashTag;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.common.SeckilTitle;
import com.gardevan.yyg.bean.common.SeckillItem;
import com.gardevan.yyg.bean.goods.FlashGoods;
import com.gardevan.yyg.bean.goods.Goods;
import com.gardevan.yyg.module.activits.FlashSaleActivity;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.base.BaseMvvmFragment;
import app.base.BaseViewModel;
import app.flash.adapter.FlashGoodsAdapter;
import app.flash.adapter.FlashTagAdapter;
import app.home.sale.FlashSaleViewModel;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.helper.LoadingHelper;
import app.timer.CountDownHelper;
import app.ui.binding.TwoListBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class FlashSaleFragment extends BaseMvvmFragment<TwoListBinding, BaseViewModel> {
    // 标签列表适配器
    public FlashTagAdapter tagAdapter;
    // 商品列表适配器
    public FlashGoodsAdapter goodsAdapter;
    /**
     * Parses seckillItem's start and end strings in the default locale and time zone. A string in
     * another shape throws ParseException, which updateCountdown catches.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    // 倒计时
    public CountDownHelper countDownTimer;
    // 服务器与本地的时差
    public long serverTimeOffset;
    // 当前活动
    public SeckillItem seckillItem;
    // 数据接收
    public FlashSaleViewModel viewModel2;

    // 请求管理
    public LoadingHelper requestGate = new LoadingHelper();
    /**
     * Time of the last stock request in ms. Starting at -1, the first eligible tick sees a
     * difference far above 10 s and requests at once.
     */
    public long lastRequestTime = -1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_flash_card;
    }

    /**
     * viewModel2 is taken from the host only when it is a FlashSaleActivity. Otherwise it stays
     * null, no observer is added, and rebuildList returns without setting data.
     */
    @Override
    public void initView() {
        //获取同Activity的ViewModel
        FragmentActivity flashSaleActivity = getActivity();
        if (flashSaleActivity instanceof FlashSaleActivity) {
            viewModel2 = ((FlashSaleActivity) flashSaleActivity).viewModel;
        }
        //倒计时
        countDownTimer = new CountDownHelper();
        //标签列表
        tagAdapter = new FlashTagAdapter(getContext());
        tagAdapter.setListener(position -> {
            //点击标签
            scrollToTag(position);
        });
        // listTwo holds the section tags, and listOne holds the goods rows.
        binding.listTwo.setAdapter(tagAdapter);
        //商品列表
        goodsAdapter = new FlashGoodsAdapter(getContext());
        goodsAdapter.setOnTopClickListener(view -> {
            //点击置顶
            scrollToTop(view);
        });
        binding.listOne.setAdapter(goodsAdapter);
        //商品列表滚动监听
        binding.listOne.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //滚动过程中改变标签选中
                RecyclerView.LayoutManager layoutManager = binding.listOne.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    int row = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    // Keeps the selected tag in step with the section of the first visible row (the
                    // last tag at or above it), and skips the update when it is already selected.
                    int position = -1;
                    // Tags are built in ascending position order, so the last match is the nearest
                    // section start. For example, with tags at 0, 5 and 12 and first visible row
                    // 7, tag 5 is selected. A row above every tag gives -1.
                    for (FlashTag tag : tagAdapter.tags) {
                        if (tag.position <= row) position = tag.position;
                    }
                    if (tagAdapter.getSelected() != position) {
                        tagAdapter.setSelectedPosition(position);
                    }
                }
            }
        });
        //商品列表更新
        if (viewModel2 != null) {
            // Any change to the shared goods list rebuilds the whole list. The observer is bound
            // to this fragment's lifecycle.
            viewModel2.goodsList.observe(this, this::onGoodsUpdated);
        }

        //更新商品列表
        rebuildList();
    }

    /**
     * Each tag click flips viewModel2.loadingState; a null value counts as false and becomes true.
     * The goods list then scrolls so the row at the given position sits at the top with zero
     * offset.
     */
    private void scrollToTag(int position) {
        if (viewModel2 != null) {
            Boolean isLoading = viewModel2.loadingState.getValue();
            if (isLoading != null && isLoading) {
                viewModel2.loadingState.setValue(false);
            } else {
                viewModel2.loadingState.setValue(true);
            }
        }

        //滚动到标签指定位置商品位置
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.listOne.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * Puts row 0 at the very top. The clicked view is not used.
     */
    private void scrollToTop(View view) {
        //滚动到顶部
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.listOne.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    private void onGoodsUpdated(List<GoodsItem> goods) {
        rebuildList();
    }

    /**
     * The item must be non-null, since getNow() is read at once. serverTimeOffset is server now
     * plus 500 ms minus local now. For example, server 10,000 and local 9,000 give 1,500, so
     * getServerTime runs 1.5 s ahead of the device clock.
     */
    public void setSeckillItem(SeckillItem seckillItem) {
        //设置新的秒杀数据,并更新
        this.seckillItem = seckillItem;
        serverTimeOffset = (this.seckillItem.getNow() + 500) - System.currentTimeMillis();
        rebuildList();
    }

    /**
     * Returns until both seckillItem and viewModel2 exist. Calls from initView, setSeckillItem and
     * the observer can therefore come in any order, and the first call with both present builds
     * the list.
     */
    public final void rebuildList() {
        if (seckillItem == null) {
            return;
        }
        //重新创建列表所需数据
        if (viewModel2 == null) {
            return;
        }
        //根据类型重新排序,遍历排除参与数为0的活动
        List<SeckillItem.TypeItem> typeList = new ArrayList<>();
        // Types with no result or no goods are dropped. Type 1 sections are each inserted at index
        // 0, so several type-1 entries end up in reverse order ahead of all others, while the
        // other types keep their order.
        for (SeckillItem.TypeItem typeItem : seckillItem.getTypeList()) {
            if (typeItem.getResult() == null || typeItem.getResult().getGoodsList() == null || typeItem.getResult().getGoodsList().isEmpty()) {
                continue;
            }
            if (typeItem.getType() == 1) {
                typeList.add(0, typeItem);
            } else {
                typeList.add(typeItem);
            }
        }
        //重新创建商品数据列表与标签数据列表
        List<Object> goodsList = new ArrayList<>();
        List<FlashTag> tagList = new ArrayList<>();
        // Each section is a title row followed by its goods. The tag records goodsList.size()
        // before the section is appended, which is the title's index. For example, sections of 3
        // and 2 goods give tags at 0 and 4.
        for (SeckillItem.TypeItem typeItem : typeList) {
            List<Object> list1 = new ArrayList<>();
            //描述文字
            String desc = typeItem.getResult().getDesc() == null ? "" : typeItem.getResult().getDesc();
            //数据实体
            list1.add(new SeckilTitle(typeItem.getType(), 1, desc));
            list1.addAll(typeItem.getResult().getGoodsList());
            // The two branches differ only in the tag label chosen by type.
            if (typeItem.getType() == 1) {
                //此时数组长度即板块起始位置,加入标签
                tagList.add(new FlashTag("极限秒杀", goodsList.size()));
                goodsList.addAll(list1);
            } else {
                //此时数组长度即板块起始位置,加入标签
                tagList.add(new FlashTag("限时秒杀", goodsList.size()));
                goodsList.addAll(list1);
            }
        }

        //追加ViewModel中的商品
        List<GoodsItem> goods = viewModel2.goodsList.getValue();
        // View-model goods come after every section, each as its own tag pointing at its single
        // row.
        if (goods != null) {
            for (int i = 0; i < goods.size(); i++) {
                Goods goods1 = goods.get(i);
                tagList.add(new FlashTag(goods1.getName(), goodsList.size()));
                goodsList.add(goods1);
            }
        }
        //加入置顶
        goodsList.add("to_scr_top");
        //更新数据
        tagAdapter.setTags(tagList, 0);
        // Tags are replaced with index 0 selected before the goods data is set. The last goods row
        // is the string marker added above.
        goodsAdapter.setData(goodsList);
    }

    /**
     * Pads 0 to 9 with a leading zero: 7 becomes "07", while 12 stays "12".
     */
    public String twoDigits(int value) {
        if (value > 9) {
            return value + "";
        }
        return "0" + value;
    }

    /**
     * 刷新库存
     */
    public void refreshQuantities() {
        //没有数据或者活动没开始,不刷新库存
        if (seckillItem == null || seckillItem.getStatus() != 1) {
            // Stock is polled only while status is 1, which updateCountdown sets once the start
            // time has passed.
            return;
        }
        //默认10秒刷新
        long spaceTime = 10 * 1000;

        //初次请求随机偏移
        if (lastRequestTime < -1) {
            //随机-5000毫秒
            lastRequestTime = System.currentTimeMillis() - (int) (Math.random() * 5000.0);
        }
        // With a 10,000 ms interval, a request sent at t = 20,000 blocks ticks until t = 30,000.
        if (System.currentTimeMillis() - lastRequestTime < spaceTime) {
            return;
        }

        //安排请求序列
        if (!requestGate.canRequest()) {
            return;
        }

        // Every path after a successful canRequest calls release(): here when no row needs a
        // query, and in both callbacks.
        List<FlashGoodsQuantity> goodsQuantityList = collectQuantities();
        if (goodsQuantityList.size() < 1) {
            requestGate.release();
            return;
        }

        //查询库存
        ApiRequests
                .updateFlashSaleQuantity(goodsQuantityList)
                .enqueue(new HttpCallback<ResponseData<List<FlashGoodsQuantity>>>() {
                    @Override
                    public void onSuccess(ResponseData<List<FlashGoodsQuantity>> result) {
                        // On success the interval restarts from the response time. Quantities are
                        // updated only for the success code; any other code just waits the full
                        // interval.
                        lastRequestTime = System.currentTimeMillis();
                        requestGate.release();

                        if (result.getCode().equals("000000")) {
                            updateQuantities(result.getContent());
                        }
                    }

                    @Override
                    public void onFailure(ErrorCode error) {
                        //5秒后重新请求
                        lastRequestTime = System.currentTimeMillis() - 5000;
                        requestGate.release();
                    }
                });
    }

    /**
     * Walks the adapter rows, skipping titles and the marker. Only FlashGoods with a quantity
     * above 0 are queried, so a sold-out item stops being polled until the list is rebuilt.
     */
    public List<FlashGoodsQuantity> collectQuantities() {
        //查询库存 拼接参数
        List<FlashGoodsQuantity> goodsQuantityList = new ArrayList<>();
        for (Object item : goodsAdapter.getData()) {
            if (item instanceof FlashGoods) {
                FlashGoods goods = (FlashGoods) item;
                //不参与秒杀的活动可以不请求
                if (goods.getQuantity() > 0) {
                    goodsQuantityList.add(new FlashGoodsQuantity(goods.getFlashSaleInfoId(), goods.getGoodsId()));
                }
            }
        }
        return goodsQuantityList;
    }

    /**
     * A linear search that needs both the flash sale info id and the goods id to match. It returns
     * the first match, or null when there is none or the list is null.
     */
    public final FlashGoodsQuantity findQuantity(List<FlashGoodsQuantity> infoList, FlashGoods goods) {
        if (infoList == null) {
            return null;
        }
        for (FlashGoodsQuantity quantity : infoList) {
            if (quantity.getInfoId() == goods.getFlashSaleInfoId() && quantity.getGoodsId() == goods.getGoodsId()) {
                return quantity;
            }
        }
        return null;
    }

    /**
     * Rows without a matching reply keep their old quantity. The adapter is redrawn once, after
     * every row has been checked.
     */
    public final void updateQuantities(List<FlashGoodsQuantity> infoList) {
        if (infoList == null) {
            return;
        }
        for (Object item : goodsAdapter.getData()) {
            if (item instanceof FlashGoods) {
                FlashGoods goods = (FlashGoods) item;
                FlashGoodsQuantity quantity = findQuantity(infoList, goods);
                if (quantity != null) {
                    goods.setQuantity(quantity.getQuantity());
                }
            }
        }
        goodsAdapter.notifyDataSetChanged();
    }

    /**
     * 通过时间来实现全局倒计时
     */
    public void updateCountdown() {
        if (seckillItem == null) {
            return;
        }
        try {
            //商品的进行状态
            int goingStatus = 2;
            //活动状态是否改变
            boolean changed = false;
            // goingStatus stays 2 after the end, becomes 1 while the sale runs and 0 before the
            // start. These values differ from the status values 0, 1 and 2 on seckillItem.
            if (getServerTime() - dateFormat.parse(seckillItem.getEndTime()).getTime() > 0) {
                //截止时间到了
                if (seckillItem.getStatus() != 0) {
                    seckillItem.setStatus(0);
                    changed = true;
                } else {
                    //状态没变
                    changed = false;
                }
                // Once the sale has ended, the countdown container is hidden and only the ended
                // label remains.
                binding.container.setVisibility(View.GONE);
                binding.labelFour.setText("本场秒杀已结束");
            } else {
                //截止时间还在
                int s = 0;
                if (getServerTime() - dateFormat.parse(seckillItem.getStartTime()).getTime() > 0) {
                    //计算结束
                    if (seckillItem.getStatus() != 1) {
                        seckillItem.setStatus(1);
                        changed = true;
                    } else {
                        //状态没变
                        changed = false;
                    }

                    binding.container.setVisibility(View.VISIBLE);
                    binding.labelFour.setText("距离结束");
                    // Integer division drops partial seconds, so 1,999 ms left shows as 1 s.
                    s = (int) ((dateFormat.parse(seckillItem.getEndTime()).getTime() - getServerTime()) / 1000);
                    goingStatus = 1;
                } else {
                    //计算开始
                    if (seckillItem.getStatus() != 2) {
                        seckillItem.setStatus(2);
                        changed = true;
                    } else {
                        //状态没变
                        changed = false;
                    }

                    binding.container.setVisibility(View.VISIBLE);
                    binding.labelFour.setText("距离开始");
                    s = (int) ((dateFormat.parse(seckillItem.getStartTime()).getTime() - getServerTime()) / 1000);
                    goingStatus = 0;
                }
                int h = s / 60 / 60;
                int m = s / 60 % 60;
                s = s % 60;
                binding.labelOne.setText(twoDigits(h));
                binding.labelTwo.setText(twoDigits(m));
                binding.labelThree.setText(twoDigits(s));
            }

            //更新商品列表的状态
            if (changed) {
                // Goods rows are updated only on a status transition, so the 200 ms ticks do not
                // redraw the list each time.
                for (Object item1 : goodsAdapter.getData()) {
                    if (item1 instanceof FlashGoods) {
                        ((FlashGoods) item1).setGoingStatus(goingStatus);
                    }
                }
                goodsAdapter.notifyDataSetChanged();
            }
        } catch (ParseException e) {
            // A parse failure skips the rest of this tick; the next tick parses again.
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the ticks so updateCountdown and refreshQuantities are no longer called once the
        // fragment is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (countDownTimer != null) {
            // Cancels any running ticker before starting the same helper again, so a resume
            // restarts the ticker rather than adding a second one.
            countDownTimer.cancel();
        }
        if (countDownTimer == null) {
            countDownTimer = new CountDownHelper();
        }

        //每间隔200毫秒刷新一次，共4小时
        countDownTimer.start(4 * 60 * 60 * 1000L, 200, new CountDownHelper.TickListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Runs before refreshQuantities so the status that refreshQuantities checks is
                // already current for this tick.
                updateCountdown();
                //刷新库存
                refreshQuantities();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Ticks stop while the fragment is stopped and restart in onResume.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public long getServerTime() {
        // Device time shifted by the offset set in setSeckillItem. The offset is 0 until that
        // method runs.
        return System.currentTimeMillis() + serverTimeOffset;
    }

    public static FlashSaleFragment newInstance() {
        // The arguments bundle is empty; nothing is shown until setSeckillItem supplies the data.
        Bundle args = new Bundle();
        FlashSaleFragment fragment = new FlashSaleFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
