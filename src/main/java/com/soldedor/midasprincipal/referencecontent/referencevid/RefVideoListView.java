package com.soldedor.midasprincipal.referencecontent.referencevid;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.soldedor.midasprincipal.R;

class RefVideoListView extends RecyclerView.ViewHolder{
	public View rview;

	@BindView(R.id.vid_title)
	TextView vid_title;
	@BindView(R.id.vid_date)
	TextView vid_date;
	@BindView(R.id.vid_desc)
	TextView vid_desc;
	@BindView(R.id.vid_image)
	ImageView vid_image;
	@BindView(R.id.playicon)
	ImageView playicon;
	@BindView(R.id.loading_spinner)
	ProgressBar loading_spinner;

	public RefVideoListView(View view) {
		super(view);
		ButterKnife.bind(this, view);
		this.rview=view;
	}

	/**
	 * The spinner shows until Glide reports either success or failure, and both callbacks hide it.
	 */
	public void setImage(String murl){
		// Sets the image view's bounds to zero until the next layout pass.
		vid_image.layout(0,0,0,0);
		loading_spinner.setVisibility(View.VISIBLE);
		Glide.with( rview.getContext() )
				.load(murl)
				.listener(new RequestListener<Drawable>() {
					@Override
					public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

						loading_spinner.setVisibility(View.GONE);
						// Returning false lets Glide go on with its default handling, so the error
						// drawable, if any, is still set on the target.
						return false;
					}

					@Override
					public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

						loading_spinner.setVisibility(View.GONE);
						// Returning false lets Glide put the loaded drawable into vid_image.
						return false;
					}
				}).into(vid_image);
	}
}
