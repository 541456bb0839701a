/*
 * Declares the Retrofit HTTP endpoints the app uses to talk to its backend: login, user data,
 * daily, weekly and monthly reports, tasks, targets, plans, departments, knowledge files,
 * performance reviews and job rules. Each method returns an RxJava Observable that emits the
 * response decoded into its bean class. Most calls send a prebuilt RequestBody plus the caller's
 * token in the Authorization header. Relative paths resolve against the base URL of the Retrofit
 * instance, while the weather call goes to an absolute external URL with its own key query
 * parameter.
 */
package com.example.ty_control.net.request;

import com.example.ty_control.entity.AppData;
import com.example.ty_control.entity.DefaultBean;
import com.example.ty_control.entity.DeptBean;
import com.example.ty_control.entity.GuidePageData;
import com.example.ty_control.entity.HomeConfig;
import com.example.ty_control.entity.LoginResultData;
import com.example.ty_control.entity.NoticeListData;
import com.example.ty_control.entity.SendCodeData;
import com.example.ty_control.entity.StartPageData;
import com.example.ty_control.entity.UserInfoData;
import com.example.ty_control.entity.VersionData;
import com.example.ty_control.entity.WeatherBean;
import com.example.ty_control.entity.result.AllPlanListBean;
import com.example.ty_control.entity.result.AllTargetListBean;
import com.example.ty_control.entity.result.AssessmentBean;
import com.example.ty_control.entity.result.CalculateTargetBean;
import com.example.ty_control.entity.result.CycleTestBean;
import com.example.ty_control.entity.result.DayReportDetailBean;
import com.example.ty_control.entity.result.DeptFunctionBean;
import com.example.ty_control.entity.result.DeptPersonnelBean;
import com.example.ty_control.entity.result.DeptPersonnelDetailBean;
import com.example.ty_control.entity.result.DeptPersonnelPostBean;
import com.example.ty_control.entity.result.JobCommunicateDetailsBean;
import com.example.ty_control.entity.result.JobCommunicateListBean;
import com.example.ty_control.entity.result.JobDetailInfosBean;
import com.example.ty_control.entity.result.JobRuleCategoryListBean;
import com.example.ty_control.entity.result.MemberRulePageBean;
import com.example.ty_control.entity.result.MonthReportDetailBean;
import com.example.ty_control.entity.result.MonthReportListBean;
import com.example.ty_control.entity.result.NewsBean;
import com.example.ty_control.entity.result.NoticeDetailBean;
import com.example.ty_control.entity.result.PersonnerlDetailBean;
import com.example.ty_control.entity.result.PlanDetailBean;
import com.example.ty_control.entity.result.PlanHistoryChangeBean;
import com.example.ty_control.entity.result.PlanListBean;
import com.example.ty_control.entity.result.PlanReviewerBean;
import com.example.ty_control.entity.result.PlanSchemeListBean;
import com.example.ty_control.entity.result.PlanTargetDetailBean;
import com.example.ty_control.entity.result.PostWorkingStandardBean;
import com.example.ty_control.entity.result.RemarksBean;
import com.example.ty_control.entity.result.RoutineJobDetailBean;
import com.example.ty_control.entity.result.RoutineJobPageBean;
import com.example.ty_control.entity.result.TargetListBean;
import com.example.ty_control.entity.result.TargetManageDetailBean;
import com.example.ty_control.entity.result.TargetManageListBean;
import com.example.ty_control.entity.result.TaskAnnexListBean;
import com.example.ty_control.entity.result.TaskBean;
import com.example.ty_control.entity.result.TaskCruxListBean;
import com.example.ty_control.entity.result.TaskHistoryRecordBean;
import com.example.ty_control.entity.result.TaskInfoBean;
import com.example.ty_control.entity.result.TaskListBean;
import com.example.ty_control.entity.result.TaskProgressBean;
import com.example.ty_control.entity.result.TaskTypeBean;
import com.example.ty_control.entity.result.UserBean;
import com.example.ty_control.entity.result.WeekReportDetailBean;
import com.example.ty_control.entity.result.WeekReportListBean;
import com.example.ty_control.entity.result.allFileInfoBean;
import com.example.ty_control.entity.result.appealHistoryBean;
import com.example.ty_control.entity.result.appraiseDetailBean;
import com.example.ty_control.entity.result.appraiseListBean;
import com.example.ty_control.entity.result.findChildDepartmentBean;
import com.example.ty_control.entity.result.findDeviationReportBean;
import com.example.ty_control.entity.result.findWorkbenchBean;
import com.example.ty_control.entity.result.fsListBean;
import com.example.ty_control.entity.result.functionListBean;
import com.example.ty_control.entity.result.postDutyBean;
import com.example.ty_control.entity.result.queryRecordBean;
import com.example.view.calendar.DateDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface Interface {
    //登录接口
    @POST("control/user/login")
    Observable<LoginResultData> getLogin(@Body RequestBody requestBody);
    //获取用户信息
    @POST("cusApp/personalData/query")
    @FormUrlEncoded
    Observable<UserInfoData> getUserInfo(@Header("Authorization") String token,  @Field("id") String userId);
    //天气查询
    @GET("https://restapi.amap.com/v3/weather/weatherInfo?")
    Observable<WeatherBean> getWeather(@Query("city") String city, @Query("key") String key);
    //首页轮播图
    @POST("control/app/homePage/init")
    Observable<HomeConfig> getHomeConfig(@Header("Authorization") String token, @Body RequestBody requestBody);
    //启动页
    @POST("control/app/startPage/findStartPage")
    Observable<StartPageData> getStartPageData();
    //引导页
    @POST("control/app/guidePage/findGuidePage")
    Observable<GuidePageData> getGuidePage();
    //获取更多应用
    @POST("control/app/applicationConfigure/findMoreApp")
    Observable<AppData> getAppData(@Header("Authorization") String token, @Body RequestBody requestBody);
    //版本更新
    @POST("control/app/appEditionManage/checkEdition")
    Observable<VersionData> getAppVersion(@Header("Authorization") String token, @Body RequestBody requestBody);
    //添加常用应用
    @POST("control/app/applicationConfigure/addCommonUsedApp")
    Observable<DefaultBean> getUpdateApp(@Header("Authorization") String token, @Body RequestBody requestBody);
    //消息的获取  公告、通知、流程等
    @POST("control/app/homePage/findNewsAndNoticeList")
    Observable<NewsBean> getMessageData(@Header("Authorization") String token, @Body RequestBody requestBody);
    //首页任务列表
    @POST("control/report/daily/findTaskList")
    Observable<TaskBean> getTaskListByReport(@Header("Authorization") String token, @Body RequestBody requestBody);
     //修改用户信息
    @POST("control/sys/member/updataUserData")
    Observable<DefaultBean> getAlterData(@Header("Authorization") String token, @Body RequestBody requestBody);
    //日报详情
    @POST("control/report/daily-detail/findAppReport")
    Observable<DayReportDetailBean> getDayReportDetail(@Header("Authorization") String token, @Body RequestBody requestBody);
    //增加日报
    @POST("control/report/daily-detail/appAdd")
    Observable<DefaultBean> getAppAdd(@Header("Authorization") String token, @Body RequestBody requestBody);
    //日历数据
    @POST("control/report/daily/findAppDayRecordList")
    Observable<DateDataBean> getDateData(@Header("Authorization") String token, @Body RequestBody requestBody);
    //日报审核
    @POST("control/report/daily-detail/operateAppMyReviewReport")
    Observable<DefaultBean> examine(@Header("Authorization") String token, @Body RequestBody requestBody);
    //任务列表
    @POST("control/task/allTaskList")
    Observable<TaskListBean> getAllTaskList(@Header("Authorization") String token, @Body RequestBody requestBody);
    //我负责的任务列表
    @POST("control/task/directorListByMe")
    Observable<TaskListBean> getDirectorList(@Header("Authorization") String token, @Body RequestBody requestBody);
    //我创建的任务列表
    @POST("control/task/creatorListByMe")
    Observable<TaskListBean> getCreatorList(@Header("Authorization") String token, @Body RequestBody requestBody);
    //任务分类
    @POST("control/taskType/list")
    Observable<TaskTypeBean> getTaskType(@Header("Authorization") String token, @Body RequestBody requestBody);
    //查找部门列表
    @POST("control/sys/department/findChildDepartment")
    Observable<findChildDepartmentBean> getDeptData(@Header("Authorization") String token, @Body RequestBody requestBody);
    //任务进展
    @POST("control/task/queryTaskProgressByTaskId")
    Observable<TaskProgressBean> getTaskEvolve(@Header("Authorization") String token, @Body RequestBody requestBody);
    //任务附件
    @POST("control/task/queryTaskAnnexListByTaskId")
    Observable<TaskAnnexListBean> getTaskAnnexList(@Header("Authorization") String token, @Body RequestBody requestBody);
    //任务详情
    @POST("control/task/info")
    Observable<TaskInfoBean> getTaskInfo(@Header("Authorization") String token, @Body RequestBody requestBody);
    //查询用户信息及权限角色
    @POST("control/sys/member/getUser_PermissionId_role")
    Observable<UserBean> getUser(@Header("Authorization") String token, @Body RequestBody requestBody);
    //查询部门指标记录
    @POST("control/aim/aimDeptIndex/queryRecordApp")
    Observable<queryRecordBean> queryRecordApp(@Header("Authorization") String token, @Body RequestBody requestBody);
    //获取每月周汇总信息
    @POST("control/report/week-detail/getAppPersonWeeksInMonthsInfos")
    Observable<WeekReportListBean> getWeekReportList(@Header("Authorization") String token, @Body RequestBody requestBody);
    //获取周报详情
    @POST("control/report/week-detail/findAppReport")
    Observable<WeekReportDetailBean> getWeekReportDetail(@Header("Authorization") String token, @Body RequestBody requestBody);
    //获取个人每月汇总信息
    @POST("control/report/month-detail/getAppPersonMonthsInfos")
    Observable<MonthReportListBean> getMonthReportList(@Header("Authorization") String token, @Body RequestBody requestBody);
    //获取月报详情
    @POST("control/report/month-detail/findAppReport")
    Observable<MonthReportDetailBean> getMonthReportDetail(@Header("Authorization") String token, @Body RequestBody requestBody);
    //获取验收指标列表
    @POST("control/target/target/findAppAcceptTargetListPage")
    Observable<TargetListBean> getAcceptTargetList(@Header("Authorization") String token, @Body RequestBody requestBody);
    //获取我的指标列表
    @POST("control/target/target/findAppTargetList")
    Observable<TargetListBean> getMyTargetList(@Header("Authorization") String token, @Body RequestBody requestBody);
    //获取所有指标列表
    @POST("control/target/target/queryAllTargetListPage")
    Observable<AllTargetListBean> getAllTargetList(@Header("Authorization") String token, @Body RequestBody requestBody);
    //获取审批指标列表
    @POST("control/target/target/findAppApproverTargetList")
    Observable<TargetListBean> getExamineTargetList(@Header("Authorization") String token, @Body RequestBody requestBody);
    //获取我的计划列表
    @POST("control/matter/plan/findAppPlanList")
    Observable<PlanListBean> getMyPlanList(@Header("Authorization") String token, @Body RequestBody requestBody);
    //获取审批计划列表
    @POST("control/matter/plan/findAppApproverPlanList")
    Observable<PlanListBean> getExaminePlanList(@Header("Authorization") String token, @Body RequestBody requestBody);
    //查找指标值计算
    @POST("control/aim/groupIndex/getAimCalculationApp")
    Observable<CalculateTargetBean> getCalculateTargetValue(@Header("Authorization") String token, @Body RequestBody requestBody);
    //获取部门人员列表
    @POST("control/sys/department/findAppDeptWithRemList")
    Observable<DeptPersonnelBean> getPersonnelList(@Header("Authorization") String token, @Body RequestBody requestBody);
    //根据userId获取部门人员详情信息
    @POST("control/sys/member/getUserData")
    Observable<PersonnerlDetailBean> getPersonnerlDetail(@Header("Authorization") String token, @Body RequestBody requestBody);
    //获取部门人员详情
    @POST("control/sys/member/toUpdate")
    Observable<DeptPersonnelDetailBean> getDeptPersonnelDetail(@Header("Authorization") String token, @Body RequestBody requestBody);
    //查找部门列表
    @POST("control/sys/department/deptWithRemList")
    Observable<DeptBean> getDeptList(@Header("Authorization") String token, @Body RequestBody requestBody);
    //查找指标详细
    @POST("control/aim/manage/findAimDetail")
    Observable<TargetManageDetailBean> getTargetManageDetailData(@Header("Authorization") String token, @Body RequestBody requestBody);
    //查找指标列表
    @POST("control/aim/manage/findAimManageList")
    Observable<TargetManageListBean> getTargetListData(@Header("Authorization") String token, @Body RequestBody requestBody);
    //部门指标申请增加新的指标值
    @POST("control/aim/aimDeptIndex/applyUpdate")
    Observable<DefaultBean> addIndexData(@Header("Authorization") String token, @Body RequestBody requestBody);
    //下发部门指标
    @POST("control/aim/aimDeptIndex/sendToDepartment")
    Observable<DefaultBean> getSendIndex(@Header("Authorization") String token, @Body RequestBody requestBody);
    //部门确认收到指标
    @POST("control/aim/aimDeptIndex/confirmAimById")
    Observable<DefaultBean> getIndexConfim(@Header("Authorization") String token, @Body RequestBody requestBody);
    //目标发送审批
    @POST("control/planNew/plan/approvalCreatPlan")
    Observable<DefaultBean> approvalCreatPlan(@Header("Authorization") String token, @Body RequestBody requestBody);
    //目标计划详情
    @POST("control/planNew/plan/appFindPlanDetailInfos")
    Observable<PlanTargetDetailBean> getPlanDetail(@Header("Authorization") String token, @Body RequestBody requestBody);
    //获取备注
    @POST("control/job/remarks/getRemarks")
    Observable<RemarksBean> getRemarks(@Header("Authorization") String token, @Body RequestBody requestBody);
    //目标管理部门审批
    @POST("control/aim/manage/approveDepartmentApplyApp")
    Observable<DefaultBean> ApplyRefuse(@Header("Authorization") String token, @Body RequestBody requestBody);
    //转审页获取审批人List
    @POST("control/planNew/plan/getApprovalList")
    Observable<PlanReviewerBean> getApprovalList(@Header("Authorization") String token, @Body RequestBody requestBody);
    //周期评测
    @POST("control/planNew/plan/cycleTest")
    Observable<CycleTestBean> cycleTest(@Header("Authorization") String token, @Body RequestBody requestBody);
    //分阶目标提交审批
    @POST("control/planNew/planIndexItem/applyUpdate")
    Observable<DefaultBean> applyUpdate(@Header("Authorization") String token, @Body RequestBody requestBody);
    //分阶目标更改审批
    @POST("control/planNew/planIndexItem/applyUpdateApproval")
    Observable<DefaultBean> applyUpdateApproval(@Header("Authorization") String token, @Body RequestBody requestBody);
    //分阶目标确认
    @POST("control/planNew/planIndexItem/confirmAimById")
    Observable<DefaultBean> confirmAimById(@Header("Authorization") String token, @Body RequestBody requestBody);
    //目标计划范围人员
    @POST("control/planNew/plan/getPlanList")
    Observable<PlanSchemeListBean> getPlanList(@Header("Authorization") String token, @Body RequestBody requestBody);
    //目标计划历史变更记录
    @POST("control/planNew/plan/getPlanHistoryList")
    Observable<PlanHistoryChangeBean> getPlanHistoryList(@Header("Authorization") String token, @Body RequestBody requestBody);
    //获取所有计划
    @POST("control/matter/plan/selectAllPlan")
    Observable<AllPlanListBean> getAllPlanList(@Header("Authorization") String token, @Body RequestBody requestBody);
    //获取计划详情
    @POST("control/matter/plan/selectOnePlan")
    Observable<PlanDetailBean> selectOnePlan(@Header("Authorization") String token, @Body RequestBody requestBody);
    //获取计划详情
    @POST("control/matter/plan/selectOneRelationPlan")
    Observable<PlanDetailBean> selectOneRelationPlan(@Header("Authorization") String token, @Body RequestBody requestBody);
    //部门职能查询
    @POST("control/sys/department/departmentOtherInfosList")
    Observable<DeptFunctionBean> departmentOtherInfosList(@Header("Authorization") String token, @Body RequestBody requestBody);
    //岗位职责查询
    @POST("control/sys/postDuty/postDutyList")
    Observable<postDutyBean> postDutyList(@Header("Authorization") String token, @Body RequestBody requestBody);
    //用户关联岗位列表
    @POST("control/sys/postDuty/userRelationPostList")
    Observable<DeptPersonnelPostBean> userRelationPostList(@Header("Authorization") String token, @Body RequestBody requestBody);
    /*发送验证码*/
    @POST("control/sys/member/sendOutCode")
    Observable<SendCodeData> getSendOutCode(@Body RequestBody requestBody);
    //根据查询条件查找通知公告列表
    @POST("cusApp/notice/queryNoticeList")
    @FormUrlEncoded
    Observable<NoticeListData> getNoticeList(@Header("Authorization") String token, @Field("memberId") String memberId, @Field("noticeTheme")String noticeTheme,@Field("state") String state);
    //查看通告详情，根据任务表主键 id 查询详情
    @POST("control/work/workNotice/queryDetailsWorkNotice")
    Observable<NoticeDetailBean> getNoticeDetail(@Header("Authorization") String token, @Body RequestBody requestBody);
    //查看文件
    @POST("control/knowledge/allFileInfo")
    Observable<allFileInfoBean> allFileInfo(@Header("Authorization") String token, @Body RequestBody requestBody);
    //取消已收藏的文件
    @POST("control/knowledge/cancelMyCollect")
    Observable<DefaultBean> cancelMyCollect(@Header("Authorization") String token, @Body RequestBody requestBody);
    //下载文件且收藏
    @POST("control/knowledge/addCollect")
    Observable<DefaultBean> addCollect(@Header("Authorization") String token, @Body RequestBody requestBody);
    //我的收藏
    @POST("control/knowledge/myCollectApp")
    Observable<allFileInfoBean> myCollect(@Header("Authorization") String token, @Body RequestBody requestBody);
    //获取绩效评估列表
    @POST("control/kpi/appraise/appraiseList")
    Observable<appraiseListBean> appraiseList(@Header("Authorization") String token, @Body RequestBody requestBody);
    //绩效评估详情
    @POST("control/kpi/appraiseDetail/infos")
    Observable<appraiseDetailBean> appraiseDetail(@Header("Authorization") String token, @Body RequestBody requestBody);
    //根据id获取申诉记录
    @POST("control/kpi/appeal/appealHistory")
    Observable<appealHistoryBean> appealHistory(@Header("Authorization") String token, @Body RequestBody requestBody);
    //部门绩效列表
    @POST("control/kpi/appraise/queryDeptKpiBy")
    Observable<AssessmentBean> queryDeptKpiBy(@Header("Authorization") String token, @Body RequestBody requestBody);
    //大部门绩效列表
    @POST("control/kpi/appraise/queryDeptKpiByBigDept")
    Observable<AssessmentBean> queryDeptKpiByBigDept(@Header("Authorization") String token, @Body RequestBody requestBody);
    //我的绩效列表
    @POST("control/kpi/appraise/queryKpiByMe")
    Observable<AssessmentBean> queryKpiByMe(@Header("Authorization") String token, @Body RequestBody requestBody);
    //根据任务id获取任务历史记录
    @POST("control/job/record/getRecordList")
    Observable<TaskHistoryRecordBean> getRecordList(@Header("Authorization") String token, @Body RequestBody requestBody);
    //岗位职责详情list
    @POST("control/sys/dutyStandard/dsList")
    Observable<PostWorkingStandardBean> dsList(@Header("Authorization") String token, @Body RequestBody requestBody);
    //部门职能详情list
    @POST("control/sys/functionStandard/fsList")
    Observable<fsListBean> fsList(@Header("Authorization") String token, @Body RequestBody requestBody);
    //部门职能列表
    @POST("control/sys/function/functionList")
    Observable<functionListBean> functionList(@Header("Authorization") String token, @Body RequestBody requestBody);
    //获取岗位任务
    @POST("control/job/job/getJobPage")
    Observable<TaskCruxListBean> getJobPage(@Header("Authorization") String token, @Body RequestBody requestBody);
    //获取常规任务
    @POST("control/job/job/getRoutineJobPage")
    Observable<RoutineJobPageBean> getRoutineJobPage(@Header("Authorization") String token, @Body RequestBody requestBody);
    //根据id获取常规任务信息
    @POST("control/job/job/getRoutineJob")
    Observable<RoutineJobDetailBean> getRoutineJobDetail(@Header("Authorization") String token, @Body RequestBody requestBody);
    //获取 岗位任务目录 列表
    @POST("control/job/ruleCategory/getJobRuleCategoryList")
    Observable<JobRuleCategoryListBean> getJobRuleCategoryList(@Header("Authorization") String token, @Body RequestBody requestBody);
    //根据查询条件分页获取 常规及岗位任务 条例信息列表
    @POST("control/job/rule/getMemberRulePage")
    Observable<MemberRulePageBean> getMemberRulePage(@Header("Authorization") String token, @Body RequestBody requestBody);
    //获取任务信息
    @POST("control/job/job/getJobDetailInfos")
    Observable<JobDetailInfosBean> getJobDetailInfos(@Header("Authorization") String token, @Body RequestBody requestBody);
    //工具箱查询
    @POST("control/workbench/findWorkbenchToApp")
    Observable<findWorkbenchBean> findWorkbenchToApp(@Header("Authorization") String token, @Body RequestBody requestBody);
    //查询当前被负责条线工作偏离情况
    @POST("control/job/job/findDeviationReport")
    Observable<findDeviationReportBean> findDeviationReport(@Header("Authorization") String token, @Body RequestBody requestBody);
    //根据任务id获取任务沟通处理
    @POST("control/job/jobCommunicate/queryJobCommunicateList")
    Observable<JobCommunicateListBean> queryJobCommunicateList(@Header("Authorization") String token, @Body RequestBody requestBody);
    //根据任务id获取部门沟通详情
    @POST("control/job/jobCommunicate/queryJobCommunicateDetails")
    Observable<JobCommunicateDetailsBean> queryJobCommunicateDetails(@Header("Authorization") String token, @Body RequestBody requestBody);
}
