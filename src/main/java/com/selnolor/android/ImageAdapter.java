/*
 * Shows an array of bitmaps in a grid, with one image view per bitmap inflated from the
 * gridview_image layout. Each image view's id is set to its position. Tapping an image stores that
 * id in CheckListItemDetails.Position and then starts ImageCollectionActivity. clickedView and
 * isViewAdded are only stored and returned for callers; the adapter itself never reads them.
 */
package com.selnolor.android;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapter extends BaseAdapter {

	private Context context;
	private int clickedViewIndex = -1;
	private boolean isViewAdded=false;

	private int inflateResourceID;

	public boolean isViewAdded()
	{
		return isViewAdded;
	}

	public void setViewAdded(boolean isViewAdded)
	{
		this.isViewAdded=isViewAdded;
	}

	
	/**
	 * Images shown by position; getCount returns its length, so it must be set before the grid
	 * asks for rows.
	 */
	Bitmap[] bitmap;
	@Override
	public int getCount() 
	{
		return bitmap.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	
	
private ImageView clickedView = null;

	public ImageView getClickedView() {
		return clickedView;
	}
	public void setClickedView(ImageView clickedView) {
		this.clickedView = clickedView;
	}
	
	public ImageAdapter(Context context,Bitmap[] bit) {
		this.context = context;
		bitmap=bit;
		
	}

	public View getView(final int position, View convertView, ViewGroup parent) 
	{
		View view = LayoutInflater.from(context.getApplicationContext())
				.inflate(R.layout.gridview_image, parent, false);
		final ImageView iv = (ImageView)view.findViewById(R.id.iv);
		// Using the position as the view id lets the click listener recover the index from the
		// view alone.
		iv.setId(position);
		iv.setImageBitmap(bitmap[position]);
			
       iv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, ImageCollectionActivity.class);
				
				// The index travels through a static field rather than the intent, so it is set
				// before startActivity.
				CheckListItemDetails.Position = iv.getId();
				context.startActivity(intent);
				
				
			}
		});
       
		return view;
	}
	
	private void openAndroidKeyboead(View view) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
	}



}
