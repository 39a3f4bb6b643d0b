package com.dorrivik.dmhw.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorrivik.dmhw.R;
import com.dorrivik.dmhw.defined.ObserveGridView;

public class ThreeFragment extends Fragment {

    @BindView(R.id.bar)
    View bar;
    @BindView(R.id.fragment_three_search)
    LinearLayout fragmentThreeSearch;
    @BindView(R.id.fragment_three_recycler)
    RecyclerView fragmentThreeRecycler;
    @BindView(R.id.fragment_three_grid_text)
    TextView fragmentThreeGridText;
    @BindView(R.id.fragment_three_grid)
    ObserveGridView fragmentThreeGrid;
    @BindView(R.id.network_mask)
    LinearLayout rl_network_mask;
    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_three, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.fragment_three_search)
    public void onViewClicked() {
        // The project has no search screen.
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
