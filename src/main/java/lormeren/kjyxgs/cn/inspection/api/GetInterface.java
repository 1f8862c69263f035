/*
 * Declares the remote API as a Retrofit service interface, with every method mapped to an HTTP
 * POST on a relative endpoint path. Retrofit builds the implementation at runtime and resolves
 * each path against the base URL set on its builder. Each call returns an RxJava Observable, so no
 * request is sent until something subscribes. Arguments marked @Body are serialized into the
 * request body by the converter registered on the Retrofit instance. Arguments marked @Query are
 * appended to the URL query string even though the verb is POST. Methods without parameters send a
 * POST with an empty body, so they pass no caller data at all.
 */
package lormeren.kjyxgs.cn.inspection.api;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import lormeren.kjyxgs.cn.inspection.bean.AbnormalWarningRequest;
import lormeren.kjyxgs.cn.inspection.bean.AbnormalWarningResponse;
import lormeren.kjyxgs.cn.inspection.bean.AllMsgMoreListRequestBody;
import lormeren.kjyxgs.cn.inspection.bean.AllMsgMoreListResponseBody;
import lormeren.kjyxgs.cn.inspection.bean.ChoosePeopleDialogResponseBody;
import lormeren.kjyxgs.cn.inspection.bean.DangerFrom;
import lormeren.kjyxgs.cn.inspection.bean.DangerListBean;
import lormeren.kjyxgs.cn.inspection.bean.DepartmentListResponse;
import lormeren.kjyxgs.cn.inspection.bean.DeptListBean;
import lormeren.kjyxgs.cn.inspection.bean.EditFiveImplementersRequest;
import lormeren.kjyxgs.cn.inspection.bean.EditFiveImplementersResponse;
import lormeren.kjyxgs.cn.inspection.bean.FiveImplementationEditRequestBody;
import lormeren.kjyxgs.cn.inspection.bean.FiveImplementationEditResponseBody;
import lormeren.kjyxgs.cn.inspection.bean.FiveImplementionResponse;
import lormeren.kjyxgs.cn.inspection.bean.GetMymsgeBean;
import lormeren.kjyxgs.cn.inspection.bean.GetReadMsgTimesRequest;
import lormeren.kjyxgs.cn.inspection.bean.GetReadTimesResponse;
import lormeren.kjyxgs.cn.inspection.bean.GetRiskListByEqidBean;
import lormeren.kjyxgs.cn.inspection.bean.GetRiskListByEqidForm;
import lormeren.kjyxgs.cn.inspection.bean.GoUserListBean;
import lormeren.kjyxgs.cn.inspection.bean.InventoryBean;
import lormeren.kjyxgs.cn.inspection.bean.LoginBean;
import lormeren.kjyxgs.cn.inspection.bean.LoginForm;
import lormeren.kjyxgs.cn.inspection.bean.LoginOutBean;
import lormeren.kjyxgs.cn.inspection.bean.MsgCommentRequestBody;
import lormeren.kjyxgs.cn.inspection.bean.MsgCommentResponseBody;
import lormeren.kjyxgs.cn.inspection.bean.MySendOutMsgResponseBody;
import lormeren.kjyxgs.cn.inspection.bean.MychargedangersBean;
import lormeren.kjyxgs.cn.inspection.bean.MyinspectaskBean;
import lormeren.kjyxgs.cn.inspection.bean.MyinspectaskFrom;
import lormeren.kjyxgs.cn.inspection.bean.MyreportdangersBean;
import lormeren.kjyxgs.cn.inspection.bean.PageBean;
import lormeren.kjyxgs.cn.inspection.bean.PlaceFrom;
import lormeren.kjyxgs.cn.inspection.bean.PostFrom;
import lormeren.kjyxgs.cn.inspection.bean.PostListBean;
import lormeren.kjyxgs.cn.inspection.bean.RiskControlDetailsSubmitRequest;
import lormeren.kjyxgs.cn.inspection.bean.RiskControlDetailsSubmitResponse;
import lormeren.kjyxgs.cn.inspection.bean.RiskListBean;
import lormeren.kjyxgs.cn.inspection.bean.RiskListForm;
import lormeren.kjyxgs.cn.inspection.bean.RiskWorningListBean;
import lormeren.kjyxgs.cn.inspection.bean.SaveDangerreForm;
import lormeren.kjyxgs.cn.inspection.bean.SaveDangerreFormBean;
import lormeren.kjyxgs.cn.inspection.bean.SavehidDendangerBean;
import lormeren.kjyxgs.cn.inspection.bean.SavehidDendangerForm;
import lormeren.kjyxgs.cn.inspection.bean.SaveinSpctBean;
import lormeren.kjyxgs.cn.inspection.bean.SaveinSpctForm;
import lormeren.kjyxgs.cn.inspection.bean.SchoolActivityPlace;
import lormeren.kjyxgs.cn.inspection.bean.SchoolPostEquipment;
import lormeren.kjyxgs.cn.inspection.bean.TonJiFenXiResponseBody;
import lormeren.kjyxgs.cn.inspection.bean.UpdateuserBean;
import lormeren.kjyxgs.cn.inspection.bean.UpdateuserFrom;
import lormeren.kjyxgs.cn.inspection.bean.UploadbaseBean;
import lormeren.kjyxgs.cn.inspection.bean.UploadbaseForm;
import lormeren.kjyxgs.cn.inspection.bean.UserinfoBean;
import lormeren.kjyxgs.cn.inspection.bean.UserlistBean;
import lormeren.kjyxgs.cn.inspection.bean.VersionFrom;
import lormeren.kjyxgs.cn.inspection.bean.VersioncheckBean;
import lormeren.kjyxgs.cn.inspection.bean.WorkStatusRequestBody;
import lormeren.kjyxgs.cn.inspection.bean.WorkStatusResponseBody;
import lormeren.kjyxgs.cn.inspection.bean.userlistFrom;

