/*
 * Loads one directory level through Api and shows it in a RecyclerView using DirectoryListAdapter.
 * The category id comes from the arguments in onCreate, and when there is none the root is loaded.
 * The load runs when the view is created and again on each swipe-to-refresh, and every response or
 * failure stops the refresh spinner.
 */
package com.lanvovex.directories.fragments;

import alx2.life.alberobello.R;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvovex.api.Api;
import com.lanvovex.directories.Directory;
import com.lanvovex.directories.adapters.DirectoryListAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DirectoryFragment extends Fragment {
    /**
     * Has the same value as DirectoryActivity's key, which writes the id into a restored
     * fragment's arguments under its own constant, so the two must stay equal.
     */
    public final static String CATEGORY_EXTRA_KEY = "category";
    private static final String TAG = DirectoryFragment.class.getName();
    private SwipeRefreshLayout mSwipeContainer;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private String categoryId;

    public static DirectoryFragment newInstance() {
        DirectoryFragment fragment = new DirectoryFragment();
        return fragment;
    }

    public static DirectoryFragment newInstance(String categoryId) {
        DirectoryFragment fragment = new DirectoryFragment();
        // A null id leaves the fragment with no arguments, which onCreate reads as the root.
        if (categoryId != null) {
            Bundle bundle = new Bundle();

            bundle.putString(CATEGORY_EXTRA_KEY, categoryId);
            fragment.setArguments(bundle);
        }

        return fragment;
    }

    public DirectoryFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            categoryId = getArguments().getString(CATEGORY_EXTRA_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_directory, container, false);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.list);

        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        mRecyclerView.setHasFixedSize(true);

        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);

        mSwipeContainer = (SwipeRefreshLayout) view.findViewById(R.id.swipeContainer);

        mSwipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

        // Runs on every view creation, so a recreated view fetches the directory again.
        loadData();

        return view;
    }

    private void loadData() {
        Api api = new Api(getContext());
        Call<Directory> call;

        if (categoryId == null) {
            call = api.directoryRoot();
        } else {
            call = api.directory(categoryId);
        }

        // enqueue runs the request off the main thread; Retrofit on Android delivers these
        // callbacks on the main thread, so views can be touched here.
        call.enqueue(new Callback<Directory>() {
            @Override
            public void onResponse(Call<Directory> call, Response<Directory> response) {
                Directory directory = response.body();

                // body() is null for an unsuccessful response, and in that case the list shown
                // before is kept.
                if (directory != null) {
                    // Each load builds a fresh adapter from the new directory rather than updating
                    // the old one.
                    RecyclerView.Adapter adapter = new DirectoryListAdapter(getContext(), directory, mRecyclerView);
                    mRecyclerView.setAdapter(adapter);
                }

                // Stops the spinner on both outcomes; onFailure does the same, so a failed refresh
                // doesn't keep spinning.
                mSwipeContainer.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<Directory> call, Throwable t) {
                t.printStackTrace();
                mSwipeContainer.setRefreshing(false);
            }
        });
    }
}
