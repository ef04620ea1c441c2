/*
 * Builds the looping advertisement pager: each page inflates an image view, loads its AdvItem
 * image with a default placeholder, and stores the item as the view's tag. One shared click
 * listener reads that tag back and passes the item to GoodsNavigator, so the adapter keeps no
 * position-to-item map of its own. getRealCount gives LoopPagerAdapter the size of advItems, and
 * LoopPagerAdapter supplies toRealPosition to turn pager positions into list indexes.
 */
package app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.pager.LoopPagerAdapter;
import app.api.request.ImageLoadUtils;
import app.shop.core.util.GoodsNavigator;

import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.bean.base.AdvItem;
import com.hz.purchase.R;

import java.util.List;

public class AdvPagerAdapter extends LoopPagerAdapter implements View.OnClickListener {

    public Context context;
    /**
     * This is the caller's own list, not a copy, so getRealCount always reads its current size.
     */
    public List<AdvItem> advItems;

    public AdvPagerAdapter(Context context, List<AdvItem> advItems) {
        this.context = context;
        this.advItems = advItems;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view that instantiateItem added to the container.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView;
        ImageView ivImage;
        itemView = LayoutInflater.from(context).inflate(R.layout.item_viewpage_base_adv, container, false);
        ivImage = (ImageView) itemView.findViewById(R.id.iv_img);
        // Turns the pager position into an index into advItems. A negative result takes the null
        // return below, and no view is added.
        int index = toRealPosition(position);
        if (index >= 0) {
            AdvItem advItem = advItems.get(index);
            ImageLoadUtils.loadImageWithPlaceholders(ivImage, advItem.getImg(), R.drawable.icon_adv_default, R.drawable.icon_adv_default);
            // The tag carries the item so that the one shared onClick can tell which advertisement
            // was tapped.
            ivImage.setTag(advItem);
            ivImage.setOnClickListener(this);
            container.addView(itemView);
            return itemView;
        }
        return null;
    }

    //// ---Navigation 跳转
    @Override
    public void onClick(View v) {
        // Returns early when MyApp reports a rapid click. Any exception from the cast or from
        // navigation is swallowed, so a tag that is not an AdvItem does nothing.
        if (MyApp.getInstance().isRapidClick()) return;
        try {
            AdvItem data = (AdvItem) v.getTag();
            GoodsNavigator.dispatchAdvItem(context, data);
        } catch (Exception ignored) {
        }
    }

    @Override
    public int getRealCount() {
        return advItems.size();
    }

}
