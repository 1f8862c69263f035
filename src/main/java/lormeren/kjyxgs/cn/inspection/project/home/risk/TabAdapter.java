/*
 * Hosts a single row that holds a sliding tab strip linked to a ViewPager of two contact
 * fragments. The pager adapter is created on the first bind and reused, and each bind attaches it
 * to the row's ViewPager and links the tab strip to that pager. The page count comes from the size
 * of the fragment list passed to the constructor. The pages themselves are built in getItem and
 * titled from the titles array, and shuaxin asks the pager to reread them.
 */
package lormeren.kjyxgs.cn.inspection.project.home.risk;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import lormeren.kjyxgs.cn.inspection.Fragment.LianXiRenOneFragment;
import lormeren.kjyxgs.cn.inspection.Fragment.LianXiRenTwoFragment;
import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.bean.TabItemBean;

public class TabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context myContext;
    private OnItemClickLitener mOnItemClickLitener;
    private ArrayList<TabItemBean> listitemList = new ArrayList<>();
    private MyPagerAdapter myPagerAdapter;
    private List<Fragment> fragments;
    private FragmentManager fm;
    private String[] titles = { "校内联系人", "上级联系人"};
    private int selectedPosition = -1;
    private int id = 1;
    public TabAdapter(Context context, List<Fragment> data, FragmentManager fm) {
        myContext = context;
        this.fragments = data;
        this.fm = fm;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(myContext).inflate(R.layout.tab_list_item,parent,false));
    }

    /**
     * Before the first bind the pager adapter does not exist yet, so calling this then does
     * nothing.
     */
    public void shuaxin() {
        if(myPagerAdapter!=null) {

            myPagerAdapter.notifyDataSetChanged();
        }

    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof ItemViewHolder ){
            // Keeping one instance means every rebind gives the pager the same adapter, along with
            // the fragments it has already placed in fm.
            if (myPagerAdapter==null){
                myPagerAdapter = new MyPagerAdapter(fm);
            }
            ((ItemViewHolder)holder).viewPager.setAdapter(myPagerAdapter);
            ((ItemViewHolder)holder).tabLayout.setViewPager(((ItemViewHolder) holder).viewPager);
        }
    }
    public void setSelected(int position){
        selectedPosition = position;
        notifyDataSetChanged();
    }


    /**
     * position must lie between 0 and the list size, or ArrayList throws
     * IndexOutOfBoundsException.
     */
    public void addItem(int position,TabItemBean item) {
        listitemList.add(position,item);
        notifyItemInserted(position);
    }

    public void removeItem(int position) {
        listitemList.remove(position);
        notifyItemRemoved(position);
    }


    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
    @Override
    public int getItemCount() {
        // The count is fixed at one, so exactly one tab row is shown.
        return 1;
    }
    static class ItemViewHolder extends RecyclerView.ViewHolder{
        private final SlidingTabLayout tabLayout;
        private final ViewPager viewPager;
        public ItemViewHolder(View itemView) {
            super(itemView);
            tabLayout =itemView.findViewById(R.id.tab_layout);
            viewPager=itemView.findViewById(R.id.tab_viewpage);
        }
    }
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Only the list's size is used here; for example, a two-entry list gives two pages,
            // matching the two titles and the two cases in getItem.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when fm holds no fragment for the page yet, so
            // each page is created once per manager; positions other than 0 and 1 return null.
            switch (position) {
                case 0:
                    return new LianXiRenOneFragment();
                case 1:
                    return new LianXiRenTwoFragment();
            }
            return null;
        }

    }
}
