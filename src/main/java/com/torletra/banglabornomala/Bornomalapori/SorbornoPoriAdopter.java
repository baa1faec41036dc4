package com.torletra.banglabornomala.Bornomalapori;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.torletra.banglabornomala.R;

import java.util.List;

/**
 * Shows a list of drawable ids as tiles and reports taps by adapter position, which is the index
 * into the list passed in.
 */
public class SorbornoPoriAdopter extends RecyclerView.Adapter<SorbornoPoriAdopter.ViewHolder> {

    private LayoutInflater inflater;
    private List<Integer> mData;
    private ItemClickListener mClickListener;
    private Context context;

    // data is passed into the constructor
    SorbornoPoriAdopter(Context context, List<Integer> data) {
        this.inflater = LayoutInflater.from(context);
        this.mData = data;
    }

    // inflates the item layout and sizes it to a quarter of the parent's width
    @Override
    public SorbornoPoriAdopter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sorborno_view, parent, false);
        // The cast holds because inflating with the RecyclerView as parent yields its
        // LayoutParams, which extend MarginLayoutParams.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The parent must already be laid out, since getWidth() is 0 before that. For example, a
        // parent 1400 px wide with 10 px margins each side gives 1400/4 - 20 = 330 px.
        lp.width = parent.getWidth() / 4 - lp.leftMargin - lp.rightMargin;
        view.setLayoutParams(lp);
        return new SorbornoPoriAdopter.ViewHolder(view);
    }

    // binds the image to the ImageView in each item
    @Override
    public void onBindViewHolder(SorbornoPoriAdopter.ViewHolder holder, int position) {
        holder.imageView.setImageResource(mData.get(position));
    }

    // total number of items
    @Override
    public int getItemCount() {
        return mData.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.poriimage);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition() may be -1 (NO_POSITION) while the item's layout is pending or
            // it is being removed; the listener receives that value as is.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // convenience method for getting data at click position
    int getItem(int id) {
        // Throws IndexOutOfBoundsException for an id outside 0 to size-1.
        return mData.get(id);
    }

    // allows clicks events to be caught
    void setClickListener(SorbornoPoriAdopter.ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // callback for item click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
