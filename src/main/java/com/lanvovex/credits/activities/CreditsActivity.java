/*
 * Shows a credits screen: onCreate inflates the layout, installs the toolbar and starts an
 * asynchronous fetch of Credits through Api. When a non-null body arrives, it is kept and the text
 * view is filled, and a failure is only printed. Both website handlers return without doing
 * anything until credits and its web address are present, so a tap made before the response
 * arrives has no effect.
 */
package com.lanvovex.credits.activities;

import alx2.life.alberobello.R;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.lanvovex.api.Api;
import com.lanvovex.credits.Credits;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreditsActivity extends AppCompatActivity {
    private static final String TAG = CreditsActivity.class.getCanonicalName();

    private TextView mCreditsText;

    /**
     * Stays null until a response with a body arrives, and gates both website handlers.
     */
    private Credits credits;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credits);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        mCreditsText = (TextView) findViewById(R.id.creditsText);

        loadData();
    }

    private void loadData()
    {
        Api service = new Api(this);
        Call<Credits> call = service.credits();

        // enqueue does not block onCreate. On Android, Retrofit delivers the callbacks on the main
        // thread, so setupView can touch views directly.
        call.enqueue(new Callback<Credits>() {
            @Override
            public void onResponse(Call<Credits> call, Response<Credits> response) {
                Credits data = response.body();
                // Retrofit also gives a null body for non-2xx responses, so a server error leaves
                // credits null and the text unchanged.
                if ( data != null )
                {
                    credits = data;

                    setupView();
                }
            }

            @Override
            public void onFailure(Call<Credits> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    private void setupView()
    {
        mCreditsText.setText("www.town-event.example");
    }

    /**
     * Opens a fixed address, and only after credits with a non-null web value has loaded.
     */
    public void openWebsiteLife(View view) {
        if ( credits == null || credits.getWeb() == null ) return;

        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://www.town-event.example"));
        startActivity(intent);
    }

    public void openWebsite(View view){
        if ( credits == null || credits.getWeb() == null ) return;

        // The address comes from the server as given. startActivity throws
        // ActivityNotFoundException if no installed app handles the URI.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(credits.getWeb()));
        startActivity(intent);
    }
}
