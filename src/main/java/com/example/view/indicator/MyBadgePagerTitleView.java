package com.example.view.indicator;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

/**
 * Badge tab title that also tells a ChangeBadgePosition callback whenever its tab becomes
 * selected or deselected, so the caller can set the badge rules for that state.
 */
public class MyBadgePagerTitleView extends BadgePagerTitleView {
    private ChangeBadgePosition changeBadgePosition;

    /**
     * Told the tab's new selection state after the inner title has been updated.
     */
    public interface ChangeBadgePosition {
        void onSelectedChanged(boolean selected);
    }

    public MyBadgePagerTitleView(Context context) {
        super(context);
    }

    public void setChangeBadgePosition(ChangeBadgePosition changeBadgePosition) {
        this.changeBadgePosition = changeBadgePosition;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        if (changeBadgePosition != null) {
            changeBadgePosition.onSelectedChanged(true);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        if (changeBadgePosition != null) {
            changeBadgePosition.onSelectedChanged(false);
        }
    }
}
