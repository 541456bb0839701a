// A small stand-in for the MagicIndicator library, written from this app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * A tab title shown by CommonNavigator (implemented by Views); told when its page is selected or
 * another one is.
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
