/*
 * Feeds a grouped RecyclerView list of inspection tasks built from fixed sample data. The
 * constructor builds three named groups with create(int), keeps their order in a LinkedHashMap
 * plus a matching title list, and hands both to resetGroups. Rows come from item_list_article
 * through onCreateDefaultViewHolder, and onBindViewHolder fills each row with its Article's title
 * and content. Clicks on a row's linear_click view go to whatever OnContactsBeanClickListener is
 * set at the moment of the click.
 */
package lormeren.kjyxgs.cn.inspection.project.inspection.fragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import lormeren.kjyxgs.cn.inspection.R;

public class ArticleAdapter extends GroupRecyclerAdapter<String, Article> {
    private RequestManager mLoader;
    /**
     * Every holder reads this at click time, so it must be set before the first row is clicked,
     * because onClick calls it with no null check.
     */
    private OnContactsBeanClickListener mOnClickListener;

    public void setOnContactsBeanClickListener(OnContactsBeanClickListener listener) {
        mOnClickListener = listener;
    }
    public ArticleAdapter(Context context) {
        super(context);
        // Glide.with on the application context ties requests to the app's lifetime rather than to
        // an activity's.
        mLoader = Glide.with(context.getApplicationContext());
        // LinkedHashMap keeps insertion order, and groupList repeats the same keys in the same
        // order; each key in groupList must match a map key exactly for its rows to be found.
        LinkedHashMap<String, List<Article>> dataMap = new LinkedHashMap<>();
        List<String> groupList = new ArrayList<>();
        // Group sizes: 0 gives 5 articles, 1 gives 4 and 2 gives 5, so the list holds 14 task rows
        // under three group titles.
        dataMap.put("今日任务", create(0));
        dataMap.put("紧急任务", create(1));
        dataMap.put("已经完结", create (2));
        groupList.add("今日任务");
        groupList.add("紧急任务");
        groupList.add("已经完结");
        resetGroups(dataMap, groupList);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false takes layout params from the RecyclerView without attaching
        // the view, since the RecyclerView adds it itself.
        return new ArticleViewHolder(mInflater.inflate(R.layout.item_list_article, parent, false));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Article article, int position) {
        // The cast relies on this hook only getting holders made by onCreateDefaultViewHolder, and
        // those are always ArticleViewHolder.
        ArticleViewHolder articleViewHolder = (ArticleViewHolder) holder;
        articleViewHolder.mTextTitle.setText(article.getTitle());
        articleViewHolder.mTextContent.setText(article.getContent());
    }
    /**
     * Overloads create(int) by its parameter list; it builds one Article from its three fields,
     * storing imgUrl on it alongside title and content.
     */
    private static Article create(String title, String content, String imgUrl) {
        Article article = new Article();
        article.setTitle(title);
        article.setContent(content);
        article.setImgUrl(imgUrl);
        return article;
    }

