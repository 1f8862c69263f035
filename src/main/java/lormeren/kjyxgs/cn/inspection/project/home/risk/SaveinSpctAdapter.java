/*
 * Lists saved records from a caller-supplied list of SaveinSpctBean, showing each record's code
 * and inspid in two text views of the shangbaojilu row layout. The list reference is stored, not
 * copied, so changes the caller makes to it show up once the adapter is notified. A null list
 * shows no rows.
 */
package lormeren.kjyxgs.cn.inspection.project.home.risk;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.bean.SaveinSpctBean;

public class SaveinSpctAdapter extends RecyclerView.Adapter<SaveinSpctAdapter.MyTVHolder> {
    private List<SaveinSpctBean> list;

    private Context mContext;

    public SaveinSpctAdapter( Context context, List<SaveinSpctBean> locallist) {
        list=locallist;
        mContext=context;
    }

    @NonNull
    @Override
    public MyTVHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new MyTVHolder(LayoutInflater.from(mContext).inflate(R.layout.shangbaojilu, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyTVHolder myTVHolder, int position) {
        myTVHolder.mCodeTv.setText(list.get(position).code);
        myTVHolder.mInspidTv.setText(list.get(position).inspid);

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class MyTVHolder extends RecyclerView.ViewHolder {
        TextView mCodeTv,mInspidTv;

        public MyTVHolder(View itemView) {
            super(itemView);
            // Both ids must exist in shangbaojilu, or these fields stay null and binding throws a
            // NullPointerException.
            mCodeTv=itemView.findViewById(R.id.tv_111111);
            mInspidTv=itemView.findViewById(R.id.tv_22222);

        }
    }
}
