/*
 * Shows emoji texts in a RecyclerView using row_emoji_text and, on a tap, opens DashBoard with the
 * tapped text. The other extras come from the "fontStyle" preferences: "tempText", "cat_id" and
 * "cat_name", defaulting to an empty string, 0 and an empty string when absent. The "style", "id"
 * and "message" extras are sent empty.
 */
package com.rennerel.fontchangerpro.Adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennerel.fontchangerpro.Activity.DashBoard;
import com.example.pixsterrateme.Custom.CustomRegularTextView;
import com.rennerel.fontchangerpro.Model.ModelEmoji;
import com.rennerel.fontchangerpro.R;

import java.util.ArrayList;
import java.util.List;

public class EmojiTextAdapter extends RecyclerView.Adapter<EmojiTextAdapter.MyViewHolder>{
    private List<ModelEmoji> dataList;
    private String cat_name;
    private int categoryId;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    private Context context;
    private boolean premium;
    private ArrayList<Integer> lock_type;

    public EmojiTextAdapter(Context context, List<ModelEmoji> dataList)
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
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_emoji_text, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position)
    {
         ModelEmoji modelEmoji=dataList.get(position);
        // Preferences are read again on every bind, so a row bound after they change picks up the
        // new values.
        sharedPreferences=context.getSharedPreferences("fontStyle",Context.MODE_PRIVATE);
        editor=sharedPreferences.edit();
        categoryId=sharedPreferences.getInt("cat_id",0);
        cat_name=sharedPreferences.getString("cat_name","");
        // tempText is captured per bind, while categoryId and cat_name are adapter fields
        // overwritten by each bind. All binds read the same preferences, so they agree.
        final String tempText=sharedPreferences.getString("tempText","");
        // Only the model's getCat_name() is displayed; SubEmojiActivity builds these models from
        // emoji character strings.
        holder.txtEmoji.setText(modelEmoji.getCat_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DashBoard.class);
                // The text is read from the view when clicked; each bind sets both the text and a
                // new listener, so it matches the item the row currently shows.
                intent.putExtra("text",holder.txtEmoji.getText().toString());
                intent.putExtra("tempText",tempText);
                intent.putExtra("style","");
                intent.putExtra("id","");
                // Read from the field when clicked, so a preference change made after the last
                // bind is not seen until some row is bound again.
                intent.putExtra("cat_id",categoryId);
                intent.putExtra("message","");
                intent.putExtra("cat_name",cat_name);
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
            // The cast requires txtName in row_emoji_text to be a CustomRegularTextView.
            txtEmoji= (CustomRegularTextView)itemView.findViewById(R.id.txtName);
        }
    }
}