public interface GetInterface {
    /**
     * Posts to the same "deptlist" path as getDeptList below but parses the reply into
     * DepartmentListResponse. The same server reply can therefore be read as either type,
     * depending on which method the caller picks. Both classes must match the JSON the endpoint
     * returns, or fields that do not match stay at their defaults.
     */
    @POST("deptlist")
    Observable<DepartmentListResponse> getDepartmentTree();

    //部门列表
    @POST("deptlist")
    Observable<DeptListBean> getDeptList();

    //登录接口
    @POST("login")
    Observable<LoginBean> getLogin(@Body LoginForm loginForm);

    //版本检测接口
    @POST("versioncheck")
    Observable<VersioncheckBean> getVersioncheck(@Body VersionFrom versionFrom);

    //修改用户信息
    @POST("updateuser")
    Observable<UpdateuserBean> getupdateUser(@Body UpdateuserFrom updateuserFrom);

    //获取用户信息
    @POST("getuserinfo")
    Observable<UserinfoBean> getinfo();

    //人员列表
    @POST("userlist")
    Observable<UserlistBean> getuserlist(@Body userlistFrom userListFrom);

    //上传图片接口
    @POST("uploadbase64")
    Observable<UploadbaseBean> getUploadbase(@Body UploadbaseForm uploadbaseForm);

    //我的巡检任务
    @POST("myinspectask")
    Observable<MyinspectaskBean> getMyinspectask(@Body MyinspectaskFrom myinspectaskFrom);

    //政府端人员列表
    @POST("govuserlist")
    Observable<GoUserListBean> getGoUserlist(@Body userlistFrom userListFrom);

    //我的消息列表
    @POST("getmymsgs")
    Observable<GetMymsgeBean> getMymsge();

    //获取自己发送的消息
    @POST("getmysendmsg")
    Observable<MySendOutMsgResponseBody> getMySendOutMsge(@Body PageBean body);

    //获取消息接口
    @POST("getmsgsbytype")
    Observable<AllMsgMoreListResponseBody> getMsgType(@Body AllMsgMoreListRequestBody allMsgMoreListRequestBody);

