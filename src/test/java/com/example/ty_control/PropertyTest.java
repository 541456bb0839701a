/*
 * Opens property screens directly by activity name while signed out, and checks complaint details
 * and rating, incident form validation, house binding after a payment, and expanding order rows.
 */
package com.example.ty_control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.example.ty_control.module.home.ComplaintDetailActivity;
import com.example.ty_control.module.home.ComplaintListActivity;
import com.example.ty_control.module.home.IncidentReportedActivity;
import com.example.ty_control.module.identification.HouseBindingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.host.Phone;

/** L1 complaints and incidents, L2 fee payment and house binding, L3 property dashboards. */
@RunWith(RobolectricTestRunner.class)
public class PropertyTest {

    @Test
    public void complaintDetailShowsItsFlowAndTakesAnEvaluation() {
        // Complaint row 1's detail shows a cancel button.
        Phone p = TestPhone.signedOut().run("start ComplaintListActivity").run("item recyclerView 1");
        assertEquals(View.VISIBLE, p.find("tv_cancel").getVisibility());
        p.run("back").run("item recyclerView 3");
        assertEquals(ComplaintDetailActivity.class, p.activity().getClass());
        assertTrue(p.screen().contains("维修人 张三"));
        // Confirms the complaint, then picks the good rating. The toast shows 2 for that choice,
        // and confirming the dialog returns to the list.
        p.run("click st_confim").run("click rb_good");
        assertEquals("2", ShadowToast.getTextOfLatestToast());
        p.run("click 确定");
        assertEquals(ComplaintListActivity.class, p.activity().getClass());
        // Each status tab lists the complaints of its status alone.
        p.run("swipe viewpager 5");
        assertTrue(p.screen().contains("[0] \"投诉5\""));
        assertFalse(p.screen().contains("\"投诉1\""));
    }

    @Test
    public void anIncidentReportNeedsItsFields() {
        Phone p = TestPhone.signedOut().run("start IncidentReportedListActivity").run("click iv_add");
        // Submitting an empty incident form fails first on the event type, and the form stays
        // open.
        p.run("click st_commit");
        assertEquals("请选择事件类型", ShadowToast.getTextOfLatestToast());
        assertEquals(IncidentReportedActivity.class, p.activity().getClass());
    }

    @Test
    public void aPaidHouseIsBoundThroughBuildingUnitAndRoom() {
        // The pay result screen takes the amount, address and month as extras given in the start
        // command.
        Phone p = TestPhone.signedOut().run("start PayResultActivity amount=128.00 address=示例小区 date=2026-12");
        // After the dialog is confirmed, the four list taps pick positions 0, 1, 0 and 2 in turn,
        // which leads to the binding form for 二栋一单元201室.
        p.run("click common_dialog_confirm_tv").run("click rl_select_address").run("item recyclerView 0")
                .run("item recyclerView 1").run("item recyclerView 0").run("item recyclerView 2");
        assertEquals(HouseBindingActivity.class, p.activity().getClass());
        assertTrue(p.screen().contains("二栋一单元201室"));
        // Submitting with no real name entered is refused with a toast.
        p.run("click st_commit");
        assertEquals("请输入您的真实姓名", ShadowToast.getTextOfLatestToast());
        p.run("click rl_house_relationship").run("click 租户").run("click 确定")
                .run("type et_house_name 王强").run("type et_mobile 13800000003").run("type et_id_number 420100199001011234")
                .run("click st_commit");
        assertTrue(p.screen().contains("您身份验证消息已经通知"));
    }

    @Test
    public void orderRowsExpandOneAtATime() {
        // Tapping row 0 shows its linearlayout, and tapping it again hides it.
        Phone p = TestPhone.signedOut().run("start PlugOrderListActivity").run("item recyclerView 0");
        assertEquals(View.VISIBLE, p.find("linearlayout").getVisibility());
        p.run("item recyclerView 0");
        assertEquals(View.GONE, p.activity().findViewById(R.id.linearlayout).getVisibility());
        // The plug main screen shows the property management entry.
        p.run("start PlugMainActivity");
        assertTrue(p.screen().contains("物业管理"));
    }
}
