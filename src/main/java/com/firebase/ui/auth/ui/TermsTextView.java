/*
 * A text view that adds no state of its own, and whose three constructors pass straight to
 * AppCompatTextView. showTerms builds a PreambleHandler from the view's context, the given flow
 * parameters and an action string resource, then hands this view to that handler to set its
 * preamble.
 */
package com.firebase.ui.auth.ui;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.firebase.ui.auth.ui.email.PreambleHandler;

public class TermsTextView extends AppCompatTextView {
    public TermsTextView(Context context) {
        super(context);
    }

    public TermsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TermsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showTerms(FlowParameters params, int actionStringRes) {
        PreambleHandler preambleHandler = new PreambleHandler(getContext(), params, actionStringRes);
        preambleHandler.setPreamble(this);
    }
}
