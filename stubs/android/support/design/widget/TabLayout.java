/* Stand-in for the Android design library's TabLayout: only a field type here, nothing is called on it. */
package android.support.design.widget;

/**
 * Not a View here, unlike the library's TabLayout, which is a HorizontalScrollView.
 */
public class TabLayout {
}
