package ui.banner;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The banner part of the gold-coin exchange screen; GoldCoinChangeActivity creates it and shows
 * only the list, so it holds no view.
 */
public class BannerFragment extends Fragment {

    public static BannerFragment newInstance() {
        Bundle args = new Bundle();
        BannerFragment fragment = new BannerFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
