package alx2.life.alberobello.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * One page of the home gallery: the picture at its URL.
 */
public class FragmentHomePic extends Fragment {
    private String url;
    private int identifier;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setIdentifier(int identifier) {
        this.identifier = identifier;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A page that the system recreates gets its URL back from the state it saved.
        if (savedInstanceState != null) {
            this.url = savedInstanceState.getString("url");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so onCreate can restore it; without it a page rebuilt by the system would lose its
        // picture.
        outState.putString("url", url);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The page is built in code, not inflated from a layout.
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Picasso loads the URL off the main thread and sets the picture when it arrives.
        Picasso.with(getContext()).load(url).into(imageView);
        return imageView;
    }
}
