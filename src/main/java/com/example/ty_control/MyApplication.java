package com.example.ty_control;

import com.example.ty_control.entity.result.UserBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Application (registered in the manifest): holds the signed-in user and the image list
 * shared by the photo screens.
 */
public class MyApplication extends BaseApplication {

    /**
     * The signed-in user, set from getUser on the workbench and home screens.
     */
    public static UserBean.DataBean UserData;

    /**
     * Image URLs or paths shown by the photo grids; an empty entry is the "add" slot.
     */
    public static List<String> tempSelectBitmapNew = new ArrayList<>();
}
