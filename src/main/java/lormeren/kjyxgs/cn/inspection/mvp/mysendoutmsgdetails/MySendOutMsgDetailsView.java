/*
 * View callbacks for the sent-message detail page: a shared waiting indicator plus separate
 * deliveries for read records and comments.
 */
package lormeren.kjyxgs.cn.inspection.mvp.mysendoutmsgdetails;

import lormeren.kjyxgs.cn.inspection.bean.GetReadTimesResponse;
import lormeren.kjyxgs.cn.inspection.bean.MsgCommentResponseBody;

/**
 * 我发布的消息的详情页面
 */
public interface MySendOutMsgDetailsView {

    void showProgress();   //显示等待提示框

    void hideProgress();   //隐藏等待提示框

    void onSuccess(GetReadTimesResponse getReadTimesResponse);   //获取已读消息信息

    void onCommentSuccess(MsgCommentResponseBody msgCommentResponseBody);  //获取评论信息列表
}
