/* Stand-in for FirebaseUI's PreambleHandler (sign-in, not rebuilt here): the action's words, then the terms link. */
package com.firebase.ui.auth.ui.email;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.firebase.ui.auth.ui.FlowParameters;

/**
 * Shows the action text, a space and the raw URL as the link; FirebaseUI's preamble instead links
 * worded terms text.
 */
public class PreambleHandler {
    private final Context context;
    private final FlowParameters parameters;
    private final int actionStringRes;

    public PreambleHandler(Context context, FlowParameters parameters, int actionStringRes) {
        this.context = context;
        this.parameters = parameters;
        this.actionStringRes = actionStringRes;
    }

    public void setPreamble(TextView textView) {
        SpannableStringBuilder preamble = new SpannableStringBuilder(context.getString(actionStringRes)).append(' ');
        int start = preamble.length();
        preamble.append(parameters.termsOfServiceUrl);
        preamble.setSpan(new URLSpan(parameters.termsOfServiceUrl), start, preamble.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(preamble);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
