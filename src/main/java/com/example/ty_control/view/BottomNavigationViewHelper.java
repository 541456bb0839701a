/*
 * Makes every item in a bottom navigation bar always show its text label by changing the label
 * mode on the bar's menu view and rebuilding that menu.
 */
package com.example.ty_control.view;

import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

public class BottomNavigationViewHelper {

    public static  void removeNavigationShiftMode(BottomNavigationView view){
        // 拿到底部菜单的子view，底部菜单是以BottomNavigationMenuView形式存在的
        BottomNavigationMenuView menuView = (BottomNavigationMenuView)view.getChildAt(0);
        // 所有菜单项始终显示文字标签，然后重建菜单
        menuView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        // Rebuilding recreates the item views so they pick up the new label mode.
        menuView.buildMenuView();
    }
}
