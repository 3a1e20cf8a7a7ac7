/*
 * Checks the credits screen: once the credits answer arrives the site text fills in and both links
 * start a view intent, while with no credits data neither link starts anything.
 */
package com.lanvovex.credits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import alx2.life.alberobello.ApiAnswers;
import alx2.life.alberobello.R;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvovex.credits.activities.CreditsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreditsActivityTest {
    @Rule
    public ApiAnswers api = new ApiAnswers();

    @Test
    public void afterTheAnswerTheSiteShowsAndBothLinksOpen() throws Exception {
        api.answer("credits", "{\"web\":\"https://credits.example/\"}");
        CreditsActivity activity = Robolectric.buildActivity(CreditsActivity.class).setup().get();
        TextView creditsText = activity.findViewById(R.id.creditsText);
        // Loading is asynchronous, so the test waits until the text view has content before
        // checking it.
        ApiAnswers.await(() -> creditsText.length() > 0);

        // The shown site is fixed text, not the web value from the answer.
        assertEquals("www.town-event.example", creditsText.getText().toString());
        creditsText.performClick();
        Intent life = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, life.getAction());
        assertEquals("http://www.town-event.example", life.getDataString());
        ViewGroup parent = (ViewGroup) creditsText.getParent();
        // The view right after the text in its parent is the second link, which opens the web
        // value from the answer.
        parent.getChildAt(parent.indexOfChild(creditsText) + 1).performClick();
        assertEquals("https://credits.example/", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void withoutCreditsTheLinksOpenNothing() throws Exception {
        CreditsActivity activity = Robolectric.buildActivity(CreditsActivity.class).setup().get();
        // No credits answer is set, so the activity's request is let finish without data before
        // the links are tried.
        api.awaitAnswers(1);

        activity.openWebsiteLife(null);
        activity.openWebsite(null);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
