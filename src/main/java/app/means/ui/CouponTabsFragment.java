/*
 * Hosts three coupon lists, for status 0, 1 and -1, behind a radio-group tab bar and shows one at
 * a time in a child container. The view is inflated once and kept. After inflation, the lists are
 * created, the check listener is attached and the first radio button is checked, which fires the
 * listener and places the first list.
 */
package app.means.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.hz.purchase.R;

public class CouponTabsFragment extends Fragment {
    public View rootView;
    public RadioGroup tabGroup;
    public Fragment availableFragment;
    public Fragment usedFragment;
    public Fragment expiredFragment;

    public static CouponTabsFragment newInstance() {
        Bundle args = new Bundle();
        CouponTabsFragment fragment = new CouponTabsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached in rootView, so when the view is created again the cached
        // one is returned and the tabs and fragments are not rebuilt.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_means_coupon, container, false);
            initViews();
            setupListeners();
            // This must run after setupListeners; checking the first button is what triggers the
            // first switchTab call.
            selectFirstTab();
        }
        return rootView;
    }

    public final void initViews() {
        tabGroup = rootView.findViewById(R.id.radio_group);
        // Each list is created once and reused on every switch, so its arguments and status stay
        // fixed.
        availableFragment = CouponListFragment.newInstance(0);
        usedFragment = CouponListFragment.newInstance(1);
        expiredFragment = CouponListFragment.newInstance(-1);
    }

    public final void setupListeners() {
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_1:
                        switchTab(availableFragment);
                        break;
                    case R.id.rb_2:
                        switchTab(usedFragment);
                        break;
                    case R.id.rb_3:
                        switchTab(expiredFragment);
                        break;
                }
            }
        });
    }

    public final void selectFirstTab() {
        RadioButton firstTab = (RadioButton) tabGroup.getChildAt(0);
        firstTab.setChecked(true);
    }

    public void switchTab(Fragment targetFragment) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes whatever is in the container and adds the target, so only one list is
        // attached at a time.
        transaction.replace(R.id.fragment_coupon, targetFragment).commit();
    }
}
