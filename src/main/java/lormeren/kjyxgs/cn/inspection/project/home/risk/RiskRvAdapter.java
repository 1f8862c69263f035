/*
 * Shows a fixed string-array resource as a list of single-text rows, and forwards taps and long
 * presses on a row to one optional listener along with the row's position. The context constructor
 * loads the array and the inflater. After that the array is the only data source, read by
 * getItemCount and onBindViewHolder, and removeData empties it. Listeners are attached during
 * binding, so setOnItemClickListener has to be called before rows are bound for them to react.
 */
package lormeren.kjyxgs.cn.inspection.project.home.risk;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import lormeren.kjyxgs.cn.inspection.R;

public class RiskRvAdapter extends  RecyclerView.Adapter<RiskRvAdapter.MyTVHolder> {
    private String[] mArray;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;

    public RiskRvAdapter(Context context) {
        mArray = context.getResources().getStringArray(R.array.testArray);
        mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    public RiskRvAdapter(){

    }

    /**
     * Clearing the array makes getItemCount return 0, but nothing is notified here, so the visible
     * rows change only after the caller notifies the adapter.
     */
    public void removeData(){
        mArray=null;
    }

    public static interface OnItemClickListener {
        public void onItemClick(View view, int pos);
        public void onItemLongClick(View view, int pos);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }
    @Override
    public MyTVHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MyTVHolder(mLayoutInflater.inflate(R.layout.activity_risk,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(final MyTVHolder holder, int position) {
        holder.mTextView.setText(mArray[position]);
        if(mOnItemClickListener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not taken from the bound
                    // position, so it matches the row's current place in the layout.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView,pos);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemLongClick(holder.itemView,pos);
                    // Returning false leaves the long press unconsumed, so releasing it also runs
                    // the view's click handler and onItemClick.
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null array, from the no-arg constructor or removeData, gives an empty list.
        return mArray==null?0:mArray.length;
    }

    /**
     * Casting the whole item view requires the root of activity_risk to be a TextView; any other
     * root fails with a ClassCastException when a holder is created.
     */
    public class MyTVHolder extends RecyclerView.ViewHolder{
      TextView mTextView;
        public MyTVHolder(View itemView) {
            super(itemView);
            // The row layout is the text view itself.
            mTextView = (TextView) itemView;
        }
    }
}
