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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Picasso.with(getContext()).load(url).into(imageView);
        return imageView;
    }
}
