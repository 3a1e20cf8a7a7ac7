/*
 * Fragment that shows a list of picture URLs as swipeable pages. newInstance stores the list in
 * the fragment arguments, and onCreate reads it back. Once the view exists, onViewCreated builds
 * one FragmentHomePic page per URL and attaches the pages to the galleryPager ViewPager through a
 * PagerAdapter. Keeping the list in the arguments lets it survive when the system recreates the
 * fragment.
 */
package com.lanvovex.gallery;

import alx2.life.alberobello.R;
import alx2.life.alberobello.home.FragmentHomePic;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvovex.components.PagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class Gallery extends Fragment {
	/**
	 * Bundle key shared by newInstance and onCreate; both must use the same string.
	 */
	private static final String PICTURES_ARGS_KEY = "pictures";
	private ViewPager mPager;
	private PagerAdapter mPagerAdapter;
	private List<Fragment> fragments = null;
	/**
	 * Starts as an empty list, so a fragment created without arguments shows no pages instead of
	 * failing.
	 */
	private ArrayList<String> pictures = new ArrayList<String>();

	public static Gallery newInstance(ArrayList<String> pictures) {
		Gallery fragment = new Gallery();
		Bundle args = new Bundle();
		args.putStringArrayList(PICTURES_ARGS_KEY, pictures);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			this.pictures = getArguments().getStringArrayList(PICTURES_ARGS_KEY);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_gallery, container, false);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Runs here rather than in onCreateView so that getView() is already non-null when the
		// pager is looked up.
		generaGallery();
	}

	protected void generaGallery() {
		// Rebuilt on each call, so a recreated view gets a fresh set of page fragments.
		this.fragments = new Vector<Fragment>();
		for (String picture : this.pictures) {
			// Fragment.instantiate creates the page through its no-argument constructor, and
			// setters then configure it.
			FragmentHomePic fragment = (FragmentHomePic) Fragment.instantiate(
					getContext(), FragmentHomePic.class.getName());
			fragment.setUrl(picture);
			// indexOf returns the first match, so duplicate URLs all get the index of their first
			// occurrence; for example, [a, b, a] yields 0, 1, 0.
			fragment.setIdentifier(this.pictures.indexOf(picture));
			this.fragments.add(fragment);
		}
		// The child manager holds the pages, so they are removed and restored with this fragment.
		this.mPagerAdapter = new PagerAdapter(getChildFragmentManager(),
				this.fragments);
		View view = getView();
		// Skipped when this runs before the view exists; the adapter is then built but not
		// attached.
		if (view != null) {
			this.mPager = (ViewPager) view.findViewById(R.id.galleryPager);
			this.mPager.setAdapter(this.mPagerAdapter);
		}
	}
}
