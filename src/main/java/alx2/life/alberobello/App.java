package alx2.life.alberobello;

import android.app.Application;

/**
 * Holds the running Application so static helpers can reach resources without a Context passed in.
 */
public class App extends Application {
    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set in the application's onCreate, which runs before any activity; getDrawableIdentifier
        // needs this to have run.
        instance = this;
    }

    /**
     * Id of the app's drawable with the given name, or 0 when there is none.
     */
    public static int getDrawableIdentifier(String name) {
        return instance.getResources().getIdentifier(name, "drawable", instance.getPackageName());
    }
}
