/*
 * Fills a two-card home-screen row: the left card shows up to four consult headlines and the right
 * card shows a video goods picture. bind picks the "Consult" and "VideoProducts" children and
 * hands them to bindLeft and bindVideo, which store them in consultItem and videoItem for the
 * click handlers. When the video card has no goods loaded yet, it shows a placeholder and starts a
 * GoodsListLoader. onItemLoaded then calls bindVideo again if the loaded item is still videoItem.
 */
package app.home.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;
import com.gardevan.yyg.module.news.NewsActivity;
import com.gardevan.yyg.web.CommonWebActivity;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.config.ApiConfig;
import app.home.sale.GoodsListLoader;
import app.util2.GoodsUtils;
import app.util2.TextDrawableUtils;
import app.shop.core.util.GoodsNavigator;

public class ConsultViewHolder extends RecyclerView.ViewHolder implements GoodsListLoader.ItemCallback {
    /**
     * The last model passed to bind, stored even when it is null or empty.
     */
    public GoodsItem currentItem; // 顶层
    /**
     * Set on every bindLeft call, including to null, and read by the headline and left-button
     * click handlers.
     */
    public GoodsItem consultItem; // Consult
    /**
     * Set on every bindVideo call, including to null, and used as the reference key in
     * onItemLoaded.
     */
    public GoodsItem videoItem; // Video

    public LinearLayout rootLayout;

    public FrameLayout leftCard;
    public FrameLayout rightCard;

    public ImageView leftBg;
    public ImageView rightBg;

    public TextView leftTitle;
    public TextView rightTitle;

    public LinearLayout notice1Layout;
    public LinearLayout notice2Layout;
    public LinearLayout notice3Layout;
    public LinearLayout notice4Layout;

    public TextView notice1Text;
    public TextView notice2Text;
    public TextView notice3Text;
    public TextView notice4Text;

    public FrameLayout videoLayout;
    public ImageView videoImg;

    public TextView leftButton;
    public TextView rightButton;

    /**
     * Finds the views, wires the click handlers and applies the theme. Style 3 gives blue titles
     * and buttons and any other value brown ones; only the left button gets an arrow drawable of
     * 14 by 14.
     */
    public ConsultViewHolder(View itemView, int style) {
        super(itemView);
        rootLayout = itemView.findViewById(R.id.llRoot);
        leftCard = itemView.findViewById(R.id.flLeft);
        rightCard = itemView.findViewById(R.id.flRight);
        leftBg = itemView.findViewById(R.id.ivBgLeft);
        rightBg = itemView.findViewById(R.id.ivBgRight);
        leftTitle = itemView.findViewById(R.id.tvTitle1);
        rightTitle = itemView.findViewById(R.id.tvTitle2);
        notice1Layout = itemView.findViewById(R.id.llNotice1);
        notice2Layout = itemView.findViewById(R.id.llNotice2);
        notice3Layout = itemView.findViewById(R.id.llNotice3);
        notice4Layout = itemView.findViewById(R.id.llNotice4);
        notice1Text = itemView.findViewById(R.id.tvNotice1);
        notice2Text = itemView.findViewById(R.id.tvNotice2);
        notice3Text = itemView.findViewById(R.id.tvNotice3);
        notice4Text = itemView.findViewById(R.id.tvNotice4);
        videoLayout = itemView.findViewById(R.id.flVideo);
        videoImg = itemView.findViewById(R.id.ivVideoImg);
        leftButton = itemView.findViewById(R.id.tvBtnLeft);
        rightButton = itemView.findViewById(R.id.tvBtnRight);

        // On click events
        leftButton.setOnClickListener(v -> onLeftButtonClick(itemView, v));
        // The four headline rows map to indexes 0 to 3 of consultItem's children.
        notice1Layout.setOnClickListener(v -> onNotice1Click(itemView, v));
        notice2Layout.setOnClickListener(v -> onNotice2Click(itemView, v));
        notice3Layout.setOnClickListener(v -> onNotice3Click(itemView, v));
        notice4Layout.setOnClickListener(v -> onNotice4Click(itemView, v));
        rightButton.setOnClickListener(v -> onRightButtonClick(itemView, v));
        videoImg.setOnClickListener(v -> onVideoClick(itemView, v));

        if (style == 3) {
            leftTitle.setTextColor(Color.parseColor("#2693FF"));
            leftButton.setTextColor(Color.parseColor("#2693FF"));
            rightTitle.setTextColor(Color.parseColor("#2693FF"));
            rightButton.setTextColor(Color.parseColor("#2693FF"));
            TextDrawableUtils.setRightDrawable(leftButton, R.mipmap.icon_area_right_2, 14, 14);
        } else {
            leftTitle.setTextColor(Color.parseColor("#A66A11"));
            leftButton.setTextColor(Color.parseColor("#A66A11"));
            rightTitle.setTextColor(Color.parseColor("#A66A11"));
            rightButton.setTextColor(Color.parseColor("#A66A11"));
            TextDrawableUtils.setRightDrawable(leftButton, R.mipmap.icon_area_right_1, 14, 14);
        }
    }

