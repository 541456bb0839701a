/*
 * Collects the server endpoint paths the app calls. Each is a relative path string with no host
 * and no leading slash, so it is meant to be joined to a base address. Most paths start with
 * control/, while QUERY and NOTICELIST start with cusApp/, a different root on the same base. The
 * class holds no state and no methods, and callers only read the constants. Each value is a static
 * final String literal, so Java inlines it into every class that uses it. Changing a path
 * therefore means recompiling those callers, and the constants can also appear inside annotation
 * arguments.
 */
package com.example.ty_control.net;

/**
 * Some endpoints share a last segment under different modules, so choose by full path. INDEXCONFIM
 * and CONFIRMAIMBYID both end in confirmAimById, one under aim/aimDeptIndex and one under
 * planNew/planIndexItem. ADDINDEXDATA and APPLYUPDATE both end in applyUpdate under the same two
 * modules. findWorkbenchToApp and findDeviationReport use camel case rather than upper case, so
 * searches must match that spelling. Values carry no query part; parameters come from whatever
 * builds the request.
 */
public class ApiAddress {
    //登录
    public static final String LOGIN = "control/user/login";
    //修改个人数据
    public static final String ALTERDATA = "control/sys/member/updataUserData";
    //修改个人资料获取资料
    public static final String PERSONNERLDETAIL = "control/sys/member/getUserData";
    //修改个人资料获取部门下人员列表
    public static final String DEPTPERSONNELDETAIL = "control/sys/member/toUpdate";
    //获取Kpi驳回原因
    public static final String APPEALHISTORY = "control/kpi/appeal/appealHistory";
    //查询KPI考核详情列表
    public static final String APPRAISEDETAIL = "control/kpi/appraiseDetail/infos";
    //查询KPI考核列表
    public static final String APPRAISELIST = "control/kpi/appraise/appraiseList";
    //查询部门KPI列表（包含本身部门）
    public static final String QUERYDEPTKPIBY = "control/kpi/appraise/queryDeptKpiBy";
    //查询部门KPI列表（根据部门所属大部门）
    public static final String QUERYDEPTKPIBYBIGDEPT = "control/kpi/appraise/queryDeptKpiByBigDept";
    //查询本人的KIP
    public static final String QUERYKPIBYME = "control/kpi/appraise/queryKpiByMe";
    //获取指标详情数据
    public static final String TARGETMANAGEDETAIL = "control/aim/manage/findAimDetail";
    //查询指标列表
    public static final String TARGETLIST = "control/aim/manage/findAimManageList";
    //查询部门指标填报申请列表
    public static final String APPLYREFUSE = "control/aim/manage/approveDepartmentApplyApp";
    //查询我的指标填报列表
    public static final String MYTARGETLIST = "control/target/target/findAppTargetList";
    //查询我的指标审批列表
    public static final String EXAMINETARGETLIST = "control/target/target/findAppApproverTargetList";
    //查询承接指标列表
    public static final String ACCEPTTARGETLIST = "control/target/target/findAppAcceptTargetListPage";
    //查询全部指标列表
    public static final String ALLTARGETLIST = "control/target/target/queryAllTargetListPage";
    //获取所有部门
    public static final String DEPT = "control/sys/department/deptWithRemList";
    //获取部门下人员列表（包含本身和所选部门）
    public static final String PERSONNEL = "control/sys/department/findAppDeptWithRemList";
    //获取部门下人员列表
    public static final String DEPARTMENTOTHERINFOSLIST = "control/sys/department/departmentOtherInfosList";
    //申请修改部门指标
    public static final String ADDINDEXDATA = "control/aim/aimDeptIndex/applyUpdate";
    //根据Id确认计划指标
    public static final String CONFIRMAIMBYID = "control/planNew/planIndexItem/confirmAimById";
    //确定指标
    public static final String INDEXCONFIM = "control/aim/aimDeptIndex/confirmAimById";
    //下发
    public static final String SENDINDEX = "control/aim/aimDeptIndex/sendToDepartment";
    //新增日报
    public static final String APPADD = "control/report/daily-detail/appAdd";
    //审核
    public static final String EXAMINE = "control/report/daily-detail/operateAppMyReviewReport";
    //查询当天是否有未填写的汇报
    public static final String GETDATE = "control/report/daily/findAppDayRecordList";
    //查询日报详情
    public static final String DAYREPORTDETAIL = "control/report/daily-detail/findAppReport";
    //查询周报列表
    public static final String WEEKREPORTLIST = "control/report/week-detail/getAppPersonWeeksInMonthsInfos";
    //查询周报详情
    public static final String WEEKREPORTDETAIL = "control/report/week-detail/findAppReport";
    //查询月报列表
    public static final String MONTHREPORTLIST = "control/report/month-detail/getAppPersonMonthsInfos";
    //查询月报详情
    public static final String MONTHREPORTDETAIL = "control/report/month-detail/findAppReport";
    //获取计划列表（包含本身部门和所选部门）
    public static final String PLANLIST = "control/planNew/plan/getPlanList";
    //计划详情接口
    public static final String PLANDETAIL = "control/planNew/plan/appFindPlanDetailInfos";
    //修改/新增计划接口
    public static final String APPLYUPDATE = "control/planNew/planIndexItem/applyUpdate";
    //修改/新增计划审批接口
    public static final String APPLYUPDATEAPPROVAL = "control/planNew/planIndexItem/applyUpdateApproval";
    //查询某个计划所有的历史记录
    public static final String GETPLANHISTORYLIST = "control/planNew/plan/getPlanHistoryList";
    //行动计划复审列表
    public static final String GETAPPROVALLIST = "control/planNew/plan/getApprovalList";
    //审核计划接口
    public static final String APPROVALCREATPLAN = "control/planNew/plan/approvalCreatPlan";
    //新建计划周期接口
    public static final String CYCLETEST = "control/planNew/plan/cycleTest";
    //获取可用指标列表
    public static final String ALLPLANLIST = "control/matter/plan/selectAllPlan";
    //获取已用指标列表
    public static final String MYPLANLIST = "control/matter/plan/findAppPlanList";
    //获取审批指标列表
    public static final String EXAMINEPLANLIST = "control/matter/plan/findAppApproverPlanList";
    //查询关联目标要求
    public static final String SELECTONERELATIONPLAN = "control/matter/plan/selectOneRelationPlan";
    //查询指标要求
    public static final String SELECTONEPLAN = "control/matter/plan/selectOnePlan";


