/*
 * Binds a list of LikhiBottomModel image resources into RecyclerView rows inflated from
 * bottom_recycler and highlights one row at a time. Once a listener is set, tapping a row's card
 * sends that row's model to the listener and stores its position in selectedPosition. It then
 * rebinds every row, so the old highlight is cleared and the tapped row is enlarged.
 */
package com.torletra.banglabornomala.Likhi;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.torletra.banglabornomala.R;

import java.util.List;

// for showing the items Image into recycler view
public class LikhiBottomAdopter extends RecyclerView.Adapter<LikhiBottomAdopter.ViewHolder>
{
    /**
     * The constructor stores the caller's list reference, and getItemCount and onBindViewHolder
     * read it directly, so changes to that list show only after a notify call.
     */
    private List<LikhiBottomModel> bottomModelList;
    private LayoutInflater inflater;
    private OnItemsClickListener listener;


    /**
     * Adapter position of the highlighted item; NO_POSITION means nothing is highlighted yet.
     */
    int selectedPosition=RecyclerView.NO_POSITION;

    public LikhiBottomAdopter(List<LikhiBottomModel> bottomModelList) {
        this.bottomModelList = bottomModelList;
    }

    public void setWhenClickListener(OnItemsClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        inflater=LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds each row view to itself.
        View view=inflater.inflate(R.layout.bottom_recycler,parent,false);
        return new ViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position)
    {
        final LikhiBottomModel modelItems=bottomModelList.get(position);

        holder.imageView.setImageResource(bottomModelList.get(position).getImage());

        // The highlighted row is scaled to 110% and given the selector drawable. Every other row
        // is reset to normal scale and to a colour whose alpha byte is 00, which is fully
        // transparent, because a recycled holder may still carry an earlier highlight.
        if(selectedPosition==position)
        {
            holder.itemView.setScaleY(1.1f);
            holder.itemView.setScaleX(1.1f);
            holder.cardrela.setBackgroundResource(R.drawable.recycler_item_slector);
        }else
        {
            holder.itemView.setScaleY(1.0f);
            holder.itemView.setScaleX(1.0f);
            holder.cardrela.setBackgroundColor(Color.parseColor("#00BD9200"));
        }

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the tap does nothing, not even the highlight.
                if (listener != null) {
                    listener.onItemClick(modelItems);
                    // position is the value captured when this holder was bound.
                    // notifyDataSetChanged rebinds every row, so the previously highlighted row
                    // goes through the else branch and is reset.
                    selectedPosition=position;
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return bottomModelList.size();
    }
    //Interface
    public interface OnItemsClickListener {
        void onItemClick(LikhiBottomModel items);
    }

    /**
     * Looks up the image, card and background views once per inflated row, so binding does not
     * search the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        public ImageView imageView;
        public CardView cardView;
        public RelativeLayout cardrela;

        public ViewHolder(@NonNull View itemView)
        {
            super(itemView);
            imageView=itemView.findViewById(R.id.bottomimage);
            cardView=itemView.findViewById(R.id.bottomimagecard);
            cardrela=itemView.findViewById(R.id.cardrelative);
        }

        public void setData(int img)
        {
            imageView.setImageResource(img);
        }
    }
}
