/*
 * Inflates a tag layout over a goods image and shows one of several styled price or text badges on
 * it. Each constructor runs initView, which inflates the layout and binds the view fields through
 * GoodsImgFromView_ViewBinding, so every field is set before any show method runs. Each showTagN
 * method for styles 0 to 4 first calls resetTags to hide containers 0 through 6. Then, when status
 * is 0 or 1, it makes its own container visible and fills its text. showTag5 and the two tag-6
 * methods change only their own container and leave the others as they are.
 */
package com.gardevan.yyg.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hz.purchase.R;

import app.util2.PriceFormatter;

import java.text.DecimalFormat;

//-------商品样式修饰
public class GoodsImgFromView extends RelativeLayout {
    /**
     * These are the containers for each badge style, and the show methods switch them between
     * VISIBLE and GONE. tagStatus0 is an ImageView and the rest are ConstraintLayouts, matching
     * the types the binding class checks.
     */
    @BindView(R.id.tag_status_0) public ImageView tagStatus0;
    @BindView(R.id.tag_status_1) public ConstraintLayout tagStatus1;
    @BindView(R.id.tag_status_2) public ConstraintLayout tagStatus2;
    @BindView(R.id.tag_status_3) public ConstraintLayout tagStatus3;
    @BindView(R.id.tag_status_4) public ConstraintLayout tagStatus4;
    @BindView(R.id.tag_status_5) public ConstraintLayout tagStatus5;
    @BindView(R.id.tag_status_6) public ConstraintLayout tagStatus6;
    @BindView(R.id.tag_status_7) public ConstraintLayout tagStatus7;
    @BindView(R.id.tag_status_8) public ConstraintLayout tagStatus8;
    @BindView(R.id.tag_status_9) public ConstraintLayout tagStatus9;


    //-----status_1
    @BindView(R.id.tv_price_tag_1)
    public TextView tvPriceTag1;
    @BindView(R.id.tv_price_1_start)
    public TextView tvPrice1Start;
    @BindView(R.id.tv_price_1_end)
    public TextView tvPrice1End;
    @BindView(R.id.iv_label_1)
    public ImageView ivLabel1;

    //-----status_2
    @BindView(R.id.tv_price_2)
    public TextView tvPrice2;

    //-----status_3
    @BindView(R.id.tv_info_3)
    public TextView tvInfo3;

    //-----status_4
    @BindView(R.id.tv_price_4_tag)
    public TextView tvPrice4Tag;
    @BindView(R.id.tv_price_4_start)
    public TextView tvPrice4Start;
    @BindView(R.id.tv_price_4_end)
    public TextView tvPrice4End;
    @BindView(R.id.tv_info_4)
    public TextView tvInfo4;

    //-----status_6
    @BindView(R.id.tv_label_title_6)
    public TextView tvLabelTitle6;
    @BindView(R.id.tv_label_title_price_6)
    public TextView tvLabelTitlePrice6;
    @BindView(R.id.tv_label_content_6)
    public TextView tvLabelContent6;

    //-----status_7
    @BindView(R.id.tv_info_7)
    public TextView tvInfo7;

    //-----status_8
    @BindView(R.id.tv_tag_8)
    public TextView tvTag8;
    @BindView(R.id.tv_price_tag_8)
    public TextView tvPriceTag8;
    @BindView(R.id.tv_price_8)
    public TextView tvPrice8;
    @BindView(R.id.tv_info_8)
    public TextView tvInfo8;




    public GoodsImgFromView(Context context) {
        super(context);
        initView(context);
    }

    public GoodsImgFromView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GoodsImgFromView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflation has to come before ButterKnife.bind, because the binding looks up each id among
     * the inflated children and throws if a required one is absent. Passing this as the parent
     * attaches the layout's views as children of this view.
     */
    public final void initView(Context context) {
        inflate(context, R.layout.layout_goods_img_tag, this);
        ButterKnife.bind(this);
    }


