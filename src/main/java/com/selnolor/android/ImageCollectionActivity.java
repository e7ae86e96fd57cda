package com.selnolor.android;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * Shows the images of the checklist item open in CheckListItemDetails, one per screen, starting
 * at the image that was tapped in its grid. ImageAdapter sets CheckListItemDetails.Position
 * before starting this screen.
 */
public class ImageCollectionActivity extends Activity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newww);
		Gallery gallery = (Gallery) findViewById(R.id.thisgallery);
		gallery.setAdapter(new BaseAdapter() {

			@Override
			public int getCount() {
				return CheckListItemDetails.bitmap.length;
			}

			@Override
			public Object getItem(int position) {
				return null;
			}

			@Override
			public long getItemId(int position) {
				return 0;
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				ImageView iv = new ImageView(ImageCollectionActivity.this);
				iv.setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.MATCH_PARENT,
						Gallery.LayoutParams.MATCH_PARENT));
				iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
				iv.setImageBitmap(CheckListItemDetails.bitmap[position]);
				return iv;
			}
		});
		gallery.setSelection(CheckListItemDetails.Position);
	}
}
