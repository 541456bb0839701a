/*
 * Turns typed arguments from the app's screens into JSON request bodies and passes them, with the
 * caller's token where there is one, to the Retrofit-generated Interface proxy. Each parsed
 * response goes to a BaseApiSubscriber. One lazily created instance owns that proxy. Every public
 * method takes the same path: build a body with body(), jsonBody() or a shared helper, call the
 * matching api method, then hand the Observable to subscribe(), which runs the request on an io
 * thread and calls back on the Android main thread. Three methods merge two requests into one
 * stream of Object results.
 */
package com.example.ty_control.net.requestIml;

import com.example.ty_control.BaseApplication;
import com.example.ty_control.R;
import com.example.ty_control.entity.AppData;
import com.example.ty_control.entity.DefaultBean;
import com.example.ty_control.entity.DeptBean;
import com.example.ty_control.entity.GuidePageData;
import com.example.ty_control.entity.HomeConfig;
import com.example.ty_control.entity.LoginResultData;
import com.example.ty_control.entity.SendCodeData;
import com.example.ty_control.entity.StartPageData;
import com.example.ty_control.entity.VersionData;
import com.example.ty_control.entity.result.AllPlanListBean;
import com.example.ty_control.entity.result.AllTargetListBean;
import com.example.ty_control.entity.result.AssessmentBean;
import com.example.ty_control.entity.result.CalculateTargetBean;
import com.example.ty_control.entity.result.CycleTestBean;
import com.example.ty_control.entity.result.DayReportDetailBean;
import com.example.ty_control.entity.result.DeptFunctionBean;
import com.example.ty_control.entity.result.DeptPersonnelBean;
import com.example.ty_control.entity.result.DeptPersonnelPostBean;
import com.example.ty_control.entity.result.JobCommunicateDetailsBean;
import com.example.ty_control.entity.result.JobCommunicateListBean;
import com.example.ty_control.entity.result.MonthReportDetailBean;
import com.example.ty_control.entity.result.MonthReportListBean;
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
import com.example.ty_control.entity.result.findWorkbenchBean;
import com.example.ty_control.entity.result.fsListBean;
import com.example.ty_control.entity.result.functionListBean;
import com.example.ty_control.entity.result.postDutyBean;
import com.example.ty_control.entity.result.queryRecordBean;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.request.Interface;
import com.example.view.calendar.DateDataBean;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求入口: 单例, 持有一个基于 Interface 的 Retrofit. 每个方法把参数组成 JSON 请求体
 * (参数已是 JSON 字符串时原样发送), 在 io 线程请求, 在主线程把结果交给 subscriber.
 */
public class CallBack {

    /**
     * Attached to every body that jsonBody builds. Because it names utf-8, OkHttp encodes the
     * string as UTF-8 bytes, so Chinese text in names, reasons or conditions is sent intact.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Set lazily by obtain() and never reset. The Retrofit proxy and its OkHttpClient are
     * therefore built once per process and shared by every caller.
     */
    private static CallBack instance;

    /**
     * Each Interface method returns a cold Observable from the RxJava2 adapter. The HTTP call
     * starts only when subscribe() attaches an observer, and runs again for each new subscription.
     */
    private final Interface api;