    // Fixed sample tasks for each group: 0 = today, 1 = urgent, 2 = finished
    private static List<Article> create(int group) {
        // Any group other than 0, 1 or 2 returns an empty list, so that group would have no rows.
        List<Article> articles = new ArrayList<>();
        // Each call makes a new list, so groups never share Article objects.
        if(group==0){
        articles.add(create("学校,周围环境,巡检人: 张三", "巡检任务:食堂,商品,建筑  .期限:今日,未完成","https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1559040432&di=12e35494068012b2783d30c5019c6f53&imgtype=jpg&er=1&src=http%3A%2F%2Fs4.sinaimg.cn%2Fmiddle%2F72895f7dha4c92e209823%26amp%3B690"));
        articles.add(create("学校,锅炉房,巡检人: 张三", "巡检任务: 压力测试  .期限:今日,未完成","https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1559040459&di=ad392e11f2f939017d90736512ba6c82&imgtype=jpg&er=1&src=http%3A%2F%2Fphoto.orsoon.com%2F180606%2FJPG-180606_74%2FRXg5rGyrFY_small.jpg"));
        articles.add(create("学校,草坪,巡检人: 张三", "巡检任务:草丛杂物清理  .期限:今日,未完成","https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1559040484&di=de72fad7da53cfa114073cbc73c80c35&imgtype=jpg&er=1&src=http%3A%2F%2Fpic38.nipic.com%2F20140212%2F1221570_154742277166_2.jpg"));
        articles.add(create("学校,机房,巡检人: 张三", "巡检任务:检查电源线,机房设备  .期限:今日,未完成","https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1559040513&di=67607004606739c6add924983e641f44&imgtype=jpg&er=1&src=http%3A%2F%2Fpic27.nipic.com%2F20130226%2F1757570_184832757000_2.jpg"));
           articles.add(create("学校,化学实验室,巡检人: 张三", "巡检任务:化验设备,安全意识,  .期限:今日,未完成","https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=2701352900,2463748098&fm=26&gp=0.jpg"));}

        else if (group ==1) {
            articles.add(create("学校,周围环境,巡检人: 张三", "巡检任务:建筑  .期限:今日,未完成","https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1559040432&di=12e35494068012b2783d30c5019c6f53&imgtype=jpg&er=1&src=http%3A%2F%2Fs4.sinaimg.cn%2Fmiddle%2F72895f7dha4c92e209823%26amp%3B690"));
            articles.add(create("学校,锅炉房,巡检人: 张三", "巡检任务: 压力测试  .期限:今日,未完成","https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1559040459&di=ad392e11f2f939017d90736512ba6c82&imgtype=jpg&er=1&src=http%3A%2F%2Fphoto.orsoon.com%2F180606%2FJPG-180606_74%2FRXg5rGyrFY_small.jpg"));
            articles.add(create("学校,草坪,巡检人: 张三", "巡检任务:草丛杂物清理  .期限:今日,未完成","https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=2701352900,2463748098&fm=26&gp=0.jpg"));;
            articles.add(create("学校,机房,巡检人: 张三", "巡检任务:检查电源线,机房设备  .期限:今日,未完成","https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1559040484&di=de72fad7da53cfa114073cbc73c80c35&imgtype=jpg&er=1&src=http%3A%2F%2Fpic38.nipic.com%2F20140212%2F1221570_154742277166_2.jpg"));

        }else if (group ==2){
        // Finished-group contents also carry a frequency and a status in the text, and
        // onBindViewHolder shows that text as it is in tv_content.
        articles.add(create("学校,周围环境,巡检人: 张三", "巡检任务:食堂,商品,建筑 一日一次 .期限:今日,已完成","https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1559040432&di=12e35494068012b2783d30c5019c6f53&imgtype=jpg&er=1&src=http%3A%2F%2Fs4.sinaimg.cn%2Fmiddle%2F72895f7dha4c92e209823%26amp%3B690"));
        articles.add(create("学校,锅炉房,巡检人: 张三", "巡检任务: 压力测试  一日一次.期限:昨日,未完成","https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1559040459&di=ad392e11f2f939017d90736512ba6c82&imgtype=jpg&er=1&src=http%3A%2F%2Fphoto.orsoon.com%2F180606%2FJPG-180606_74%2FRXg5rGyrFY_small.jpg"));
        articles.add(create("学校,草坪,巡检人: 张三", "巡检任务:草丛杂物清理  一星期一次 .期限:今日,将要超时","http://cms-bucket.nosdn.127.net/catchpic/8/8b/8ba2d19b7f63efc5cf714960d5edd2c3.jpg?imageView&thumbnail=550x0"));
        articles.add(create("学校,机房,巡检人: 张三", "巡检任务:检查电源线,机房设备 一日一次 .期限:今日,已上报风险","https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1559040484&di=de72fad7da53cfa114073cbc73c80c35&imgtype=jpg&er=1&src=http%3A%2F%2Fpic38.nipic.com%2F20140212%2F1221570_154742277166_2.jpg"));
        articles.add(create("学校,安全制度","一月一次 期限:上月,无风险","https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1559040745&di=c32f8b11d418c5aad69e6cf3eb81d186&imgtype=jpg&er=1&src=http%3A%2F%2Fimg2.ddove.com%2Fupload%2F20120106%2F060358406096.jpg"));
    }    return articles;
    }


    /**
     * Not static, so it can read the adapter's mOnClickListener; the listener is looked up on each
     * click, so setting it after holders exist still takes effect.
     */
    private class ArticleViewHolder extends RecyclerView.ViewHolder {
        private TextView mTextTitle;
        private TextView mTextContent;

        private ImageView mImageView;
        private LinearLayout linearLayout;
        private ArticleViewHolder(View itemView) {
            super(itemView);

            mTextTitle = itemView.findViewById(R.id.tv_title);
            mTextContent = itemView.findViewById(R.id.tv_content);
            mImageView = itemView.findViewById(R.id.imageView);
            linearLayout = itemView.findViewById(R.id.linear_click);
            // Only the linear_click area reacts to clicks, not the whole item view.
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the clicked linear_click view, not a position or Article, so a
                    // listener that needs the task must work it out from the view.
                    mOnClickListener.onContactsBeanClicked(v);
                }
            });
        }
    }
    /**
     * Callback set through setOnContactsBeanClickListener and called once per click on a row's
     * linear_click view.
     */
    public interface OnContactsBeanClickListener {
        void onContactsBeanClicked(View view);
    }

}
