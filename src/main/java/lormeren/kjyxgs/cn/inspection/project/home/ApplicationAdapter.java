/*
 * Feeds a RecyclerView from a list of ApplicationBean items, each shown in one of three row
 * layouts picked by the bean's Type. Type-one rows show only a title. Type-two rows show name,
 * information text and icon, and a tap on rows at positions 10 to 19 opens SafetyKnowledgeActivity
 * with a title and request address chosen by position. Type-three rows show name and icon and
 * report a tap to the registered OnContactsBeanClickListener with the item's name. Neither click
 * path does anything until a listener has been set.
 */
package lormeren.kjyxgs.cn.inspection.project.home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import lormeren.kjyxgs.cn.inspection.Activity.SafetyKnowledgeActivity;
import lormeren.kjyxgs.cn.inspection.R;

public class ApplicationAdapter extends RecyclerView.Adapter {
    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder; each pairs with one holder class and one layout.
     */
    private static final int VIEW_TYPE_ONE = 1;
    private static final int VIEW_TYPE_TWO = 2;
    private static final int VIEW_TYPE_THREE = 3;

    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Stored as passed in, without a copy, so sizes and items are read from the caller's list
     * directly.
     */
    private ArrayList<ApplicationBean> mDataList;
    /**
     * Null until setOnContactsBeanClickListener is called; both clickable row types check it
     * before acting.
     */
    private OnContactsBeanClickListener mOnClickListener;


