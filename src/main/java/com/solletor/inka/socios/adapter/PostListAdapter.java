/*
 * Shows app posts as colored slides with a title, subtitle, short text and an optional image
 * loaded as a bitmap. Each slide's background cycles through a color array resource by position.
 * Rows animate in the first time a position is reached while scrolling forward, tracked with a
 * shared highest-position counter. The posts list is the caller's own list, read directly on each
 * bind and count.
 */
package com.solletor.inka.socios.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solletor.inka.socios.R;
import com.solletor.inka.socios.domain.PostApp;
import com.solletor.inka.socios.domain.ProductExtended;
import com.solletor.inka.socios.util.ItemAnimation;

import java.text.DecimalFormat;
import java.util.List;

public class PostListAdapter extends RecyclerView.Adapter<PostListAdapter.ViewHolder> {

    private OnClickListener onClickListener = null;
    private Context context;
    /**
     * The animation style, passed unchanged to ItemAnimation.animate.
     */
    private int animation_type = 0;
    private List<PostApp> items;

    /**
     * The highest position animated so far. Starting at -1 lets position 0 animate on its first
     * bind.
     */
    private int lastPosition = -1;
    /**
     * Never changed in this class, so the animation always receives the row's position instead of
     * -1.
     */
    private boolean on_attach = true;

    private SparseBooleanArray selected_items;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleSlide,contenidoShort,subTitleSlide;
        public ImageView imagePost;
        public ViewHolder(View v) {
            super(v);
            titleSlide = v.findViewById(R.id.titleSlide);
            contenidoShort = v.findViewById(R.id.contenidoShort);
            subTitleSlide = v.findViewById(R.id.subTitleSlide);
            imagePost = v.findViewById(R.id.ivPost);
        }
    }

    public PostListAdapter(Context mContext, List<PostApp> items, int animation_type) {
        this.context = mContext;
        this.items = items;
        selected_items = new SparseBooleanArray();
        this.animation_type = animation_type;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.slide_item, parent, false);
        ViewHolder ibViewHolder = new ViewHolder(v);
        return ibViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DecimalFormat df = new DecimalFormat("0.00");

        final PostApp item = items.get(position);

        // Colors repeat by position. With a five-color array, position 7 gives fact 1 and index
        // 7-5=2, the same result as 7 mod 5.
        int[] androidColors = context.getResources().getIntArray(R.array.colorslide);
        int randomAndroidColor = 0;
        if(position < androidColors.length) {
            randomAndroidColor = androidColors[position];
        } else {
            int fact =  position/androidColors.length;

            if(fact > 0){
                randomAndroidColor = androidColors[position-(androidColors.length*fact)];

            }

        }

        // A background is set on every bind, so a recycled slide never keeps the previous post's
        // color.
        holder.itemView.setBackgroundColor(randomAndroidColor);

        holder.titleSlide.setText(item.getTitle());
        holder.subTitleSlide.setText(item.getSubTitle());
        holder.contenidoShort.setText(item.getContenidoShort());
        // The target is tied to the image view, so a new load replaces the holder's earlier one, and
        // a post without an image URL clears the previous post's bitmap.
        if(item.getUriImagen()!= null && !item.getUriImagen().isEmpty()){
            // Writes the URL to standard output, which Android sends to logcat.
            System.out.println(item.getUriImagen());
            Glide.with(context)
                    .asBitmap()
                    .load(item.getUriImagen().replace("http://","https://"))
                    .into(new CustomViewTarget<ImageView, Bitmap>(holder.imagePost) {
                              // The custom target places the bitmap itself rather than letting
                              // Glide set the view.
                              @Override
                              public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                  int width = resource.getWidth();
                                  int height = resource.getHeight();

                                  //Set the image to imageview
                                  holder.imagePost.setImageBitmap(resource);
                                  holder.imagePost.buildDrawingCache();
                              }

                              @Override
                              public void onResourceCleared(Drawable placeholder) {
                                  holder.imagePost.setImageDrawable(placeholder);
                              }

                              @Override
                              public void onLoadFailed(Drawable errorDrawable) {

                              }
                          }
                    );
        } else {
            Glide.with(context).clear(holder.imagePost);
        }

        setAnimation(holder.itemView, position);
    }

    private void setAnimation(View view, int position) {
        // Positions at or below lastPosition are not animated again, so scrolling back shows those
        // rows without animation. For example, after positions 0–6 are bound, rebinding position 3
        // skips the animation.
        if (position > lastPosition) {
            ItemAnimation.animate(view, on_attach ? position : -1, animation_type);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        // Read live from the caller's list.
        return items.size();
    }

    public interface OnClickListener {
        void onItemClick(View view, ProductExtended obj, int pos);
    }
}
