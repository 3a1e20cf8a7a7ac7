package alx2.life.alberobello.config;

import alx2.life.alberobello.R;

import android.content.Context;

public class Config {
    /**
     * The system property api.url overrides the API's address, so a run can point the app at
     * another server.
     */
    public static String getBaseUrl() {
        return System.getProperty("api.url", "https://api.service.example/api/");
    }

    /**
     * The API token is the string resource api_token, so changing it needs no code change.
     */
    public static String getToken(Context context) {
        return context.getString(R.string.api_token);
    }
}
