/*
 * Wraps greenrobot's default EventBus. register and unregister check the bus first, so repeated or
 * unmatched calls do nothing, and post and postSticky forward an EventMessage unchanged. It also
 * declares the int constants 1 to 18, some of which share a value.
 */
package com.example.utils;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {
    public static final int NOTIFICATION_JGUANG_MESSAGE = 1;   //极光推送

    public static final int BUILD_BACK = 2;   //添加完任务返回

    public static final int TASKLIST = 3;   //todo任务

    public static final int TASKLIST_INFO = 4;   //任务详情

    public static final int TARGETLIST_TYPE = 5;   //指标类型

    /**
     * Same value as TARGETLIST_TYPE, so code that compares only the int cannot tell these two
     * apart; PLANLIST_SELECT and TARGETLIST_SELECT likewise share 6.
     */
    public static final int PLANLIST_TYPE = 5;   //计划类型

    public static final int TARGETLIST_SELECT = 6;   //指标选择

    public static final int PLANLIST_SELECT = 6;   //计划选择

    public static final int PERSON_ASSESSMENT = 7;   //个人考核

    public static final int DEPT_ASSESSMENT = 8;   // 基层班组

    public static final int CALCULATE_DATE = 9;   //计算返回日期

    public static final int TargetManage = 10;   //指标管理返回

    public static final int TASKLIST_STR = 11;   //todo任务

    public static final int All_Knowledge_back = 12;   //知识库列表返回

    public static final int All_Knowledge_get = 13;   //传值

    public static final int test = 14;

    public static final int WorkBenchTaday = 15;   //工作台待办刷新

    public static final int All_Knowledge_sousuo = 16;   //知识库搜索结果

    public static final int Knowledge_sousuo_clear = 17;   //清除搜索历史

    public static final int workbenchTaday_time_event = 18;

    /**
     * The isRegistered check makes repeat calls harmless; EventBus would otherwise reject
     * registering the same subscriber twice.
     */
    public static void register(Object target) {
        EventBus bus = EventBus.getDefault();
        if (!bus.isRegistered(target)) {
            bus.register(target);
        }
    }

    /**
     * Unregistering an object that was never registered becomes a no-op.
     */
    public static void unregister(Object target) {
        EventBus bus = EventBus.getDefault();
        if (bus.isRegistered(target)) {
            bus.unregister(target);
        }
    }

    public static void post(EventMessage event) {
        EventBus.getDefault().post(event);
    }

    /**
     * The bus keeps the latest sticky event of each class, so a subscriber that registers later
     * still receives it.
     */
    public static void postSticky(EventMessage event) {
        EventBus.getDefault().postSticky(event);
    }

}
