/*
 * Holds the data for one draggable app entry. value is the title, iconUrl is the icon address
 * (read and written through the picUrls accessors), and applicationUrl, invalidIconUrl, status,
 * operatorId and levelSort are plain fields. It carries a visible flag that DefaultDragItemView
 * maps to VISIBLE or INVISIBLE. isDrag reports false whatever setDrag is given, and getData
 * returns the object itself.
 */
package com.example.ty_control.view.aliview;

import com.lanririx.appdraglayout.alipay.DragItemInfo;

public class ItemInfo implements DragItemInfo<ItemInfo> {
    public int position;
    public int operatorId;
    public int levelSort;
    public String value;
    public String invalidIconUrl;
    public int status;

    public String applicationUrl;
    public String iconUrl;

    /**
     * Starts true, so a newly built item is shown until setVisible(false) is called.
     */
    private boolean isVisible = true;

    /**
     * picUrls is stored in iconUrl. position, operatorId and levelSort keep their default of 0
     * until set.
     */
    public ItemInfo(boolean isApply, String value, String picUrls, String applicationUrl, String invalidIconUrl, int status) {
        this.value = value;
        this.iconUrl = picUrls;
        this.applicationUrl = applicationUrl;
        this.invalidIconUrl = invalidIconUrl;
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInvalidIconUrl() {
        return invalidIconUrl;
    }

    public void setInvalidIconUrl(String invalidIconUrl) {
        this.invalidIconUrl = invalidIconUrl;
    }

    public int getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(int operatorId) {
        this.operatorId = operatorId;
    }

    public int getLevelSort() {
        return levelSort;
    }

    public void setLevelSort(int levelSort) {
        this.levelSort = levelSort;
    }

    /**
     * Returns iconUrl, the field the constructor filled from its picUrls argument.
     */
    public String getPicUrls() {
        return iconUrl;
    }

    public void setPicUrls(String picUrls) {
        this.iconUrl = picUrls;
    }

    public String getApplicationUrl() {
        return applicationUrl;
    }

    public void setApplicationUrl(String applicationUrl) {
        this.applicationUrl = applicationUrl;
    }

    @Override
    public void setDrag(boolean dragAble) {

    }

    /**
     * Returns false regardless of any earlier setDrag call, because that setter stores nothing.
     */
    @Override
    public boolean isDrag() {
        return false;
    }

    @Override
    public boolean isVisible() {
        return isVisible;
    }

    @Override
    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    /**
     * The item is its own payload, so changes made through getData() change this object.
     */
    @Override
    public ItemInfo getData() {
        return this;
    }
}
