/*
 * Feeds a ListView with one row per LImage entry. getView reuses or inflates a row, loads the
 * entry's link into the thumbnail with Glide, shows a banner ad on some rows, and wires the share
 * and save buttons to the listclickinterface callback with a tag and the row position. The list is
 * held by reference, so the owner adds entries and calls notifyDataSetChanged; the adapter itself
 * only reads it.
 */
package com.elsaTro.www;

import allinterface.listclickinterface;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import global.Global;

import java.util.ArrayList;

/**
 * Wrapper class for an image list that holds information about rows and the
 * total image list.
 */
public class ImageAdapter extends BaseAdapter implements Constants {

    Context mContext;
    LayoutInflater layoutInflater;
    /**
     * This is the same list object the caller passed in, so entries added there appear after
     * notifyDataSetChanged.
     */
    private ArrayList<LImage> images;
    listclickinterface ListClick;

    public ImageAdapter(Activity activity, ArrayList<LImage> images, listclickinterface listclick) {
        mContext = activity;
        layoutInflater = LayoutInflater.from(activity);
        this.images = images;
        this.ListClick = listclick;
    }

    @Override
    public String getItem(int position) {
        // Returns the entry's toString rather than the entry, so callers that need the link read
        // the list directly.
        return images.get(position).toString();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Only a fresh row needs inflating and a new holder; a recycled row already carries its
        // holder in the tag.
        ViewHolder holder;
        if (convertView == null) {

            convertView = layoutInflater.inflate(R.layout.row_video, null);

            // well set up the ViewHolder
            holder = new ViewHolder(convertView);

            // store the holder with the view.
            convertView.setTag(holder);

        } else {
            // we've just avoided calling findViewById() on resource everytime
            // just use the viewHolder
            holder = (ViewHolder) convertView.getTag();

        }


            LImage image = images.get(position);

        // This runs for recycled rows too, so a reused row's old thumbnail is replaced;
        // DiskCacheStrategy.ALL keeps the downloaded data on disk for later scrolls.
        Glide.with(mContext).load(image.imglink).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.img_thumbnail);

        // Every divider-th row after the first carries an ad: with a divider of 5, rows 5, 10 and
        // 15 show one and row 0 does not. The else branch hides the ad again on recycled rows.
        if ((position % Global.divider) == 0 && position != 0) {
            holder.adView.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            holder.adView.loadAd(adRequest);
        } else {
            holder.adView.setVisibility(View.GONE);
        }


        // The listeners are set again on every call so that a recycled row reports its current
        // position, not the one it was built for.
        holder.img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ListClick.btnPressed(IMG_TAG_SHARE, position);
            }
        });


        holder.img_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ListClick.btnPressed(IMG_TAG_SAVE, position);
            }
        });


        return convertView;
    }

    /**
     * Returns false when getPackageInfo throws NameNotFoundException, meaning the package is not
     * installed.
     */
    private boolean isPackageInstalled(String packagename, Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    /**
     * The ViewHolder caches the views in each row so only have to call
     * findViewById() when the view is created.
     */
    public static class ViewHolder {

        

        @BindView(R.id.img_thumbnail)
        ImageView img_thumbnail;

        @BindView(R.id.img_share)
        ImageView img_share;

        @BindView(R.id.img_save)
        ImageView img_save;

        @BindView(R.id.adView)
        AdView adView;


        /**
         * Fills the annotated fields from the row view; this must happen before getView touches
         * any of them.
         */
        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

    }

}
