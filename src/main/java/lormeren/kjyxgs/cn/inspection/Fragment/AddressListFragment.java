/*
 * Shows two contact-list pages in a swipeable pager with fixed tabs above it. initParams binds the
 * views, links the tabs to the pager, and builds the list of the two page fragments. It then sets
 * an adapter that serves each page and its tab title by position from that list and from ArrTitle.
 */
package lormeren.kjyxgs.cn.inspection.Fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.base.farment.BaseFragment;

public class AddressListFragment extends BaseFragment{


    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.f1viewpager)
    ViewPager f1viewpager;
    /**
     * Page fragments in tab order; position i here must match title i in ArrTitle.
     */
    private ArrayList<Fragment> fragmentList;
    /**
     * Tab titles read by getPageTitle with the same position as fragmentList, so both hold two
     * entries.
     */
    String[] ArrTitle={"校内联系人","上级联系人"};
    Unbinder unbinder;
    Unbinder unbinder1;

    @Override
    protected int getLayoutId() {
        return R.layout.address_list_fragment;
    }

    @Override
    protected void initParams(View view) {
        // Binding comes first because every following line uses tablayout or f1viewpager.
        unbinder=ButterKnife.bind(this,view);
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        tablayout.setupWithViewPager(f1viewpager);
        fragmentList = new ArrayList<>();
        LianXiRenOneFragment lianxirenone = LianXiRenOneFragment.newInstance();
        LianXiRenTwoFragment lianxirentwo = LianXiRenTwoFragment.newInstance();
        fragmentList.add(lianxirenone);
        fragmentList.add(lianxirentwo);
        // The child fragment manager nests the two pages inside this fragment, so they follow its
        // lifecycle.
        f1viewpager.setAdapter(new Myf1Adpter(getChildFragmentManager()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone.
        unbinder.unbind();
    }

    class Myf1Adpter extends FragmentPagerAdapter{

        public Myf1Adpter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return ArrTitle[position];
        }
    }


}