    /*#################  操作 全部隐藏  #################*/
    public final void resetTags() {
        // Containers 0 to 6 are set to GONE. Each showTagN calls this first, so only one of those
        // styles is visible at a time.
        tagStatus0.setVisibility(View.GONE);
        tagStatus1.setVisibility(View.GONE);
        tagStatus2.setVisibility(View.GONE);
        tagStatus3.setVisibility(View.GONE);
        tagStatus4.setVisibility(View.GONE);
        tagStatus5.setVisibility(View.GONE);
        tagStatus6.setVisibility(View.GONE);
    }


    /*#################  状态0  #################*/
    public void showTag0(int status) {
        // Status 0 and status 1 show the same image. Any other status leaves containers 0 to 6 all
        // hidden, so this call can also be used to clear the badge.
        resetTags();
        if (status == 0) {
            tagStatus0.setVisibility(View.VISIBLE);
        } else if (status == 1) {
            tagStatus0.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This has the same effect as resetTags: containers 0 to 6 go to GONE.
     */
    public void hideTags() {
        tagStatus0.setVisibility(View.GONE);
        tagStatus1.setVisibility(View.GONE);
        tagStatus2.setVisibility(View.GONE);
        tagStatus3.setVisibility(View.GONE);
        tagStatus4.setVisibility(View.GONE);
        tagStatus5.setVisibility(View.GONE);
        tagStatus6.setVisibility(View.GONE);
    }

    /*#################  状态1 - 最惠阶梯价  #################*/
    public void showTag1(int status, String price, boolean isUse) {
        // Statuses 0 and 1 run identical branches, and any other value only hides everything.
        resetTags();
        if (status == 0) {
            tagStatus1.setVisibility(View.VISIBLE);
            tvPriceTag1.setText("最惠阶梯价");
            // The normalized price is split at its first dot so the integer part and the fraction
            // can be styled separately. For example, a normalized "12.50" gives index 2, start
            // "12" and end ".50".
            String priceNo = PriceFormatter.normalizePrice(price);
            int index = priceNo.indexOf(".");
            // index > 0 rules out both a missing dot (-1) and a leading dot (0). In those cases
            // the raw price string goes into the start view, and the end view is cleared so an
            // earlier fraction does not remain.
            if (index > 0) {
                tvPrice1Start.setText(priceNo.substring(0, index));
                tvPrice1End.setText(priceNo.substring(index));
            } else {
                tvPrice1Start.setText(price);
                tvPrice1End.setText("");
            }

            // isUse chooses between the two label drawables.
            if (isUse) {
                ivLabel1.setImageResource(R.drawable.icon_119_img_label_1_use);
            } else {
                ivLabel1.setImageResource(R.drawable.icon_119_img_label_1_use_un);
            }

        } else if (status == 1) {

            tagStatus1.setVisibility(View.VISIBLE);
            tvPriceTag1.setText("最惠阶梯价");
            String priceNo = PriceFormatter.normalizePrice(price);

            int index = priceNo.indexOf(".");
            if (index > 0) {
                tvPrice1Start.setText(priceNo.substring(0, index));
                tvPrice1End.setText(priceNo.substring(index));
            } else {
                tvPrice1Start.setText(price);
                tvPrice1End.setText("");
            }

            if (isUse) {
                ivLabel1.setImageResource(R.drawable.icon_119_img_label_1_use);
            } else {
                ivLabel1.setImageResource(R.drawable.icon_119_img_label_1_use_un);
            }
        }
    }



    /*#################  状态2 - 折  #################*/
    public void showTag2(int status, double price) {
        resetTags();
        if (status == 0) {
            tagStatus2.setVisibility(View.VISIBLE);
            // The pattern keeps at least one integer digit and at most one fraction digit, and
            // drops a trailing zero. So 8.0 becomes "8折", 8.5 stays "8.5折" and 0.5 keeps its
            // leading "0".
            DecimalFormat df = new DecimalFormat("######0.#");
            tvPrice2.setText(df.format(price) + "折");
        } else if (status == 1) {
            tagStatus2.setVisibility(View.VISIBLE);
            DecimalFormat df = new DecimalFormat("######0.#");
            tvPrice2.setText(df.format(price) + "折");
        }
    }



    /*#################  状态3  #################*/
    public void showTag3(int status, String info) {
        resetTags();
        if (status == 0) {
            tagStatus3.setVisibility(View.VISIBLE);
            // Statuses 0 and 1 behave the same. The info text is shown as given.
            tvInfo3.setText(info);
        } else if (status == 1) {
            tagStatus3.setVisibility(View.VISIBLE);
            tvInfo3.setText(info);
        }
    }


    /*#################  状态4 - 价格  #################*/
    public void showTag4(int status, String price, String info) {
        resetTags();
        if (status == 0) {
            tagStatus4.setVisibility(View.VISIBLE);
            // Prices that parse to 0.009 or less are treated as zero. The currency tag is hidden
            // and the literal "随心换" takes the place of the amount, while a value such as 0.01
            // still shows as a price.
            if (PriceFormatter.parsePrice(price) > 0.009) {
                String priceNo = PriceFormatter.normalizePrice(price);
                int index = priceNo.indexOf(".");
                // This is the same split as in showTag1. A normalized "9.90" gives start "9" and
                // end ".90".
                if (index > 0) {
                    tvPrice4Start.setText(priceNo.substring(0, index));
                    tvPrice4End.setText(priceNo.substring(index));
                } else {
                    tvPrice4Start.setText(price);
                    tvPrice4End.setText("");
                }
                tvPrice4Tag.setVisibility(View.VISIBLE);
            } else {
                tvPrice4Tag.setVisibility(View.GONE);
                tvPrice4Start.setText("随心换");
                tvPrice4End.setText("");
            }
            // The info line is written whether or not a price is shown.
            tvInfo4.setText(info);
        } else if (status == 1) {
            tagStatus4.setVisibility(View.VISIBLE);
            if (PriceFormatter.parsePrice(price) > 0.009) {
                String priceNo = PriceFormatter.normalizePrice(price);
                int index = priceNo.indexOf(".");
                if (index > 0) {
                    tvPrice4Start.setText(priceNo.substring(0, index));
                    tvPrice4End.setText(priceNo.substring(index));
                } else {
                    tvPrice4Start.setText(price);
                    tvPrice4End.setText("");
                }
                tvPrice4Tag.setVisibility(View.VISIBLE);
            } else {
                tvPrice4Tag.setVisibility(View.GONE);
                tvPrice4Start.setText("随心换");
                tvPrice4End.setText("");
            }
            tvInfo4.setText(info);
        }
    }


    /*#################  状态5  #################*/
    public void showTag5(boolean show) {
        // Unlike the showTagN methods, this does not call resetTags. It toggles only container 5,
        // so it can appear over another visible style.
        tagStatus5.setVisibility(show ? VISIBLE : GONE);
    }


    /*#################  状态6 - 随心换  #################*/
    public void showExchangeTag6(String info) {
        // There is no resetTags call here either, so container 6 is added on top of whatever is
        // showing. The price title view is hidden, which leaves only the title and the content.
        tagStatus6.setVisibility(View.VISIBLE);
        tvLabelTitle6.setText("随心换");
        tvLabelTitlePrice6.setVisibility(View.GONE);
        tvLabelContent6.setText(info);
    }


    /*#################  状态6 - 买赠  #################*/
    public void showGiftTag6(String info) {
        // The layout is the same as showExchangeTag6; only the title text differs.
        tagStatus6.setVisibility(View.VISIBLE);
        tvLabelTitle6.setText("买赠");
        tvLabelTitlePrice6.setVisibility(View.GONE);
        tvLabelContent6.setText(info);
    }
}
