package lormeren.kjyxgs.cn.inspection.project.inspection.fragment;

/**
 * One task row of ArticleAdapter: a title, a content line and an image address.
 */
public class Article {
    private String title;
    private String content;
    private String imgUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
