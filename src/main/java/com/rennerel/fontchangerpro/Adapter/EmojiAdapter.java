/*
 * Lists emoji categories in a RecyclerView, one row_font row per ModelEmoji showing its category
 * name. Tapping a row opens SubEmojiActivity with that category's id under "cat_id", which that
 * activity reads to load its emoji texts. Empty "text" and "message" extras are sent with it.
 */
package com.rennerel.fontchangerpro.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennerel.fontchangerpro.Activity.SubEmojiActivity;
import com.example.pixsterrateme.Custom.CustomRegularTextView;
import com.rennerel.fontchangerpro.Model.ModelEmoji;
import com.rennerel.fontchangerpro.R;

import java.util.ArrayList;
import java.util.List;

public class EmojiAdapter  extends RecyclerView.Adapter<EmojiAdapter.MyViewHolder>{
     private List<ModelEmoji> dataList;
     private Context context;
    private boolean premium;
    private ArrayList<String> heading;
    private ArrayList<String>sub_heading;
    private ArrayList<Integer> lock_type;

    public EmojiAdapter(Context context, List<ModelEmoji> dataList)
    {
        this.dataList = dataList;
        this.context=context;
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving attachment to the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_font, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position)
    {
         // Final so the click listener can capture it; each bind replaces the listener, so a
         // recycled row opens the category of the item it now shows.
         final ModelEmoji modelEmoji=dataList.get(position);
        holder.txtEmoji.setText(modelEmoji.getCat_name());
        modelEmoji.getPrimium();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SubEmojiActivity.class);
                intent.putExtra("cat_id",modelEmoji.getCat_id());
                intent.putExtra("text","");
                intent.putExtra("message","");
                context.startActivity(intent);
            }
        });

    }




    public  class MyViewHolder extends RecyclerView.ViewHolder
    {
       public CustomRegularTextView txtEmoji;
        View itemView;

        public MyViewHolder(View itemView)
        {
            super(itemView);
            this.itemView=itemView;
            // The cast requires the txtName view in row_font to be a CustomRegularTextView.
            txtEmoji= (CustomRegularTextView)itemView.findViewById(R.id.txtName);
        }
    }
}
