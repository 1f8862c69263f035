/*
 * Declares an empty post-list model class with no fields or methods.
 */
package lormeren.kjyxgs.cn.inspection.mvp.postlist.model;

public class PostListModel {
}
