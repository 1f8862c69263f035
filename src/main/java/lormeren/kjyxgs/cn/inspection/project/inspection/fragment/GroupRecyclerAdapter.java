package lormeren.kjyxgs.cn.inspection.project.inspection.fragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import lormeren.kjyxgs.cn.inspection.R;

/**
 * A RecyclerView adapter over groups: each group title P gets a header row, followed by the
 * group's child rows C. The groups are flattened into positions in the order of the title list.
 * Subclasses make and bind the child rows; header rows are made here (item_list_group_title).
 */
public abstract class GroupRecyclerAdapter<P, C> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type of a header row. Child rows use 0.
     */
    private static final int TYPE_GROUP_TITLE = 1;
    private static final int TYPE_CHILD = 0;

    protected LayoutInflater mInflater;
    /**
     * One entry per row: the group title for a header row, the child for a child row.
     */
    private List<Object> mRows = new ArrayList<>();
    private List<Boolean> mIsTitle = new ArrayList<>();

    public GroupRecyclerAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces all groups. titles gives the order; a title with no entry in groups gets a header
     * row and no children.
     */
    public void resetGroups(LinkedHashMap<P, List<C>> groups, List<P> titles) {
        mRows.clear();
        mIsTitle.clear();
        for (P title : titles) {
            mRows.add(title);
            mIsTitle.add(true);
            List<C> children = groups.get(title);
            if (children != null) {
                for (C child : children) {
                    mRows.add(child);
                    mIsTitle.add(false);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mRows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mIsTitle.get(position) ? TYPE_GROUP_TITLE : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_GROUP_TITLE) {
            return new GroupTitleViewHolder(mInflater.inflate(R.layout.item_list_group_title, parent, false));
        }
        return onCreateDefaultViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object row = mRows.get(position);
        if (mIsTitle.get(position)) {
            ((GroupTitleViewHolder) holder).mTitle.setText(String.valueOf(row));
        } else {
            onBindViewHolder(holder, (C) row, position);
        }
    }

    protected abstract RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindViewHolder(RecyclerView.ViewHolder holder, C item, int position);

    private static class GroupTitleViewHolder extends RecyclerView.ViewHolder {
        private TextView mTitle;

        private GroupTitleViewHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.group_title_tv);
        }
    }
}
