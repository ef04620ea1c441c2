/*
 * Builds its Banner in code rather than from a layout and backs it with advItems. setAdvItems
 * works both before and after the view exists. Before onCreateView, the list is only held and is
 * picked up when the banner is made. After it, the list is pushed with setDatas. The banner is
 * GONE whenever the list is empty.
 */
package ui.banner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gardevan.yyg.bean.base.AdvItem;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import home.adapter.AdvBannerAdapter;

/**
 * An ad banner placed in a screen's fragment_adv frame: the screens hand it their AdvItems through
 * setAdvItems, and a tap opens the item. GoldCoinChangeActivity creates it and shows only the list.
 */
public class BannerFragment extends Fragment {
    public Banner banner;
    /**
     * Starts non-null so onCreateView works even if setAdvItems was never called.
     */
    public List<AdvItem> advItems = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        banner = new Banner(inflater.getContext());
        banner.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (100 * getResources().getDisplayMetrics().density)));
        // The adapter gets the list held at this moment; later lists arrive through setDatas.
        banner.setAdapter(new AdvBannerAdapter(inflater.getContext(), advItems));
        banner.setIndicator(new CircleIndicator(inflater.getContext()));
        banner.setVisibility(advItems.isEmpty() ? View.GONE : View.VISIBLE);
        return banner;
    }

    public void setAdvItems(List<AdvItem> items) {
        // Null becomes an empty list, so the isEmpty checks here and in onCreateView always have a
        // list. Any other list is kept as given, not copied.
        advItems = items == null ? new ArrayList<>() : items;
        // Null until onCreateView has run, in which case the list is only stored.
        if (banner != null) {
            banner.setDatas(advItems);
            banner.setVisibility(advItems.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    public static BannerFragment newInstance() {
        Bundle args = new Bundle();
        BannerFragment fragment = new BannerFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