    public void setOnContactsBeanClickListener(OnContactsBeanClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    public ApplicationAdapter(ArrayList<ApplicationBean> mDataList, Context mContext) {
        this.mDataList = mDataList;
        this.mContext = mContext;
        inflater = LayoutInflater.from(this.mContext);
    }

    /**
     * Maps the bean's Type enum to a view-type id by comparing it against the three Type constants
     * in turn.
     */
    @Override
    public int getItemViewType(int position) {
        if (mDataList.get(position).getType() == ApplicationBean.Type.TypeOne) {
            return VIEW_TYPE_ONE;
        } else if (mDataList.get(position).getType() == ApplicationBean.Type.TypeTwo) {
            return VIEW_TYPE_TWO;
        } else if (mDataList.get(position).getType() == ApplicationBean.Type.TypeThree) {
            return VIEW_TYPE_THREE;
        } else {
            return 0;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so RecyclerView attaches the row itself while the
        // layout params still come from parent.
        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {
            case VIEW_TYPE_ONE:
                viewHolder = new ViewHolderOne(inflater.inflate(R.layout.item_one, parent, false));
                break;
            case VIEW_TYPE_TWO:
                viewHolder = new ViewHolderTwo(inflater.inflate(R.layout.item_two, parent, false));
                break;
            case VIEW_TYPE_THREE:
                viewHolder = new ViewHolderThree(inflater.inflate(R.layout.item_three, parent, false));
                break;
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Re-derives the type from the position, so each cast below matches the holder that
        // onCreateViewHolder built for that same type.
        switch (getItemViewType(position)) {
            case VIEW_TYPE_ONE:
                ViewHolderOne viewHolderOne = (ViewHolderOne) holder;
                // Type-one rows use getTitle, while the other two types use getName.
                viewHolderOne.title.setText(mDataList.get(position).getTitle());
                break;
            case VIEW_TYPE_TWO:
                ViewHolderTwo viewHolderTwo = (ViewHolderTwo) holder;
                viewHolderTwo.title.setText(mDataList.get(position).getName());
                viewHolderTwo.information.setText(mDataList.get(position).getInformation());

                // getIcon is used as a drawable resource id.
                viewHolderTwo.icon.setImageDrawable(mContext.getResources().getDrawable(mDataList.get(position).getIcon()));
                // The tap target for type-two rows is the whole RelativeLayout container, not only
                // its text.
                viewHolderTwo.ll_two_layout.setOnClickListener(new View.OnClickListener() {
                    // Built once when this listener is created, so the same Intent is reused for
                    // every tap on the row; putExtra overwrites both keys each time.
                    private Intent intent = new Intent(mContext, SafetyKnowledgeActivity.class);

                    @Override
                    public void onClick(View view) {
                        // A listener must be registered for these rows to respond, although this
                        // branch never calls it and starts the activity itself.
                        if (mOnClickListener != null) {

                            // The list position selects which risk list page to open
                            switch (position) {
                                // position is the index captured as final at bind time, so the
                                // mapping holds only while these entries sit at indices 10 to 19;
                                // any other index matches no case and the tap does nothing. For
                                // example, a tap at position 14 sends query id 4 with its matching
                                // toolbar title.
                                case 19:
                                    // Each case writes the mRequestAddress field, then passes it
                                    // and a toolbar title under the keys mRequestAddress and
                                    // SafetyKnowledgeToobarTitle.
                                    mRequestAddress = "https://safety-portal.example:18081/school/riskList.html?id=1";
                                    intent.putExtra("SafetyKnowledgeToobarTitle", "组织领导与工作体系");
                                    intent.putExtra("mRequestAddress", mRequestAddress);
                                    mContext.startActivity(intent);
                                    break;
                                case 18:
                                    mRequestAddress = "https://safety-portal.example:18081/school/riskList.html?id=2";
                                    intent.putExtra("SafetyKnowledgeToobarTitle", "人防物防技防");
                                    intent.putExtra("mRequestAddress", mRequestAddress);
                                    mContext.startActivity(intent);
                                    break;
                                case 16:
                                    mRequestAddress = "https://safety-portal.example:18081/school/riskList.html?id=3";
                                    intent.putExtra("SafetyKnowledgeToobarTitle", "校园安全");
                                    intent.putExtra("mRequestAddress", mRequestAddress);
                                    mContext.startActivity(intent);
                                    break;
                                case 14:
                                    mRequestAddress = "https://safety-portal.example:18081/school/riskList.html?id=4";
                                    intent.putExtra("SafetyKnowledgeToobarTitle", "校舍安全");
                                    intent.putExtra("mRequestAddress", mRequestAddress);
                                    mContext.startActivity(intent);
                                    break;
                                case 13:
                                    // The ids do not follow position order: positions 13 and 12
                                    // give ids 7 and 8, while position 10 gives id 5.
                                    mRequestAddress = "https://safety-portal.example:18081/school/riskList.html?id=7";
                                    intent.putExtra("SafetyKnowledgeToobarTitle", "教育教学活动安全");
                                    intent.putExtra("mRequestAddress", mRequestAddress);
                                    mContext.startActivity(intent);
                                    break;
                                case 12:
                                    mRequestAddress = "https://safety-portal.example:18081/school/riskList.html?id=8";
                                    intent.putExtra("SafetyKnowledgeToobarTitle", "安全教育与师生管理");
                                    intent.putExtra("mRequestAddress", mRequestAddress);
                                    mContext.startActivity(intent);
                                    break;
                                case 11:
                                    mRequestAddress = "https://safety-portal.example:18081/school/riskList.html?id=10";
                                    intent.putExtra("SafetyKnowledgeToobarTitle", "周边安全");
                                    intent.putExtra("mRequestAddress", mRequestAddress);
                                    mContext.startActivity(intent);
                                    break;
                                case 10:
                                    mRequestAddress = "https://safety-portal.example:18081/school/riskList.html?id=5";
                                    intent.putExtra("SafetyKnowledgeToobarTitle", "消防安全");
                                    intent.putExtra("mRequestAddress", mRequestAddress);
                                    mContext.startActivity(intent);
                                    break;
                                case 15:
                                    mRequestAddress = "https://safety-portal.example:18081/school/riskList.html?id=6";
                                    intent.putExtra("SafetyKnowledgeToobarTitle", "食品卫生安全");
                                    intent.putExtra("mRequestAddress", mRequestAddress);
                                    mContext.startActivity(intent);
                                    break;
                                case 17:
                                    mRequestAddress = "https://safety-portal.example:18081/school/riskList.html?id=9";
                                    intent.putExtra("SafetyKnowledgeToobarTitle", "接送学生车辆管理");
                                    intent.putExtra("mRequestAddress", mRequestAddress);
                                    mContext.startActivity(intent);
                                    break;
                            }
                        }
                    }
                });
                break;
            case VIEW_TYPE_THREE:
                // Type-three rows bind name and icon like type two, but hand taps to the listener
                // instead of opening a page.
                ViewHolderThree viewHolderThree = (ViewHolderThree) holder;
                viewHolderThree.title.setText(mDataList.get(position).getName());
                viewHolderThree.icon.setImageDrawable(mContext.getResources().getDrawable(mDataList.get(position).getIcon()));
                viewHolderThree.linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the item's name is reported; the listener decides what happens
                        // next.
                        if (mOnClickListener != null) {
                            mOnClickListener.onContactsBeanClicked(mDataList.get(position).getName());
                        }
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the current size of the caller's list.
        return mDataList.size();
    }


    /**
     * Holds the single title text for type-one rows, found by the id text in item_one.
     */
    public static class ViewHolderOne extends RecyclerView.ViewHolder {
        private TextView title;

        public ViewHolderOne(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.text);
        }
    }

    /**
     * Holds the icon, title, information text and clickable container for item_two rows.
     */
    public static class ViewHolderTwo extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView title;
        private TextView information;
        private RelativeLayout ll_two_layout;

        public ViewHolderTwo(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
            information = itemView.findViewById(R.id.infor);
            ll_two_layout = itemView.findViewById(R.id.ll_two_layout);
        }
    }

    /**
     * Holds the title, icon and clickable container for item_three rows.
     */
    public static class ViewHolderThree extends RecyclerView.ViewHolder {
        private TextView title;
        private ImageView icon;
        private LinearLayout linearLayout;

        public ViewHolderThree(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
            linearLayout = itemView.findViewById(R.id.ll_layout);
        }
    }

    /**
     * Receives the name of a tapped type-three row.
     */
    public interface OnContactsBeanClickListener {
        void onContactsBeanClicked(String name);
    }

    private String mSafetyKnowledgeTitle;
    private String mSafetyKnowledgeToobarTitle;
    private String mSafetyKnowledgeSendTime;
    /**
     * Overwritten by each mapped type-two tap just before it is put into the intent, so it keeps
     * the last address opened.
     */
    private String mRequestAddress;

}
