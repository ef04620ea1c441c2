// Stand-in for MagicIndicator's IPagerNavigator: what a MagicIndicator shows and drives.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    /** Builds the titles and the indicator again from the adapter. */
    void notifyDataSetChanged();
}
