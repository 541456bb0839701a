/*
 * Smoke test that starts every activity listed in STARTS on one signed-in phone and reports all
 * that fail in a single run. Each entry is a class name followed by space-separated key=value
 * extras, appended to the phone's start command. An entry fails when the start reports an error or
 * leaves no activity in front, and its message carries the phone's error. The phone is closed
 * after each entry.
 */
package com.example.ty_control;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.host.Phone;

/**
 * Every registered activity starts with the extras it reads, signed in. The screens that take a
 * whole bean as an extra (AnnexListActivity, CalculateResultActivity, EditTargetApplyActivity,
 * SelectIndexActivity, TargetHistoryDetailActivity, TargetValueDetailActivity,
 * PlanTaskDetailActivity) are started by their jobs' tests; the tabs by HomeTest.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {

    /**
     * Prefixed values such as l:3 are numeric extras. The l: prefix matches the long that
     * AddressBookTest puts directly into the Intent for PersonnelDetailActivity (3L under id). An
     * activity may be listed more than once to cover different extras, as
     * SelectionConditionsActivity is with type 1 and type 4.
     */
    private static final String[] STARTS = {
            "SplashActivity", "GuideActivity", "LoginActivity", "WorkbenchActivity", "MainActivity",
            "AboutUsActivity", "BasicInformationActivity", "WebActivity type=i:1", "MoreAppActivity", "EditMoreAppActvity",
            "NoticeDetailActivity id=i:1",
            "PersonnelDetailActivity id=l:3", "DeptPersonnelDetailActivity memberId=l:3", "DeptDetailActivity deptId=l:5",
            "OrganizationDetailActivity deptId=i:5", "PostDetailActivity pid=i:2",
            "TaskListActivity", "TaskRoutineListActivity sourceId=i:1 nature=i:1 sum=i:1 title=巡检 work=巡检 frequency=每日 time=09:00",
            "TaskEventDetailActivity id=i:1 title=巡检", "TaskEventsListActivity categoryId=i:1", "TaskWorkDetailActivity id=i:1",
            "TaskCruxDetailActivity id=i:1", "TaskHistoryRecordActivity jobId=i:1 jobType=i:1 taskName=巡检 natureName=常规",
            "TaskHistoryRemarksActivity sourceId=i:1 sourceType=i:1",
            "TargetManageListActivity", "TargetManageDetailActivity aimId=i:1 status=i:1 isAccept=i:0 aimName=目标 aimStatusName=待下发",
            "ApplyDetailActivity aimId=i:1 indexId=i:1 memberId=i:1 IndexName=营业收入",
            "PlanSchemeListActivity", "PlanSchemeDetailActivity id=i:1 grade=i:1 number=i:1",
            "AssessmentListActivity", "AssessmentPersonalDetailActivity kpiId=l:1", "AssessmentDeptDetailActivity kpiId=l:1",
            "AssessmentAppeaRecordActivity kpiId=l:1", "KnowledgeCenterActivity",
            "ReportListActivity", "SelectDateAvtivity", "NewDayReportActivity date=2026-12-16", "SelectTaskListActvity type=i:1",
            "SelectDeptActivity", "DayReportDetailActivity reportId=i:1", "WeekReportListActivity", "WeekReportDetailActivity reportId=i:1",
            "MonthReportListActivity", "MonthReportDetailActivity reportId=i:1", "NewWeekReportActivity",
            "TaskManageActivity", "TaskDetailActivity taskId=i:1", "TargetManageActivity", "TargetListActivity type=i:1",
            "SelectionConditionsActivity type=i:1", "SelectionConditionsActivity type=i:4", "PlanManageActivity", "PlanListActivity type=i:1",
            "PlanDetailActivity planId=i:1 generatePlan=i:0", "AssessmentManageActivity", "PersonAssessmentActivity",
            "DeptAssessmentListActivity", "DeptAssessmentDetailActivity deptId=1 deptName=运营部 deptMonth=2026-11",
            "ComplaintListActivity", "ComplaintDetailActivity status=5", "IncidentReportedListActivity",
            "IncidentReportedDetailActicity", "IncidentReportedActivity",
            "PayResultActivity amount=128.00 address=示例小区 date=2026-12", "HouseBindingActivity build=1栋 unit=1单元 room=101",
            "SelecetHouseListActivity type=i:1", "SelectBuildingNumberActivity type=i:1", "SelectUnitActivity build=1栋", "SelectMonthActivity",
            "PlugMainActivity", "ParkInfoActivity", "PlugHouseInfoActivity", "PlugOrderListActivity", "PlugOwnerInfoActivity",
    };

    @Test
    public void everyActivityStarts() {
        Phone p = TestPhone.signedIn(1);
        List<String> failed = new ArrayList<>();
        for (String start : STARTS) {
            // Both checks are needed. A start that raises no error still fails if nothing is left
            // in front.
            if (p.run("start " + start).error != null || p.activity() == null) {
                failed.add(start + ": " + p.error);
            }
            // Closed after every entry, passed or failed, before the next start.
            p.close();
        }
        // The message puts every failed entry on its own line, so one run lists them all. An empty
        // list passes.
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