    /**
     * Private, so obtain() is the only way in. It reads the server_url string resource through
     * BaseApplication.getContext(), so that context must already exist when obtain() is first
     * called.
     */
    private CallBack() {
        // Retrofit rejects a base URL whose path does not end in a slash, so the resource value
        // must keep that form. The RxJava2 adapter lets Interface methods return Observable, and
        // the Gson converter parses each response into the bean type the subscriber is declared
        // for. The OkHttpClient is created with default settings.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseApplication.getContext().getString(R.string.server_url))
                .client(new OkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Retrofit parses each Interface method's annotations the first time that method is
        // called, not here. An annotation error in Interface therefore shows up only when the
        // affected request is first made.
        api = retrofit.create(Interface.class);
    }

    /**
     * The class-level lock stops two threads that call at once from both seeing null and building
     * two clients. Every call takes the lock, including calls made after the instance exists.
     */
    public static synchronized CallBack obtain() {
        if (instance == null) {
            instance = new CallBack();
        }
        // Callers always get the same instance, so all requests share one OkHttpClient and its
        // connection pool.
        return instance;
    }

    /** JSON 字符串作为请求体 */
    private static RequestBody jsonBody(String json) {
        // Sends the string exactly as given, with no validation. Callers that pass prebuilt JSON,
        // such as serialized beans for add, update and approval calls, must supply well-formed
        // JSON themselves.
        return RequestBody.create(JSON, json);
    }

    /** 由 key, value, key, value ... 组成 JSON 对象请求体; 值为 null 的 key 不发送 */
    private static RequestBody body(Object... keysAndValues) {
        // A LinkedHashMap keeps keys in the order they are passed, so the JSON fields follow
        // argument order. For example, body("mobile", m, "code", c) yields
        // {"mobile":...,"code":...}. A repeated key keeps its first position but takes the later
        // value.
        Map<String, Object> map = new LinkedHashMap<>();
        // The loop steps by two and reads index i + 1, so the argument count must be even. An odd
        // count throws ArrayIndexOutOfBoundsException on the last key, and a key that is not a
        // String throws ClassCastException at the cast. With no arguments the loop does not run
        // and the body is {}.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        // A default Gson leaves map entries with null values out of the output. That is how a null
        // Integer status or a null String filter gets omitted rather than sent as null. Primitive
        // ints and longs are boxed, so they are always present, including zero: memberId 12
        // becomes "memberId":12. A new Gson is created on every call.
        return jsonBody(new Gson().toJson(map));
    }

    /**
     * The wildcard lets the caller pass an observer typed for T or any supertype of T.
     */
    private static <T> void subscribe(Observable<T> observable, Observer<? super T> subscriber) {
        // subscribeOn(io) puts the network call and Gson parsing on the io pool.
        // observeOn(mainThread) makes onNext, onError and onComplete run on the main thread, so
        // subscribers can update views directly; without it, results would arrive on a background
        // thread. The Disposable reaches only the subscriber through onSubscribe.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //登录
    public void getLogin(String mobile, String code, BaseApiSubscriber<LoginResultData> subscriber) {
        // The login body is {"mobile":...,"code":...}. No token is passed, and a null mobile or
        // code would be left out of the body.
        subscribe(api.getLogin(body("mobile", mobile, "code", code)), subscriber);
    }

    //首页配置
    public void getHomeConfig(String token, String memberId, BaseApiSubscriber<HomeConfig> subscriber) {
        // The token goes to the api method as its own argument, separate from the JSON body, which
        // here holds only memberId.
        subscribe(api.getHomeConfig(token, body("memberId", memberId)), subscriber);
    }

    //启动页
    public void getStartPageData(BaseApiSubscriber<StartPageData> subscriber) {
        // Neither a token nor a request body is sent for this call.
        subscribe(api.getStartPageData(), subscriber);
    }

    //引导页
    public void getGuidePage(BaseApiSubscriber<GuidePageData> subscriber) {
        // Like getStartPageData, this sends no token and no body.
        subscribe(api.getGuidePage(), subscriber);
    }

    //更多应用
    public void getAppData(String token, String memberId, BaseApiSubscriber<AppData> subscriber) {
        // memberId is a String here, so it is sent as a JSON string, and a null value drops it
        // from the body.
        subscribe(api.getAppData(token, body("memberId", memberId)), subscriber);
    }

    //版本更新
    public void getAppVersion(String token, BaseApiSubscriber<VersionData> subscriber) {
        // An empty body() call sends the JSON object {} rather than no body at all.
        subscribe(api.getAppVersion(token, body()), subscriber);
    }

    //保存常用应用, json 为应用列表
    public void getUpdateApp(String token, String json, BaseApiSubscriber<DefaultBean> subscriber) {
        // The caller's JSON list is sent verbatim through jsonBody.
        subscribe(api.getUpdateApp(token, jsonBody(json)), subscriber);
    }

    //日报选择任务列表
    public void getTaskListByReport(String token, int type, long memberId, long pageNum, long pageSize,
                                    BaseApiSubscriber<TaskBean> subscriber) {
        // type and the three longs are primitives, so all four keys always appear. pageNum 1 with
        // pageSize 20 sends "pageNum":1,"pageSize":20.
        subscribe(api.getTaskListByReport(token, body("type", type, "memberId", memberId,
                "pageNum", pageNum, "pageSize", pageSize)), subscriber);
    }

    //日报详情
    public void getDayReportDetail(String token, long memberId, long reportId,
                                   BaseApiSubscriber<DayReportDetailBean> subscriber) {
        // reportId and memberId are both always sent as JSON numbers.
        subscribe(api.getDayReportDetail(token, body("memberId", memberId, "reportId", reportId)), subscriber);
    }

    //新增日报
    public void getAppAdd(String token, String json, BaseApiSubscriber<DefaultBean> subscriber) {
        // The whole new report is serialized by the caller and sent unchanged.
        subscribe(api.getAppAdd(token, jsonBody(json)), subscriber);
    }

    //日历数据
    public void getDateData(String token, long memberId, String month, int type,
                            BaseApiSubscriber<DateDataBean> subscriber) {
        // month is passed through as given, with no format check. A null month is omitted, while
        // type is always present.
        subscribe(api.getDateData(token, body("memberId", memberId, "month", month, "type", type)), subscriber);
    }

    //日报审核
    public void examine(String token, long memberId, long reportId, Integer approvalId, int status,
                        BaseApiSubscriber<DefaultBean> subscriber) {
        // approvalId is the only nullable field here. Passing null leaves "approvalId" out, while
        // memberId, reportId and status are always sent.
        subscribe(api.examine(token, body("memberId", memberId, "reportId", reportId,
                "approvalId", approvalId, "status", status)), subscriber);
    }

    //全部任务
    public void getAllTaskList(String token, long memberId, Integer status, long userId, long typeId,
                               long pageNum, long pageSize, BaseApiSubscriber<TaskListBean> subscriber) {
        // All three task-list calls build the same taskListBody and differ only in the endpoint
        // that receives it.
        subscribe(api.getAllTaskList(token, taskListBody(memberId, status, userId, typeId, pageNum, pageSize)),
                subscriber);
    }

    //我负责的任务
    public void getDirectorList(String token, long memberId, Integer status, long userId, long typeId,
                                long pageNum, long pageSize, BaseApiSubscriber<TaskListBean> subscriber) {
        // Same body as getAllTaskList, sent to the director endpoint.
        subscribe(api.getDirectorList(token, taskListBody(memberId, status, userId, typeId, pageNum, pageSize)),
                subscriber);
    }

    //我创建的任务
    public void getCreatorList(String token, long memberId, Integer status, long userId, long typeId,
                               long pageNum, long pageSize, BaseApiSubscriber<TaskListBean> subscriber) {
        // Same body again, sent to the creator endpoint.
        subscribe(api.getCreatorList(token, taskListBody(memberId, status, userId, typeId, pageNum, pageSize)),
                subscriber);
    }

    private static RequestBody taskListBody(long memberId, Integer status, long userId, long typeId,
                                            long pageNum, long pageSize) {
        // Only status can be omitted, by passing null. userId and typeId are primitive longs, so 0
        // is sent as "userId":0 rather than left out; for example, status null gives
        // {"memberId":..,"userId":0,"typeId":..,"pageNum":..,"pageSize":..}.
        return body("memberId", memberId, "status", status, "userId", userId, "typeId", typeId,
                "pageNum", pageNum, "pageSize", pageSize);
    }

    //任务分类
    public void getTaskType(String token, long memberId, long pageNum, long pageSize,
                            BaseApiSubscriber<TaskTypeBean> subscriber) {
        // Paging values are always sent as numbers; no default page size is filled in here.
        subscribe(api.getTaskType(token, body("memberId", memberId, "pageNum", pageNum, "pageSize", pageSize)),
                subscriber);
    }

    //子部门列表
    public void getDeptData(String token, long memberId, long deptId,
                            BaseApiSubscriber<findChildDepartmentBean> subscriber) {
        // deptId is numeric here, sent alongside the member id.
        subscribe(api.getDeptData(token, body("memberId", memberId, "deptId", deptId)), subscriber);
    }

    //任务进展
    public void getTaskEvolve(String token, long memberId, long taskId,
                              BaseApiSubscriber<TaskProgressBean> subscriber) {
        subscribe(api.getTaskEvolve(token, body("memberId", memberId, "taskId", taskId)), subscriber);
    }

    //任务附件
    public void getTaskAnnexList(String token, long memberId, long taskId,
                                 BaseApiSubscriber<TaskAnnexListBean> subscriber) {
        subscribe(api.getTaskAnnexList(token, body("memberId", memberId, "taskId", taskId)), subscriber);
    }

    //任务详情
    public void getTaskInfo(String token, long taskId, BaseApiSubscriber<TaskInfoBean> subscriber) {
        // Only taskId is sent, so the result does not depend on which member asks.
        subscribe(api.getTaskInfo(token, body("taskId", taskId)), subscriber);
    }

    //用户信息及权限角色
    public void getUser(String token, long memberId, BaseApiSubscriber<UserBean> subscriber) {
        subscribe(api.getUser(token, body("memberId", memberId)), subscriber);
    }

    //部门指标记录
    public void queryRecordApp(String token, long memberId, long indexId, long aimId,
                               BaseApiSubscriber<queryRecordBean> subscriber) {
        // indexId and aimId are both required primitives, so 0 is sent when a caller has no value.
        subscribe(api.queryRecordApp(token, body("memberId", memberId, "indexId", indexId, "aimId", aimId)),
                subscriber);
    }

    //周报列表, month 为 yyyy-MM
    public void getWeekReportList(String token, long memberId, String month,
                                  BaseApiSubscriber<WeekReportListBean> subscriber) {
        // month is sent as the given string, with no check that it matches the yyyy-MM form.
        subscribe(api.getWeekReportList(token, body("memberId", memberId, "month", month)), subscriber);
    }

    //周报详情
    public void getWeekReportDetail(String token, long memberId, long reportId,
                                    BaseApiSubscriber<WeekReportDetailBean> subscriber) {
        subscribe(api.getWeekReportDetail(token, body("memberId", memberId, "reportId", reportId)), subscriber);
    }

    //月报列表, year 为 yyyy
    public void getMonthReportList(String token, long memberId, String year,
                                   BaseApiSubscriber<MonthReportListBean> subscriber) {
        // year is sent as the given string, and a null year is omitted.
        subscribe(api.getMonthReportList(token, body("memberId", memberId, "year", year)), subscriber);
    }

    //月报详情
    public void getMonthReportDetail(String token, long memberId, long reportId,
                                     BaseApiSubscriber<MonthReportDetailBean> subscriber) {
        subscribe(api.getMonthReportDetail(token, body("memberId", memberId, "reportId", reportId)), subscriber);
    }

    //承接指标列表
    public void getAcceptTargetList(String token, long memberId, String startTime, String endTime, String name,
                                    Integer status, long pageNum, long pageSize,
                                    BaseApiSubscriber<TargetListBean> subscriber) {
        // The seven target and plan list methods below all build their body with listBody. They
        // differ only in endpoint and result bean.
        subscribe(api.getAcceptTargetList(token,
                listBody(memberId, startTime, endTime, name, status, pageNum, pageSize)), subscriber);
    }

    //我的指标列表
    public void getMyTargetList(String token, long memberId, String startTime, String endTime, String name,
                                Integer status, long pageNum, long pageSize,
                                BaseApiSubscriber<TargetListBean> subscriber) {
        subscribe(api.getMyTargetList(token,
                listBody(memberId, startTime, endTime, name, status, pageNum, pageSize)), subscriber);
    }

    //全部指标列表
    public void getAllTargetList(String token, long memberId, String startTime, String endTime, String name,
                                 Integer status, long pageNum, long pageSize,
                                 BaseApiSubscriber<AllTargetListBean> subscriber) {
        // Same listBody as the other lists, but the response is parsed as AllTargetListBean.
        subscribe(api.getAllTargetList(token,
                listBody(memberId, startTime, endTime, name, status, pageNum, pageSize)), subscriber);
    }

    //审批指标列表
    public void getExamineTargetList(String token, long memberId, String startTime, String endTime, String name,
                                     Integer status, long pageNum, long pageSize,
                                     BaseApiSubscriber<TargetListBean> subscriber) {
        subscribe(api.getExamineTargetList(token,
                listBody(memberId, startTime, endTime, name, status, pageNum, pageSize)), subscriber);
    }

    //我的计划列表
    public void getMyPlanList(String token, long memberId, String startTime, String endTime, String name,
                              Integer status, long pageNum, long pageSize,
                              BaseApiSubscriber<PlanListBean> subscriber) {
        subscribe(api.getMyPlanList(token,
                listBody(memberId, startTime, endTime, name, status, pageNum, pageSize)), subscriber);
    }

    //审批计划列表
    public void getExaminePlanList(String token, long memberId, String startTime, String endTime, String name,
                                   Integer status, long pageNum, long pageSize,
                                   BaseApiSubscriber<PlanListBean> subscriber) {
        subscribe(api.getExaminePlanList(token,
                listBody(memberId, startTime, endTime, name, status, pageNum, pageSize)), subscriber);
    }

    //所有计划
    public void getAllPlanList(String token, long memberId, String startTime, String endTime, String name,
                               Integer status, long pageNum, long pageSize,
                               BaseApiSubscriber<AllPlanListBean> subscriber) {
        // Same listBody, parsed as AllPlanListBean.
        subscribe(api.getAllPlanList(token,
                listBody(memberId, startTime, endTime, name, status, pageNum, pageSize)), subscriber);
    }

    private static RequestBody listBody(long memberId, String startTime, String endTime, String name,
                                        Integer status, long pageNum, long pageSize) {
        // A null startTime, endTime, name or status is omitted. An unfiltered query can pass null
        // for all four and send only memberId and paging, e.g.
        // {"memberId":5,"pageNum":1,"pageSize":10}.
        return body("memberId", memberId, "startTime", startTime, "endTime", endTime, "name", name,
                "status", status, "pageNum", pageNum, "pageSize", pageSize);
    }

    //指标值计算, json 为 AimCalculationBean
    public void getCalculateTargetValue(String token, String json, BaseApiSubscriber<CalculateTargetBean> subscriber) {
        // The calculation input arrives already serialized and is forwarded as is.
        subscribe(api.getCalculateTargetValue(token, jsonBody(json)), subscriber);
    }

    //部门人员列表
    public void getPersonnelList(String token, long deptId, String condition, long enterpriseId,
                                 BaseApiSubscriber<DeptPersonnelBean> subscriber) {
        // A null condition is omitted, so the query then carries only deptId and enterpriseId.
        subscribe(api.getPersonnelList(token, body("deptId", deptId, "condition", condition,
                "enterpriseId", enterpriseId)), subscriber);
    }

    //人员详情
    public void getPersonnerlDetail(String token, long memberId, BaseApiSubscriber<PersonnerlDetailBean> subscriber) {
        subscribe(api.getPersonnerlDetail(token, body("memberId", memberId)), subscriber);
    }

    //部门列表
    public void getDeptList(String token, long enterpriseId, BaseApiSubscriber<DeptBean> subscriber) {
        // The department list is keyed only by enterpriseId.
        subscribe(api.getDeptList(token, body("enterpriseId", enterpriseId)), subscriber);
    }

    //指标详细
    public void getTargetManageDetailData(String token, long memberId, long aimId, int status,
                                          BaseApiSubscriber<TargetManageDetailBean> subscriber) {
        // status is a primitive int here, so it is always present, unlike the nullable status in
        // the list calls.
        subscribe(api.getTargetManageDetailData(token, body("memberId", memberId, "aimId", aimId,
                "status", status)), subscriber);
    }

    //指标列表
    public void getTargetListData(String token, long memberId, int isLead, String searchKey, String time,
                                  Integer status, long pageNum, long pageSize,
                                  BaseApiSubscriber<TargetManageListBean> subscriber) {
        // searchKey, time and status may each be null and are then left out. isLead and the paging
        // values are always sent.
        subscribe(api.getTargetListData(token, body("memberId", memberId, "isLead", isLead,
                "searchKey", searchKey, "time", time, "status", status,
                "pageNum", pageNum, "pageSize", pageSize)), subscriber);
    }

    //部门指标申请调整, json 为 EditTargetApplyBean
    public void addIndexData(String token, String json, BaseApiSubscriber<DefaultBean> subscriber) {
        // The adjustment request is sent as the caller's own JSON, unchanged.
        subscribe(api.addIndexData(token, jsonBody(json)), subscriber);
    }

    //下发部门指标
    public void getSendIndex(String token, long aimId, BaseApiSubscriber<DefaultBean> subscriber) {
        // Only aimId is sent, with no member id in the body.
        subscribe(api.getSendIndex(token, body("aimId", aimId)), subscriber);
    }

    //部门确认收到指标, json 为 ConfimIndexBean
    public void getIndexConfim(String token, String json, BaseApiSubscriber<DefaultBean> subscriber) {
        subscribe(api.getIndexConfim(token, jsonBody(json)), subscriber);
    }

    //计划提交审核
    public void approvalCreatPlan(String token, long memberId, long enterpriseId, long planId, int status,
                                  String reason, BaseApiSubscriber<DefaultBean> subscriber) {
        // A null reason is left out of the body, while the ids and status are always present.
        subscribe(api.approvalCreatPlan(token, body("memberId", memberId, "enterpriseId", enterpriseId,
                "planId", planId, "status", status, "reason", reason)), subscriber);
    }

    //目标计划详情
    public void getPlanDetail(String token, long memberId, long planId, int grade,
                              BaseApiSubscriber<PlanTargetDetailBean> subscriber) {
        // grade is an int and is always sent, so the caller must choose a level explicitly.
        subscribe(api.getPlanDetail(token, body("memberId", memberId, "planId", planId, "grade", grade)),
                subscriber);
    }

    //备注
    public void getRemarks(String token, int sourceType, long sourceId, long memberId, long enterpriseId,
                           BaseApiSubscriber<RemarksBean> subscriber) {
        // sourceType and sourceId together select what the remarks belong to, and both are always
        // sent.
        subscribe(api.getRemarks(token, body("sourceType", sourceType, "sourceId", sourceId,
                "memberId", memberId, "enterpriseId", enterpriseId)), subscriber);
    }

    //部门指标申请驳回
    public void ApplyRefuse(String token, long memberId, String memberName, long aimId, long deptId, long indexId,
                            long status, BaseApiSubscriber<DefaultBean> subscriber) {
        // status is a long here, not an int. A null memberName is omitted from the body.
        subscribe(api.ApplyRefuse(token, body("memberId", memberId, "memberName", memberName, "aimId", aimId,
                "deptId", deptId, "indexId", indexId, "status", status)), subscriber);
    }

    //计划审核人列表
    public void getApprovalList(String token, long memberId, long planId,
                                BaseApiSubscriber<PlanReviewerBean> subscriber) {
        subscribe(api.getApprovalList(token, body("memberId", memberId, "planId", planId)), subscriber);
    }

    //周期评测
    public void cycleTest(String token, long id, String planName, String indexName, int category, String itemName,
                          BaseApiSubscriber<CycleTestBean> subscriber) {
        // category is a primitive. Null planName, indexName or itemName values are dropped from
        // the body.
        subscribe(api.cycleTest(token, body("id", id, "planName", planName, "indexName", indexName,
                "category", category, "itemName", itemName)), subscriber);
    }

    //分阶目标提交申请调整, json 为 applyUpdateBean
    public void applyUpdate(String token, String json, BaseApiSubscriber<DefaultBean> subscriber) {
        // applyUpdate and confirmAimById both forward caller JSON unchanged; only the endpoint
        // differs.
        subscribe(api.applyUpdate(token, jsonBody(json)), subscriber);
    }

    //分阶目标调整审批, json 为 applyUpdateApprovalBean
    public void applyUpdateApproval(String token, String json, BaseApiSubscriber<DefaultBean> subscriber) {
        subscribe(api.applyUpdateApproval(token, jsonBody(json)), subscriber);
    }

    //分阶目标确认接收, json 为 applyUpdateBean
    public void confirmAimById(String token, String json, BaseApiSubscriber<DefaultBean> subscriber) {
        subscribe(api.confirmAimById(token, jsonBody(json)), subscriber);
    }

    //目标计划列表
    public void getPlanList(String token, long memberId, String name, int status, int category, int flag, int grade,
                            BaseApiSubscriber<PlanSchemeListBean> subscriber) {
        // status, category, flag and grade are primitives and always sent. Only name can be
        // omitted, by passing null.
        subscribe(api.getPlanList(token, body("memberId", memberId, "name", name, "status", status,
                "category", category, "flag", flag, "grade", grade)), subscriber);
    }

    //目标计划历史变更
    public void getPlanHistoryList(String token, long memberId, long planId,
                                   BaseApiSubscriber<PlanHistoryChangeBean> subscriber) {
        subscribe(api.getPlanHistoryList(token, body("memberId", memberId, "planId", planId)), subscriber);
    }

    //计划详情
    public void selectOnePlan(String token, long planId, BaseApiSubscriber<PlanDetailBean> subscriber) {
        // selectOnePlan and selectOneRelationPlan send identical {"planId":...} bodies to
        // different endpoints and parse into the same bean.
        subscribe(api.selectOnePlan(token, body("planId", planId)), subscriber);
    }

    //关联计划详情
    public void selectOneRelationPlan(String token, long planId, BaseApiSubscriber<PlanDetailBean> subscriber) {
        subscribe(api.selectOneRelationPlan(token, body("planId", planId)), subscriber);
    }

    //部门职能
    public void departmentOtherInfosList(String token, long deptId, BaseApiSubscriber<DeptFunctionBean> subscriber) {
        subscribe(api.departmentOtherInfosList(token, body("deptId", deptId)), subscriber);
    }

    //岗位职责
    public void postDutyList(String token, long pid, BaseApiSubscriber<postDutyBean> subscriber) {
        // The body key is pid, as dsList uses.
        subscribe(api.postDutyList(token, body("pid", pid)), subscriber);
    }

    //人员关联岗位
    public void userRelationPostList(String token, long memberId, BaseApiSubscriber<DeptPersonnelPostBean> subscriber) {
        subscribe(api.userRelationPostList(token, body("memberId", memberId)), subscriber);
    }

    //发送验证码
    public void getSendOutCode(String mobile, BaseApiSubscriber<SendCodeData> subscriber) {
        // Like getLogin, this sends no token; the body holds only the mobile number.
        subscribe(api.getSendOutCode(body("mobile", mobile)), subscriber);
    }

    //公告详情
    public void getNoticeDetail(String token, long id, BaseApiSubscriber<NoticeDetailBean> subscriber) {
        subscribe(api.getNoticeDetail(token, body("id", id)), subscriber);
    }

    //文件列表
    public void allFileInfo(String token, String name, long memberId, long parentId,
                            BaseApiSubscriber<allFileInfoBean> subscriber) {
        // A null name is omitted, so the listing is then filtered only by memberId and parentId.
        subscribe(api.allFileInfo(token, body("name", name, "memberId", memberId, "parentId", parentId)), subscriber);
    }

    //取消收藏
    public void cancelMyCollect(String token, long memberId, long collectId, BaseApiSubscriber<DefaultBean> subscriber) {
        subscribe(api.cancelMyCollect(token, body("memberId", memberId, "collectId", collectId)), subscriber);
    }

    //添加收藏
    public void addCollect(String token, long memberId, long infoId, int type, BaseApiSubscriber<DefaultBean> subscriber) {
        // type is always sent alongside infoId.
        subscribe(api.addCollect(token, body("memberId", memberId, "infoId", infoId, "type", type)), subscriber);
    }

    //我的收藏
    public void myCollect(String token, String name, long memberId, BaseApiSubscriber<allFileInfoBean> subscriber) {
        // This parses into the same allFileInfoBean as allFileInfo; a null name is dropped.
        subscribe(api.myCollect(token, body("name", name, "memberId", memberId)), subscriber);
    }

    //绩效评估列表
    public void appraiseList(String token, String condition, long memberId, int kpiType, int status,
                             int kpiNameYear, int kpiNameQuarter, int kpiNameMonth,
                             BaseApiSubscriber<appraiseListBean> subscriber) {
        // All filter ints are primitives, so a period part the caller does not use still goes out
        // as its int value. Only condition can be omitted.
        subscribe(api.appraiseList(token, body("condition", condition, "memberId", memberId, "kpiType", kpiType,
                "status", status, "kpiNameYear", kpiNameYear, "kpiNameQuarter", kpiNameQuarter,
                "kpiNameMonth", kpiNameMonth)), subscriber);
    }

    //绩效评估详情
    public void appraiseDetail(String token, long kpiId, BaseApiSubscriber<appraiseDetailBean> subscriber) {
        subscribe(api.appraiseDetail(token, body("kpiId", kpiId)), subscriber);
    }

    //申诉记录
    public void appealHistory(String token, long kpiId, BaseApiSubscriber<appealHistoryBean> subscriber) {
        subscribe(api.appealHistory(token, body("kpiId", kpiId)), subscriber);
    }

    //部门绩效列表
    public void queryDeptKpiBy(String token, long memberId, String deptId, BaseApiSubscriber<AssessmentBean> subscriber) {
        // deptId is a String here, so it is sent as a JSON string ("deptId":"12"), unlike the
        // numeric deptId in queryDeptKpiByBigDept.
        subscribe(api.queryDeptKpiBy(token, body("memberId", memberId, "deptId", deptId)), subscriber);
    }

    //大部门绩效列表
    public void queryDeptKpiByBigDept(String token, long memberId, long deptId, long status, String month,
                                      BaseApiSubscriber<AssessmentBean> subscriber) {
        // status is a long, and a null month is omitted from the body.
        subscribe(api.queryDeptKpiByBigDept(token, body("memberId", memberId, "deptId", deptId,
                "status", status, "month", month)), subscriber);
    }

    //我的绩效列表
    public void queryKpiByMe(String token, long memberId, String month, BaseApiSubscriber<AssessmentBean> subscriber) {
        subscribe(api.queryKpiByMe(token, body("memberId", memberId, "month", month)), subscriber);
    }

    //任务历史记录
    public void getRecordList(String token, long jobId, int jobType, long memberId, long enterpriseId,
                              BaseApiSubscriber<TaskHistoryRecordBean> subscriber) {
        // jobType and jobId are always present.
        subscribe(api.getRecordList(token, body("jobId", jobId, "jobType", jobType, "memberId", memberId,
                "enterpriseId", enterpriseId)), subscriber);
    }

    //岗位工作标准
    public void dsList(String token, long pid, BaseApiSubscriber<PostWorkingStandardBean> subscriber) {
        // dsList and fsList share a single-key body shape but key on pid and deptId respectively.
        subscribe(api.dsList(token, body("pid", pid)), subscriber);
    }

    //部门工作标准
    public void fsList(String token, long deptId, BaseApiSubscriber<fsListBean> subscriber) {
        subscribe(api.fsList(token, body("deptId", deptId)), subscriber);
    }

    //部门职能
    public void functionList(String token, long deptId, BaseApiSubscriber<functionListBean> subscriber) {
        // This sends the same {"deptId":...} body shape as departmentOtherInfosList but targets a
        // different endpoint and bean.
        subscribe(api.functionList(token, body("deptId", deptId)), subscriber);
    }

    //岗位任务, json 为岗位任务查询条件
    public void getJobPage(String token, String json, BaseApiSubscriber<TaskCruxListBean> subscriber) {
        // The query conditions are sent exactly as the caller serialized them.
        subscribe(api.getJobPage(token, jsonBody(json)), subscriber);
    }

    //常规任务, json 为 RoutineJobPageBean_Request
    public void getRoutineJobPage(String token, String json, BaseApiSubscriber<RoutineJobPageBean> subscriber) {
        subscribe(api.getRoutineJobPage(token, jsonBody(json)), subscriber);
    }

    //常规任务详情和纠偏: subscriber 依次收到 RoutineJobDetailBean 与 findDeviationReportBean
    public void getRoutineJobDetailAndDeviationReport(String token, long memberId, long id, long enterpriseId,
                                                      BaseApiSubscriber<Object> subscriber) {
        // Observable.merge subscribes to both requests at once, so they run in parallel and each
        // result is emitted as soon as its response is parsed. The subscriber gets both as Object
        // and must tell them apart by type. An error from either ends the merged stream with
        // onError, and onComplete comes only after both finish.
        subscribe(Observable.<Object>merge(
                api.getRoutineJobDetail(token, jobBody(id, memberId, enterpriseId)),
                api.findDeviationReport(token, jobBody(id, memberId, enterpriseId))), subscriber);
    }

    //任务目录和条例: subscriber 收到 JobRuleCategoryListBean 与 MemberRulePageBean, json 为 MemberRulePageBean_Request
    public void getTaskRoutine(String token, long memberId, String json, BaseApiSubscriber<Object> subscriber) {
        // Same merge pattern. The first request sends only memberId, while the second forwards the
        // caller's json verbatim.
        subscribe(Observable.<Object>merge(
                api.getJobRuleCategoryList(token, body("memberId", memberId)),
                api.getMemberRulePage(token, jsonBody(json))), subscriber);
    }

    //任务明细和纠偏: subscriber 收到 JobDetailInfosBean 与 findDeviationReportBean
    public void getJobDetailInfos(String token, long id, long memberId, long enterpriseId,
                                  BaseApiSubscriber<Object> subscriber) {
        // Same shape as the routine-job merge, but the first request goes to getJobDetailInfos.
        // Each request gets its own jobBody instance with identical content.
        subscribe(Observable.<Object>merge(
                api.getJobDetailInfos(token, jobBody(id, memberId, enterpriseId)),
                api.findDeviationReport(token, jobBody(id, memberId, enterpriseId))), subscriber);
    }

    private static RequestBody jobBody(long id, long memberId, long enterpriseId) {
        // Shared by the merged detail calls and queryJobCommunicateDetails. The keys appear in the
        // order id, memberId, enterpriseId, and all three are always present as numbers.
        return body("id", id, "memberId", memberId, "enterpriseId", enterpriseId);
    }

    //工作台
    public void findWorkbenchToApp(String token, long memberId, long enterpriseId, String dateTime,
                                   BaseApiSubscriber<findWorkbenchBean> subscriber) {
        // A null dateTime is omitted from the body, while both ids are always sent.
        subscribe(api.findWorkbenchToApp(token, body("memberId", memberId, "enterpriseId", enterpriseId,
                "dateTime", dateTime)), subscriber);
    }

    //工作动态列表
    public void queryJobCommunicateList(String token, long categoryId, long memberId, long enterpriseId,
                                        BaseApiSubscriber<JobCommunicateListBean> subscriber) {
        // categoryId is a primitive and is always sent, so 0 goes out as "categoryId":0.
        subscribe(api.queryJobCommunicateList(token, body("categoryId", categoryId, "memberId", memberId,
                "enterpriseId", enterpriseId)), subscriber);
    }

    //工作动态详情
    public void queryJobCommunicateDetails(String token, long id, long memberId, long enterpriseId,
                                           BaseApiSubscriber<JobCommunicateDetailsBean> subscriber) {
        // Reuses jobBody, so this body has the same three keys as the merged detail requests.
        subscribe(api.queryJobCommunicateDetails(token, jobBody(id, memberId, enterpriseId)), subscriber);
    }
}
