/*
 * Shows one directory entry taken from the intent, with its picture loaded by Picasso plus its
 * name and description.
 */
package com.lanvovex.directories.activities;

import alx2.life.alberobello.R;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvovex.directories.DirectoryItem;
import com.squareup.picasso.Picasso;

public class DirectoryItemActivity extends AppCompatActivity {
    public final static String DIRECTORY_ITEM_EXTRA_KEY = "directory_item";
    private static final String TAG = DirectoryItemActivity.class.toString();
    private DirectoryItem directoryItem;
    private ImageView mImgItem;
    private TextView mTxtItemName, mTxtItemDescription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.directory_item_activity);
        mImgItem = (ImageView) findViewById(R.id.imgItem);
        mTxtItemName = (TextView) findViewById(R.id.txtItemName);
        mTxtItemDescription = (TextView) findViewById(R.id.txtItemDescription);
        // Expects the extra put by DirectoryActivity.onDirectoryItemClick; without it
        // directoryItem is null and setupView throws.
        directoryItem = (DirectoryItem) getIntent().getSerializableExtra(DIRECTORY_ITEM_EXTRA_KEY);

        // Runs after the views are found and the entry is read, since it uses both.
        setupView();
        Log.i(TAG, directoryItem.toString());
    }

    private void setupView() {
        // Picasso fetches the picture in the background and sets it on the image view when it is
        // ready, while the texts are set at once.
        Picasso.with(this).load(directoryItem.getPicture()).into(mImgItem);
        mTxtItemName.setText(directoryItem.getName());
        mTxtItemDescription.setText(directoryItem.getDescription());
    }
}
