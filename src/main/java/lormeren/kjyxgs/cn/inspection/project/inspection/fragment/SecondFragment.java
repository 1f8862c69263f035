package lormeren.kjyxgs.cn.inspection.project.inspection.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.base.farment.BaseFragment;

/**
 * The "活动/场所" page of InspectionActivity: the grouped task list of ArticleAdapter.
 */
public class SecondFragment extends BaseFragment {
    private RecyclerView mRecyclerView;
    private ArticleAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.second_fragment_layout;
    }

    @Override
    protected void initParams(View view) {
        mRecyclerView = view.findViewById(R.id.second_fragment_rv);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ArticleAdapter(getActivity());
        // ArticleAdapter calls its listener on every row tap without a null check, so one must be
        // set. The rows open nothing.
        mAdapter.setOnContactsBeanClickListener(new ArticleAdapter.OnContactsBeanClickListener() {
            @Override
            public void onContactsBeanClicked(View view) {
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }
}
