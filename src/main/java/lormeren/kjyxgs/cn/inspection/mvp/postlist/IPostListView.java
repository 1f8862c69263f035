/*
 * Callbacks through which a post-list screen lets the presenter toggle its progress indicator and
 * receive fetched or saved results.
 */
package lormeren.kjyxgs.cn.inspection.mvp.postlist;

import lormeren.kjyxgs.cn.inspection.bean.PostListBean;
import lormeren.kjyxgs.cn.inspection.bean.SaveinSpctBean;

public interface IPostListView {

    void navigationToMain(PostListBean postListBean);

    void showProgress();

    void hideProgress();

    void onsetSuccess(SaveinSpctBean saveinSpctBean);
}
