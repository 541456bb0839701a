// A small stand-in for the MagicIndicator library, written from this app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/**
 * The mark CommonNavigator draws under the selected title (implemented by Views).
 */
public interface IPagerIndicator {
    /** The bounds of each title view, in the indicator's coordinates, after every layout. */
    void onPositionDataProvide(List<Rect> titleBounds);

    void onPageSelected(int position);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
