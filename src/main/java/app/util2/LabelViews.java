/*
 * Fills flow layouts with inflated tag views built from label lists, and hands a filtered label
 * list to a RecyclerView adapter. Each fill method clears the layout first and hides it for a null
 * or empty list. A non-empty list shows the layout even if every item is then skipped. Goods and
 * promotion labels are de-duplicated by text and skip certain ids, taking text and outline colour
 * from the item's colour string. The problem-feedback methods add every item in list order without
 * filtering.
 */
package app.util2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.common.PromotionItem;
import com.gardevan.yyg.bean.common.WaybillGoods;
import com.gardevan.yyg.bean.goods.GoodsLabel;
import com.gardevan.yyg.views.FlowLayout;
import com.gardevan.yyg.views.XCFlowLayout;
import com.hz.purchase.R;
import app.purchase.adapter.GoodsTopLabelAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

public class LabelViews {

    /**
     * Each feedback item becomes one detail-style tag, in list order, and repeated contents are
     * all shown.
     */
    public static void fillProblemDetailLabels(FlowLayout flLabel, List<WaybillGoods.ProblemFeedbackBean.ListBean> labels, Context context) {
        flLabel.removeAllViews();
        if (labels != null && labels.size() != 0) {
            flLabel.setVisibility(VISIBLE);
            Set<String> addedLabels = new HashSet<>();
            for (int k = 0; k < labels.size(); k++) {
                String label = labels.get(k).getContent();
                addedLabels.add(label);
                View textView;
                textView = LayoutInflater.from(context).inflate(R.layout.item_goods_error_detail_label, flLabel, false);
                TextView textViewContent = textView.findViewById(R.id.tv_tag);
                textViewContent.setText(label);
                flLabel.addView(textView);
            }
        } else {
            flLabel.setVisibility(GONE);
        }
    }

    /**
     * Same flow as fillProblemDetailLabels but inflates the non-detail error label layout.
     */
    public static void fillProblemLabels(FlowLayout flLabel, List<WaybillGoods.ProblemFeedbackBean.ListBean> labels, Context context) {
        flLabel.removeAllViews();
        if (labels != null && labels.size() != 0) {
            flLabel.setVisibility(VISIBLE);
            Set<String> addedLabels = new HashSet<>();
            for (int k = 0; k < labels.size(); k++) {
                String label = labels.get(k).getContent();
                addedLabels.add(label);
                View textView;
                textView = LayoutInflater.from(context).inflate(R.layout.item_goods_error_label, flLabel, false);
                TextView textViewContent = textView.findViewById(R.id.tv_tag);
                textViewContent.setText(label);
                flLabel.addView(textView);
            }
        } else {
            flLabel.setVisibility(GONE);
        }
    }

    /**
     * Builds coloured outline tags from promotion items, using the label name as text.
     */
    public static void fillPromotionLabels(FlowLayout flLabel, List<PromotionItem> labels, Context context) {
        flLabel.removeAllViews();
        if (labels != null && labels.size() != 0) {
            flLabel.setVisibility(VISIBLE);
            Set<String> addedLabels = new HashSet<>();
            for (int k = 0; k < labels.size(); k++) {
                PromotionItem item = labels.get(k);
                String label = item.getLabelName();
                // The first occurrence of a label name wins, and later items with the same name
                // are skipped.
                if (addedLabels.contains(label)) {
                    continue;
                }
                // Ids 6 and 24 are never drawn here and do not reserve their name.
                if (item.getId() == 6 || item.getId() == 24) {
                    continue;
                }
                // The name is recorded before the colour check, so a colourless first item still
                // blocks later items with the same name.
                addedLabels.add(label);
                View textView;
                textView = LayoutInflater.from(context).inflate(R.layout.item_goods_detail_label, flLabel, false);
                TextView textViewContent = textView.findViewById(R.id.tv_tag);
                String color = item.getColor();
                // The view was inflated with attachToRoot false, so skipping here just discards it
                // without adding it.
                if (color == null) {
                    continue;
                }
                // Color.parseColor throws IllegalArgumentException for an unparsable string, which
                // ends the whole fill call.
                textViewContent.setTextColor(Color.parseColor(color));
                // Outlined rounded rectangle with a 6dp corner radius, a 2-pixel stroke in the
                // label colour and a transparent fill.
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setCornerRadius(DensityUtils.dpToPx(context, 6));
                gradientDrawable.setStroke(2, Color.parseColor(color));
                gradientDrawable.setColor(Color.TRANSPARENT);
                textViewContent.setBackground(gradientDrawable);
                textViewContent.setText(label);
                flLabel.addView(textView);
            }
        } else {
            flLabel.setVisibility(GONE);
        }
    }

