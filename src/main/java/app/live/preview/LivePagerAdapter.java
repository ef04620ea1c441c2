package app.live.preview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import b.p.a.n_2;

import java.util.List;

public class LivePagerAdapter extends n_2 {
    private List<String> titles;
    private List<Fragment> fragments;

    /**
     * Both lists are kept by reference. Titles must be at least as long as fragments, since titles
     * are read by the same positions.
     */
    public LivePagerAdapter(@NonNull FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public void b(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.b(container, position, object);
    }

    @Override
    public int e() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence g(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment v(int i) {
        return fragments.get(i);
    }

    @Override
    public long w(int position) {
        // The id is the fragment's hashCode, so it follows the fragment object rather than its
        // slot.
        return fragments.get(position).hashCode();
    }

    @Override
    public int f(@NonNull Object object) {
        return -2; // POSITION_NONE
    }
}
