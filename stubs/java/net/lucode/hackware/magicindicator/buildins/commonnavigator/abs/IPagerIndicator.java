// Stand-in for MagicIndicator's IPagerIndicator: the mark under the titles of a CommonNavigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** The bounds of each title, in the indicator's coordinates. */
    void onPositionDataProvide(List<PositionData> dataList);
}