    /**
     * Same rules as fillPromotionLabels, except the abbreviation is the text, id 241 is also
     * skipped and the cart label layout is used.
     */
    public static void fillGoodsLabels(XCFlowLayout flLabel, List<GoodsLabel> labels, Context context) {
        flLabel.removeAllViews();
        if (labels != null && labels.size() != 0) {
            flLabel.setVisibility(VISIBLE);
            Set<String> addedLabels = new HashSet<>();
            for (int k = 0; k < labels.size(); k++) {
                GoodsLabel item = labels.get(k);
                String label = item.getAbbreviation();
                if (addedLabels.contains(label)) {
                    continue;
                }
                if (item.getId() == 6 || item.getId() == 24 || item.getId() == 241) {
                    continue;
                }
                addedLabels.add(label);
                View textView;
                textView = LayoutInflater.from(context).inflate(R.layout.item_cart_new_label, flLabel, false);
                TextView textViewContent = textView.findViewById(R.id.tv_tag);
                String color = item.getColor();
                if (color == null) {
                    continue;
                }
                textViewContent.setTextColor(Color.parseColor(color));
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setCornerRadius(DensityUtils.dpToPx(context, 6));
                gradientDrawable.setStroke(2, Color.parseColor(color));
                gradientDrawable.setColor(Color.TRANSPARENT);
                textViewContent.setBackground(gradientDrawable);
                textViewContent.setText(label);
                flLabel.addView(textView);
            }
        } else {
            flLabel.setVisibility(GONE);
        }
    }

    /**
     * Uses the opposite filter: only ids 42 and 46 are drawn. The inflater and dp conversion take
     * their context from the layout itself.
     */
    public static void fillSpecialGoodsLabels(XCFlowLayout flLabel, List<GoodsLabel> labels) {
        flLabel.removeAllViews();
        if (labels != null && labels.size() != 0) {
            flLabel.setVisibility(VISIBLE);
            Set<String> addedLabels = new HashSet<>();
            for (int k = 0; k < labels.size(); k++) {
                GoodsLabel item = labels.get(k);
                String label = item.getAbbreviation();
                if (addedLabels.contains(label)) {
                    continue;
                }
                if (item.getId() == 42 || item.getId() == 46) {
                    addedLabels.add(label);
                    View textView;
                    textView = LayoutInflater.from(flLabel.getContext()).inflate(R.layout.item_cart_new_label, flLabel, false);
                    TextView textViewContent = textView.findViewById(R.id.tv_tag);
                    String color = item.getColor();
                    if (color == null) {
                        continue;
                    }
                    textViewContent.setTextColor(Color.parseColor(color));
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                    gradientDrawable.setCornerRadius(DensityUtils.dpToPx(flLabel.getContext(), 6));
                    gradientDrawable.setStroke(2, Color.parseColor(color));
                    gradientDrawable.setColor(Color.TRANSPARENT);
                    textViewContent.setBackground(gradientDrawable);
                    textViewContent.setText(label);
                    flLabel.addView(textView);
                }
            }
        } else {
            flLabel.setVisibility(GONE);
        }
    }

    /**
     * Keeps only ids 6, 24 and 241, the ids the goods fill methods skip, in list order.
     */
    public static void showSpecialLabelList(RecyclerView recyclerView, int source, List<GoodsLabel> list) {
        List<GoodsLabel> filterList = new ArrayList<>();
        for (GoodsLabel goodsLabel : list) {
            if (goodsLabel.getId() == 6 || goodsLabel.getId() == 24 || goodsLabel.getId() == 241) {
                filterList.add(goodsLabel);
            }
        }
        // The adapter is created only once, with the first source passed. Later calls reuse it, so
        // a different source does not change an existing adapter.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(new GoodsTopLabelAdapter(source));
        }
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // If another adapter type is already attached, the filtered list is not applied.
        if (adapter instanceof GoodsTopLabelAdapter) {
            ((GoodsTopLabelAdapter) adapter).setList(filterList);
        }
    }

}
