/*
 * Shared-preference key names for login and account values; LoginInfo reads and writes the user,
 * member-id and token keys.
 */
package com.example.ty_control.constant;

public class Constants {
    //判断账号是否登录
    public static final String SP_KEY_USER = "SP_KEY_USER";//全账号
    public static final String SP_KEY_TRUENAME = "SP_KEY_TRUENAME";//名字
    public static final String SP_KEY_MEMBERID = "SP_KEY_MEMBERID";//id
    public static final String SP_KEY_TOKEN = "SP_KEY_TOKEN";//登录成功token

    /**
     * Keys for the role, enterprise name and review status values.
     */
    public static final String SP_KEY_ROLE = "SP_KEY_ROLE";
    public static final String SP_KEY_ENTNAME = "SP_KEY_ENTNAME";
    public static final String SP_KEY_STATUS = "SP_KEY_STATUS";//企业的审核状态
}
