/*
 * Loads typefaces from the fonts folder of the app assets and applies them to text views, either
 * one view at a time or recursively across a view tree. The set* helpers create a new Typeface
 * from the asset on every call, while markAsIconContainer reuses the single typeface passed in.
 */
package com.lanvovex.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class FontManager {
	/**
	 * Paths are relative to the assets root, as Typeface.createFromAsset expects.
	 */
	public static final String ROOT = "fonts/",
	FONTAWESOME = ROOT + "fontawesome-webfont.ttf",
			FONTRECEIPT = ROOT + "fakereceipt.ttf",
			FONTCARD = ROOT + "ocraextended.ttf";
	
	public static Typeface getTypeface(Context context, String font) {
		return Typeface.createFromAsset(context.getAssets(), font);			
	}
	
	/**
	 * Depth-first: groups are descended into, TextViews and their subclasses get the typeface, and
	 * any other view is left unchanged.
	 */
	public static void markAsIconContainer(View v, Typeface typeface) {
		if (v instanceof ViewGroup) {
			ViewGroup vg = (ViewGroup) v;
			for (int i = 0; i< vg.getChildCount(); i++) {
				View child = vg.getChildAt(i);
				markAsIconContainer(child, typeface);
			}
		} else if (v instanceof TextView) {
			((TextView) v).setTypeface(typeface);
		}
	}
	
	public static void setFontawesome(TextView view) {
		view.setTypeface(getTypeface(view.getContext(), FONTAWESOME));
	}
	
	public static void setFontReceipt(TextView view) {
		view.setTypeface(getTypeface(view.getContext(), FONTRECEIPT));
	}
	
	public static void setFontCard(TextView view) {
		view.setTypeface(getTypeface(view.getContext(), FONTCARD));
	}
}
