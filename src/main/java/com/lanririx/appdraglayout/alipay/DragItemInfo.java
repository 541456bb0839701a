package com.lanririx.appdraglayout.alipay;

/**
 * DragItem基本信息接口
 */
public interface DragItemInfo<D> {

    /**
     * DragItem是否可拖动
     */
    boolean isDrag();


    /**
     * 设置DragItem是否可拖动
     */
    void setDrag(boolean drag);


    /**
     * DragItem是否显示
     */

    boolean isVisible();


    /**
     * 设置DragItem是否显示
     */

    void setVisible(boolean visible);

    /**
     * 获取泛型数据
     */
    D getData();
}