    /**
     * Opens the news screen with the consult item's id.
     */
    private void onLeftButtonClick(View itemView, View v) {
        NewsActivity.start(itemView.getContext(), consultItem.getId()); // 左上角按钮进入行业资讯
    }

    /**
     * Opens a web page built from the base URL, "/inforMedicine?id=" and the id of the first
     * headline. The size check of at least 1 keeps get(0) in range.
     */
    private void onNotice1Click(View itemView, View v) {
        if (consultItem != null &&
                consultItem.getItems() != null &&
                consultItem.getItems().size() > 0) {
            CommonWebActivity.start(itemView.getContext(), "", ApiConfig.WEB_BASE_URL + "/inforMedicine?id=" + consultItem.getItems().get(0).getId());
        }
    }

    /**
     * Same as above for the second headline, so it needs at least two children.
     */
    private void onNotice2Click(View itemView, View v) {
        if (consultItem != null &&
                consultItem.getItems() != null &&
                consultItem.getItems().size() > 1) {
            CommonWebActivity.start(itemView.getContext(), "", ApiConfig.WEB_BASE_URL + "/inforMedicine?id=" + consultItem.getItems().get(1).getId());
        }
    }

    /**
     * Third headline, so it needs at least three children.
     */
    private void onNotice3Click(View itemView, View v) {
        if (consultItem != null &&
                consultItem.getItems() != null &&
                consultItem.getItems().size() > 2) {
            CommonWebActivity.start(itemView.getContext(), "", ApiConfig.WEB_BASE_URL + "/inforMedicine?id=" + consultItem.getItems().get(2).getId());
        }
    }

    /**
     * Fourth headline, so it needs at least four children.
     */
    private void onNotice4Click(View itemView, View v) {
        if (consultItem != null &&
                consultItem.getItems() != null &&
                consultItem.getItems().size() > 3) {
            CommonWebActivity.start(itemView.getContext(), "", ApiConfig.WEB_BASE_URL + "/inforMedicine?id=" + consultItem.getItems().get(3).getId());
        }
    }

    /**
     * Hands the whole video item to GoodsNavigator, which picks the destination.
     */
    private void onRightButtonClick(View itemView, View v) {
        GoodsNavigator.dispatchGoodsItem(itemView.getContext(), videoItem); // 默认跳转
    }

    /**
     * Opens the detail page of the first loaded goods. Before the load finishes, or when it
     * returns nothing, a tap does nothing.
     */
    private void onVideoClick(View itemView, View v) {
        if (videoItem != null) {
            if (videoItem.localAsyncGoods != null && videoItem.localAsyncGoods.size() > 0) {
                GoodsDetailActivity.startWithGoodsId(itemView.getContext(), videoItem.localAsyncGoods.get(0).getGoodsId());
            }
        }
    }

    /********************** 品项目数据源状态维护区域  **************************/
    @Override
    public void onItemLoaded(GoodsItem currentItem) {
        // 注意，这里拿到的 currentItem 是 GoodsListLoader 构造方法中第一个参数!
        if (videoItem == currentItem) {
            // 右侧
            bindVideo(videoItem);
        }
    }

    /********************** 业务处理区域  **************************/
    public void bind(GoodsItem model) {
        // currentItem is assigned before the empty check, so it reflects the latest bind even when
        // the row is hidden.
        currentItem = model;
        if (model == null || model.emptyData == 1) {
            rootLayout.setVisibility(View.GONE);
            return;
        }

        // When several children match these position names, the last one is used.
        GoodsItem left = GoodsUtils.findLastByPosition(currentItem, "Consult");
        GoodsItem right = GoodsUtils.findLastByPosition(currentItem, "VideoProducts");
        // With neither child present, the row is hidden and both cards are still cleared, which
        // also resets consultItem and videoItem to null.
        if(left == null && right == null){
            rootLayout.setVisibility(View.GONE);
            bindLeft(null);
            bindVideo(null);
        }else{
            // If only one child exists, the other card becomes INVISIBLE and keeps its space.
            rootLayout.setVisibility(View.VISIBLE);
            bindLeft(left);
            bindVideo(right);
        }
    }

