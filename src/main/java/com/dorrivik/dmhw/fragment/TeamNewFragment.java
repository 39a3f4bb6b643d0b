package com.dorrivik.dmhw.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorrivik.dmhw.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * The team page: four titles, the selected one marked by its split line.
 */
public class TeamNewFragment extends Fragment {

    @BindView(R.id.fragment_team_recycler)
    RecyclerView fragmentTeamRecycler;
    @BindView(R.id.fragment_team_title_one_image)
    ImageView fragmentTeamTitleOneImage;
    @BindView(R.id.fragment_team_title_one)
    LinearLayout fragmentTeamTitleOne;
    @BindView(R.id.fragment_team_title_two_image)
    ImageView fragmentTeamTitleTwoImage;
    @BindView(R.id.fragment_team_title_two)
    LinearLayout fragmentTeamTitleTwo;
    @BindView(R.id.fragment_team_title_three_image)
    ImageView fragmentTeamTitleThreeImage;
    @BindView(R.id.fragment_team_title_three)
    LinearLayout fragmentTeamTitleThree;
    @BindView(R.id.top_split_01)
    TextView top_split_01;
    @BindView(R.id.top_split_02)
    TextView top_split_02;
    @BindView(R.id.top_split_03)
    TextView top_split_03;
    @BindView(R.id.load_more_ptr_frame)
    PtrClassicFrameLayout loadMorePtrFrame;
    @BindView(R.id.fragment_team_title_four_image)
    ImageView fragment_team_title_four_image;
    @BindView(R.id.top_split_04)
    TextView top_split_04;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team_new, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.fragment_team_title_one, R.id.fragment_team_title_two, R.id.fragment_team_title_three,
            R.id.fragment_team_search, R.id.fragment_team_title_four})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.fragment_team_search) {
            return; // the project has no search screen
        }
        top_split_01.setVisibility(id == R.id.fragment_team_title_one ? View.VISIBLE : View.INVISIBLE);
        top_split_02.setVisibility(id == R.id.fragment_team_title_two ? View.VISIBLE : View.INVISIBLE);
        top_split_03.setVisibility(id == R.id.fragment_team_title_three ? View.VISIBLE : View.INVISIBLE);
        top_split_04.setVisibility(id == R.id.fragment_team_title_four ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
