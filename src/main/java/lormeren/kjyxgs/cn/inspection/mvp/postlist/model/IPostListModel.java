/*
 * Declares a single callback that takes a fetched PostListBean result.
 */
package lormeren.kjyxgs.cn.inspection.mvp.postlist.model;

import lormeren.kjyxgs.cn.inspection.bean.PostListBean;

public interface IPostListModel {

    void onsetSuccess(PostListBean postListBean);
}