    /**
     * consultItem is assigned before the empty check, so a null or empty item leaves the handlers
     * with this item rather than a stale one.
     */
    public final void bindLeft(GoodsItem leftItem) {
        consultItem = leftItem;

        if (leftItem == null || leftItem.emptyData == 1) {
            leftCard.setVisibility(View.INVISIBLE);
            return;
        } else {
            leftCard.setVisibility(View.VISIBLE);
        }

        // Show bg or default
        if (TextUtils.isEmpty(consultItem.getBackgroundImg())) {
            // Clearing the bitmap stops a recycled view from showing the previous background.
            leftBg.setImageBitmap(null);
        } else {
            ImageLoadUtils.loadImage(leftBg, consultItem.getBackgroundImg());
        }

        // title
        leftTitle.setText("" + consultItem.getName());
        // more button
        if (consultItem.getTargetType() > 0) {
            // The left button shows only when the item has a target type above 0.
            leftButton.setVisibility(View.VISIBLE);
        } else {
            leftButton.setVisibility(View.GONE);
        }

        // notice 1
        if (consultItem.getItems() != null && consultItem.getItems().size() > 0) {
            // Each headline row shows only when enough children exist. For example, two children
            // show rows 1 and 2 and hide rows 3 and 4.
            notice1Layout.setVisibility(View.VISIBLE);
            notice1Text.setText("" + consultItem.getItems().get(0).getTitle());
        } else {
            notice1Layout.setVisibility(View.GONE);
        }
        // notice 2
        if (consultItem.getItems() != null && consultItem.getItems().size() > 1) {
            notice2Layout.setVisibility(View.VISIBLE);
            // leftItem is the same object as consultItem here, because it was assigned at the top
            // of the method.
            notice2Text.setText("" + leftItem.getItems().get(1).getTitle());
        } else {
            notice2Layout.setVisibility(View.GONE);
        }
        // notice 3
        if (consultItem.getItems() != null && consultItem.getItems().size() > 2) {
            notice3Layout.setVisibility(View.VISIBLE);
            notice3Text.setText("" + consultItem.getItems().get(2).getTitle());
        } else {
            notice3Layout.setVisibility(View.GONE);
        }
        // notice 4
        if (consultItem.getItems() != null && consultItem.getItems().size() > 3) {
            notice4Layout.setVisibility(View.VISIBLE);
            notice4Text.setText("" + consultItem.getItems().get(3).getTitle());
        } else {
            notice4Layout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the right card and, if needed, starts the goods load. It is also called again from
     * onItemLoaded once that load finishes.
     */
    public final void bindVideo(GoodsItem rightItem) {
        videoItem = rightItem;
        if (rightItem == null || rightItem.emptyData == 1) {
            rightCard.setVisibility(View.INVISIBLE);
            return;
        } else {
            rightCard.setVisibility(View.VISIBLE);
        }

        // Show bg or default
        if (TextUtils.isEmpty(videoItem.getBackgroundImg())) {
            rightBg.setImageBitmap(null);
        } else {
            ImageLoadUtils.loadImage(rightBg, videoItem.getBackgroundImg());
        }

        // title
        rightTitle.setText("" + videoItem.getName());
        // more button
        if (videoItem.getTargetType() > 0) {
            rightButton.setVisibility(View.VISIBLE);
        } else {
            rightButton.setVisibility(View.GONE);
        }

        // video
        if (videoItem.getItems() != null && videoItem.getItems().size() > 0) {
            if (videoItem.localAsyncGoods == null) {
                // 没有图，显示默认
                videoImg.setImageResource(R.drawable.icon_default_adv);
                // With no cached goods, a placeholder shows and a request is sent using the first
                // child's request parameters. When onItemLoaded calls this method again with
                // localAsyncGoods set, the else branch below shows the loaded image and no second
                // request is sent.
                GoodsListLoader loader = new GoodsListLoader(videoItem, videoItem.getItems().get(0).apiParams, this);
                loader.load(0, 4);
            } else {
                if (videoItem.localAsyncGoods.size() > 0) {
                    // The first loaded goods image becomes the video cover, which matches the
                    // goods that onVideoClick opens.
                    ImageLoadUtils.loadImage(videoImg, videoItem.localAsyncGoods.get(0).getImg());

                } else {
                    // An empty loaded list keeps the placeholder instead of requesting again.
                    videoImg.setImageResource(R.drawable.icon_default_adv);
                }
            }
        } else {
            // Without children there are no request parameters, so only the placeholder shows.
            videoImg.setImageResource(R.drawable.icon_default_adv);
        }
    }
}
