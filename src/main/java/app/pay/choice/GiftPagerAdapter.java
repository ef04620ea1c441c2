/*
 * Pages a gift list four at a time for a ViewPager. instantiateItem inflates a page, fills its
 * PagerView with that page's slice of gifts plus orderId, and adds it to the container;
 * destroyItem removes the page again.
 */
package app.pay.choice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.gardevan.yyg.bean.common.ExchangeBean;
import com.gardevan.yyg.module.pay.views.PagerView;
import com.hz.purchase.R;

import app.util2.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class GiftPagerAdapter extends PagerAdapter {


    public Context context;
    public List<ExchangeBean.GiftBean> gifts;
    public String orderId;

    public GiftPagerAdapter(Context context, String orderId, List<ExchangeBean.GiftBean> gifts) {
        this.context = context;
        this.orderId = orderId;
        this.gifts = gifts;
    }

    // four gifts per page, last page may be partial
    @Override
    public int getCount() {
        // Rounds up: 10 gifts give 10/4 = 2 full pages plus 1 for the remaining two, so 3; 8 gifts
        // give exactly 2, and an empty list gives 0.
        if(gifts.size()%4==0) {
            return gifts.size() / 4;
        }else{
            return gifts.size()/4+1;
        }
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page's root view as its key, so comparing identity is
        // enough.
        return arg0 == arg1;
    }


    @Override
    public void destroyItem(ViewGroup view, int position, Object object) {
        view.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "err";
    }


    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_viewpage_exchange,view,false);
        PagerView pagerView = rootView.findViewById(R.id.page_view);
        pagerView.setPadding(DensityUtils.dpToPx(context,12.5f),0,DensityUtils.dpToPx(context,12.5f),0);
        List<ExchangeBean.GiftBean> listBeans = new ArrayList<>();
        // The slice runs from position*4 up to, but not including, (position+1)*4 and stops at
        // gifts.size(); page 2 of 10 gifts takes indices 8 and 9.
        for(int i = position*4;i<(position+1)*4&&i<gifts.size();i++){
            listBeans.add(gifts.get(i));
        }
        pagerView.setOutData(0,listBeans,true,"");
        pagerView.setOrderId(orderId);
        view.addView(rootView);
        return rootView;
    }

}