    //app版本信息
    public static final String VERSIONINFO = "control/app/appEditionManage/checkEdition";
    //app引导页
    public static final String GUIDEPAGE = "control/app/guidePage/findGuidePage";
    //app启动页
    public static final String STARTPAGE = "control/app/startPage/findStartPage";
    //app首页通知、新闻列表
    public static final String NOTICE = "control/app/homePage/findNewsAndNoticeList";
    //首页配置
    public static final String HOMECONFIG = "control/app/homePage/init";
    //查询更多应用
    public static final String APPDATA = "control/app/applicationConfigure/findMoreApp";
    //修改工作台
    public static final String UPDATEAPPDATA = "control/app/applicationConfigure/addCommonUsedApp";
    //查询日常事务列表
    public static final String ROUTINEJOBPAGE = "control/job/job/getRoutineJobPage";
    //查询日常事务详情
    public static final String ROUTINEJOBDETAIL = "control/job/job/getRoutineJob";
    //查询偏差上报列表
    public static final String JOBPAGE = "control/job/job/getJobPage";
    //查询偏差详情
    public static final String JOBDETAILINFOS = "control/job/job/getJobDetailInfos";
    //查询工作备注
    public static final String REMARKS = "control/job/remarks/getRemarks";
    //查询偏差记录
    public static final String RECORDLIST = "control/job/record/getRecordList";
    //查询当前账号下对应的富规则分类
    public static final String JOBRULECATEGORYLIST = "control/job/ruleCategory/getJobRuleCategoryList";
    //查询当前账号下对应的规则列表
    public static final String MEMBERRULEPAGE = "control/job/rule/getMemberRulePage";
    //查找当前账号任务分配人/指导人列表
    public static final String DIRECTORLISTBYME = "control/task/directorListByMe";
    //查找当前账号任务参与人列表
    public static final String CREATORLISTBYME = "control/task/creatorListByMe";
    //根据任务查询进度
    public static final String TASKPROGRESS = "control/task/queryTaskProgressByTaskId";
    //根据任务id，获取任务附件
    public static final String TASKANNEX = "control/task/queryTaskAnnexListByTaskId";
    //获取当前登录信息
    public static final String USER = "control/sys/member/getUser_PermissionId_role";
    //发送验证码
    public static final String SENDOUTCODE = "control/sys/member/sendOutCode";
    //获取所有任务
    public static final String ALLTASKLIST = "control/task/allTaskList";
    //获取所有任务类型详情
    public static final String TASKTYPE = "control/taskType/list";
    //获取任务详情数据
    public static final String TASKINFO = "control/task/info";
    //获取数据
    public static final String QUERY = "cusApp/personalData/query";
    //查询通告列表
    public static final String NOTICELIST = "cusApp/notice/queryNoticeList";
    //查询工作动态列表
    public static final String QUERYJOBCOMMUNICATELIST = "control/job/jobCommunicate/queryJobCommunicateList";
    //查询工作动态详情
    public static final String QUERYJOBCOMMUNICATEDETAILS = "control/job/jobCommunicate/queryJobCommunicateDetails";
    //查询公告详情
    public static final String NOTICEDETAIL = "control/work/workNotice/queryDetailsWorkNotice";
    //查询任务参与详情列表
    public static final String TASKLISTBYREPORT = "control/report/daily/findTaskList";
    //查询部门指标记录
    public static final String QUERYRECORDAPP = "control/aim/aimDeptIndex/queryRecordApp";
    //获取当前用户所拥有的所有root码
    public static final String FUNCTIONLIST = "control/sys/function/functionList";
    //获取当前用户信息 (根规则信息)
    public static final String USERRELATIONPOSTLIST = "control/sys/postDuty/userRelationPostList";
    //获取所有岗位
    public static final String POSTDUTYLIST = "control/sys/postDuty/postDutyList";
    //获取子部门
    public static final String FINDCHILDDEPARTMENT = "control/sys/department/findChildDepartment";
    //获取系统工作台
    public static final String findWorkbenchToApp = "control/workbench/findWorkbenchToApp";
    //根据职责标准主键查询岗位指数履责情况
    public static final String FSLIST = "control/sys/functionStandard/fsList";
    //根据功能标准主键查询职位
    public static final String DSLIST = "control/sys/dutyStandard/dsList";
    //计算指标值
    public static final String CALCULATETARGETVALUE = "control/aim/groupIndex/getAimCalculationApp";

    //查询偏差(包含智能偏差卡)
    public static final String findDeviationReport = "control/job/job/findDeviationReport";

    //收藏
    public static final String ADDCOLLECT = "control/knowledge/addCollect";
    //获取所有要闻热议
    public static final String ALLFILEINFOBEAN = "control/knowledge/allFileInfo";
    //取消收藏
    public static final String CANCELMYCOLLECT = "control/knowledge/cancelMyCollect";
    //查询我的收藏
    public static final String MYCOLLECT = "control/knowledge/myCollectApp";

}
