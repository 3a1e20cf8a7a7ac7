/*
 * Fragment that shows events in a RecyclerView inside a SwipeRefreshLayout, in one of two modes.
 * When arguments are present, it shows the list passed in them and turns off pull-to-refresh.
 * Otherwise it fetches all events through Api with Retrofit and rebuilds the adapter from the
 * response on each refresh. onCreate chooses the mode, and onCreateView builds the views and then
 * calls loadData, which depends on those views.
 */
package com.lanvovex.events.fragments;

import alx2.life.alberobello.R;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvovex.api.Api;
import com.lanvovex.events.Event;
import com.lanvovex.events.adapters.WhatListAdapter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventsFragment extends Fragment {
    private static final String TAG = "com.lanvovex.events.fragments.EventsFragment";
    public static final String EVENTS_EXTRA_KEY = "events";

    private SwipeRefreshLayout mSwipeContainer;
    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private ArrayList<Event> events = new ArrayList<>();
    private TabLayout monthsTabLayout;
    private TabLayout daysTabLayout;
    /**
     * True whenever arguments exist. newInstance always sets them, so instances made through it,
     * including EventActivity's, use the local list.
     */
    private boolean poiMode = false;

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     */
    public static EventsFragment newInstance(ArrayList<Event> events) {
        EventsFragment fragment = new EventsFragment();
        Bundle args = new Bundle();
        args.putSerializable(EVENTS_EXTRA_KEY, events);
        fragment.setArguments(args);
        return fragment;
    }

    public EventsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any non-null arguments bundle enables poiMode, even if the stored list is null.
        if (getArguments() != null) {
            // Unchecked cast of the list stored by newInstance; a later putAll from EventActivity
            // under the same key replaces what this reads on the next creation.
            this.events = (ArrayList) getArguments().getSerializable(EVENTS_EXTRA_KEY);
            this.poiMode = true;
        }
    }

    private void loadData() {
        final Context context = getContext();
        // Mostro solo eventi di questo POI
        if (this.poiMode) {
            // Uses the list in place with no network call; the adapter holds this same list
            // object.
            mRecyclerView.setAdapter(new WhatListAdapter(context, this.events, mRecyclerView));
        }
        // Mostro tutti gli eventi. In questo caso
        // la lista la carico via web
        else {
            Api api = new Api(context);
            // The request is enqueued asynchronously, so the list appears later and the callbacks
            // touch the views created in onCreateView.
            Call<ArrayList<Event>> call = api.events(null);
            call.enqueue(new Callback<ArrayList<Event>>() {
                @Override
                public void onResponse(Call<ArrayList<Event>> call, Response<ArrayList<Event>> response) {
                    final ArrayList<Event> result = response.body();
                    // A null body leaves the previous adapter, or none, in place instead of
                    // clearing the list.
                    if (result != null) {
                        mRecyclerView.setAdapter(new WhatListAdapter(context, result, mRecyclerView));
                    }
                    // The spinner is stopped in both the success and failure paths, so a refresh
                    // never leaves it spinning.
                    mSwipeContainer.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<ArrayList<Event>> call, Throwable t) {
                    t.printStackTrace();
                    mSwipeContainer.setRefreshing(false);
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_what_simple, container, false);
        this.mSwipeContainer = (SwipeRefreshLayout) view.findViewById(R.id.swipeContainer);
        this.mSwipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        //disable swipe when we have POI filter
        if (this.poiMode) {
            // With swipe disabled, poiMode loads only once, from onCreateView.
            mSwipeContainer.setEnabled(false);
        }

        mRecyclerView = (RecyclerView) view.findViewById(R.id.list);
        // Lets RecyclerView skip re-measuring itself when the adapter content changes.
        mRecyclerView.setHasFixedSize(true);
        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Fill data
        loadData();
        return view;
    }

    private void setupMonths() {
    }
}
