package com.lanvovex.bars;

import alx2.life.alberobello.R;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link HomeBottomBar.HomeBottomBarInteractionListener} interface
 * to handle interaction events.
 * Use the {@link HomeBottomBar#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HomeBottomBar extends Fragment {

    /**
     * Set only between onAttach and onDetach. Click handlers check for null because a click can
     * arrive after detach.
     */
    private HomeBottomBarInteractionListener mListener;

    /**
     * Use this factory method to create a new instance of
     * this fragment. The parameters are ignored.
     *
     * @return A new instance of fragment HomeBottomBar.
     */
    public static HomeBottomBar newInstance(String param1, String param2) {
        // Both parameters are ignored. The empty Bundle still lets the fragment be recreated by
        // the system.
        HomeBottomBar fragment = new HomeBottomBar();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The system needs a public no-argument constructor to re-instantiate the fragment.
     */
    public HomeBottomBar() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home_bottom_bar, container, false);
        // Wires the buttons on the inflated view before it is returned.
        setupView(view);
        return view;
    }

    private void setupView(View view){
        Button directoryButton = (Button) view.findViewById(R.id.directoryButton);
        directoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null)
                    mListener.openDirectoryActivity();
            }
        });

        Button storeButton = (Button) view.findViewById(R.id.storeButton);
        storeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null)
                    mListener.openStoreActivity();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener. Otherwise attaching fails fast with a
        // RuntimeException.
        if (context instanceof HomeBottomBarInteractionListener) {
            mListener = (HomeBottomBarInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so the detached fragment does not hold the activity.
        mListener = null;
    }

    public interface HomeBottomBarInteractionListener {
        void openDirectoryActivity();
        void openStoreActivity();
    }
}