    //消息评论回复获取请求
    @POST("replymsg")
    Observable<MsgCommentResponseBody> getCommentDatas(@Body MsgCommentRequestBody msgCommentRequestBody);

    //保存巡检台账
    @POST("saveinspct")
    Observable<SaveinSpctBean> getSaveinSpct(@Body SaveinSpctForm saveinSpctForm);

    //保存安全隐患点
    @POST("savehiddendanger")
    Observable<SavehidDendangerBean> saveHiddenDanger(@Body SavehidDendangerForm savehidDendangerForm);

    //我负责的隐患信息列表
    @POST("mychargedangers")
    Observable<MychargedangersBean> getMychargedangers(@Body DangerFrom dangerFrom);

    //我上报的隐患信息列表
    @POST("myreportdangers")
    Observable<MyreportdangersBean> getMyreportdangers(@Body DangerFrom dangerFrom);

    //保存隐患
    @POST("savedangerreform")
    Observable<SaveDangerreFormBean> saveDangerReform(@Body SaveDangerreForm saveDangerreForm);

    //隐患列表
    @POST("hiddendangers")
    Observable<DangerListBean> getDanger(@Body DangerFrom dangerFrom);

    //设备列表带统计
    @POST("equiplistcount")
    Observable<SchoolPostEquipment> getPostDevice(@Body PostFrom postFrom);

    //地点列表带统计
    @POST("placelistcount")
    Observable<SchoolActivityPlace> getPlace(@Body PlaceFrom placeFrom);

    //我的台账信息列表
    @POST("myinspctrecodespage")
    Observable<InventoryBean> getInventory(@Body PageBean pageBean);

    //我的风险
    @POST("getMyRiskList")
    Observable<PostListBean> getPost();

    //风险列表
    @POST("getRiskList")
    Observable<RiskListBean> getRiskList(@Body RiskListForm riskListForm);

    //按设备id获取风险列表
    @POST("getRiskListByEqid")
    Observable<GetRiskListByEqidBean> getRiskListByEqid(@Body GetRiskListByEqidForm getRiskListByEqidForm);

    //风险管控详情保存
    @POST("saveriskmng")
    Observable<RiskControlDetailsSubmitResponse> getSubmitRiskControl(@Body RiskControlDetailsSubmitRequest riskControlDetailsSubmitRequest);

    //退出登录
    @POST("logout")
    Observable<LoginOutBean> getLoginOut();

    //评论回复已读次数
    @POST("readmsg")
    Observable<GetReadTimesResponse> getReadMsge(@Body GetReadMsgTimesRequest getReadMsgTimesRequest);

    //统计分析数据
    @POST("schoolstastic")
    Observable<TonJiFenXiResponseBody> getTonJiDate(@Query("month") String month);

    //风险预警列表
    @POST("riskworninglist")
    Observable<RiskWorningListBean> getRiskWorningList(@Body PageBean pageBean, @Query("isall") Integer isall);

    //异常预警
    @POST("schoolwarning")
    Observable<AbnormalWarningResponse> getRiskWorning(@Body AbnormalWarningRequest abnormalWarningRequest);

    //按姓名获取人员列表
    @POST("suserlist")
    Observable<ChoosePeopleDialogResponseBody> getPeopleList(@Query("uname") String uname);


    //获取待完成的五分实施项
    @POST("getnoimpldangers")
    Observable<FiveImplementionResponse> getFiveImplementationList(@Body PageBean body);

    //保存五分实施项
    @POST("savedangerreformimpl")
    Observable<FiveImplementationEditResponseBody> getEditFiveImplementationSubmit(@Body FiveImplementationEditRequestBody body);

    //保存五分实施人
    @POST("savereformimpluser")
    Observable<EditFiveImplementersResponse> getEditFiveImplementers(@Body EditFiveImplementersRequest body);


    //设置用户工作状态
    @POST("changeworkstatus")
    Observable<WorkStatusResponseBody> setUserWorkStatus(@Body WorkStatusRequestBody requestBody);
}
