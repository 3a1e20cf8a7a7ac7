/* Stand-in for the Android support library's Fragment: the framework's Fragment in android-all. */
package android.support.v4.app;

public class Fragment extends android.app.Fragment {
}
