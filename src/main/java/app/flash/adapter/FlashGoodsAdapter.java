/*
 * Shows one flash-sale session as a mixed list. getItemViewType picks each row's type from the
 * class of its entry in data, and onCreateViewHolder inflates a matching layout and holder.
 * onBindViewHolder then fills that holder from the same entry. Goods rows open the detail screen
 * or the add-to-cart dialog, and section rows hold a nested two-column grid whose taps go through
 * GoodsNavigator. The back-to-top row calls whatever listener setOnTopClickListener last stored.
 */
package app.flash.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.common.SeckilTitle;
import com.gardevan.yyg.bean.goods.FlashGoods;
import com.gardevan.yyg.module.goods.FlashGoodsDetailActivity;
import com.hz.purchase.R;

import java.util.ArrayList;
import java.util.List;

import app.api.request.ImageLoadUtils;
import app.flash.dialog.FlashAddCartDialog;
import app.shop.core.util.GoodsNavigator;
import app.util2.PriceFormatter;

/**
 * The flash-sale list of one session: a title row per section (SeckilTitle), its goods
 * (FlashGoods), the recommended sections (GoodsItem, shown as a grid of their items) and a last
 * row that scrolls back to the top.
 */
public class FlashGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes: each comes from the class of the row's entry, never from a field of it.
     */
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_GOODS = 2;
    public static final int TYPE_SECTION = 3;
    public static final int TYPE_TOP = 4;

    /**
     * The adapter's own list: setData copies into it, and getData hands out this same list, so a
     * change made through getData needs a notify call to show.
     */
    public List<Object> data = new ArrayList<>();
    public Context context;
    public View.OnClickListener topClickListener;

    public FlashGoodsAdapter(Context context) {
        this.context = context;
    }

    public void setOnTopClickListener(View.OnClickListener listener) {
        this.topClickListener = listener;
    }

    public List<Object> getData() {
        return data;
    }

    public void setData(List<Object> list) {
        // A null list clears the rows.
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = data.get(position);
        if (item instanceof SeckilTitle) {
            return TYPE_TITLE;
        } else if (item instanceof FlashGoods) {
            return TYPE_GOODS;
        } else if (item instanceof GoodsItem) {
            return TYPE_SECTION;
        }
        // Any other entry, a null one included since instanceof is false for null, becomes the
        // back-to-top row.
        return TYPE_TOP;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_TITLE) {
            return new TitleHolder(inflater.inflate(R.layout.item_flash_title, parent, false));
        } else if (viewType == TYPE_GOODS) {
            return new GoodsHolder(inflater.inflate(R.layout.item_flash_goods, parent, false));
        } else if (viewType == TYPE_SECTION) {
            return new SectionHolder(inflater.inflate(R.layout.item_flash_section, parent, false));
        }
        View view = inflater.inflate(R.layout.item_flash_top, parent, false);
        view.setOnClickListener(v -> {
            // The listener is read at click time, so one set after the rows exist still works.
            if (topClickListener != null) {
                topClickListener.onClick(v);
            }
        });
        // The top row has nothing to fill, and no branch of onBindViewHolder matches this holder.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = data.get(position);
        if (holder instanceof TitleHolder) {
            // type 1 gets the first heading and any other value the second.
            SeckilTitle title = (SeckilTitle) item;
            ((TitleHolder) holder).titleView.setText(title.type == 1 ? "极限秒杀" : "限时秒杀");
            ((TitleHolder) holder).descView.setText(title.desc);
        } else if (holder instanceof GoodsHolder) {
            ((GoodsHolder) holder).bind((FlashGoods) item);
        } else if (holder instanceof SectionHolder) {
            // A recycled holder keeps its nested adapter, and setList swaps in the new section's
            // items.
            GoodsItem section = (GoodsItem) item;
            ((SectionHolder) holder).titleView.setText(section.getName());
            ((SectionHolder) holder).adapter.setList(section.getItems());
        }
    }

    public static class TitleHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;

        public TitleHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }
    }

    /**
     * Inner, not static, so the click listeners can reach the adapter's context.
     */
    public class GoodsHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView nameView;
        public TextView specView;
        public TextView companyView;
        public TextView priceView;
        public TextView originalPriceView;
        public TextView buttonView;
        /**
         * The last bound item. The listeners read it when tapped, so after recycling they act on
         * the new goods and not the one first shown.
         */
        public FlashGoods goods;

        public GoodsHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_img);
            nameView = itemView.findViewById(R.id.tv_name);
            specView = itemView.findViewById(R.id.tv_guige);
            companyView = itemView.findViewById(R.id.tv_company);
            priceView = itemView.findViewById(R.id.tv_price);
            originalPriceView = itemView.findViewById(R.id.tv_original_price);
            buttonView = itemView.findViewById(R.id.tv_btn);
            // Set once here because paint flags stay on the view across rebinds.
            originalPriceView.setPaintFlags(originalPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            itemView.setOnClickListener(v -> FlashGoodsDetailActivity.start(context, goods));
            // The dialog needs an Activity; with any other context a tap does nothing.
            buttonView.setOnClickListener(v -> {
                // Only a running sale with stock left opens the add-to-cart dialog.
                if (goods.getGoingStatus() == 1 && goods.getQuantity() > 0 && context instanceof Activity) {
                    new FlashAddCartDialog((Activity) context, goods).show();
                }
            });
        }

        public void bind(FlashGoods goods) {
            this.goods = goods;
            ImageLoadUtils.loadImage(imageView, goods.getPicture());
            nameView.setText(goods.getName());
            specView.setText(goods.getSpecification());
            companyView.setText(goods.getManufacturerName());
            priceView.setText(PriceFormatter.formatYuanString(goods.getPrice()));
            originalPriceView.setText(PriceFormatter.formatYuan(goods.getOriginalPrice()));
            // goingStatus 0 shows the not-started label, disabled. Status 1 with quantity above 0
            // enables the buy button. Anything else falls to sold out; for example, status 1 with
            // quantity 0 gives the sold-out label and a disabled button.
            if (goods.getGoingStatus() == 0) {
                buttonView.setText("即将开始");
                buttonView.setEnabled(false);
            } else if (goods.getGoingStatus() == 1 && goods.getQuantity() > 0) {
                buttonView.setText("马上抢");
                buttonView.setEnabled(true);
            } else {
                buttonView.setText("已抢光");
                buttonView.setEnabled(false);
            }
        }
    }

    /**
     * Each holder builds its own grid and adapter once, and they are reused on every rebind.
     */
    public class SectionHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public FlashRecommendAdapter adapter = new FlashRecommendAdapter();

        public SectionHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            RecyclerView recyclerView = itemView.findViewById(R.id.rv_goods);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            recyclerView.setAdapter(adapter);
            // position counts within the nested adapter, so the item comes from it and not from
            // data.
            adapter.setOnItemClickListener((a, v, position) ->
                    GoodsNavigator.dispatchGoodsItem(context, adapter.getItem(position)));
        }
    }
}
