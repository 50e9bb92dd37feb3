/*
 * Adapts a list of ModelEmoji to an AdapterView, one row_font row per item showing its category
 * name. getView also writes each item's id, premium value and name to the debug log.
 */
package com.rennerel.fontchangerpro.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennerel.fontchangerpro.Database.DataBaseHelper;
import com.rennerel.fontchangerpro.Model.ModelEmoji;
import com.rennerel.fontchangerpro.R;

import java.util.ArrayList;

public class CategoryAdapter extends BaseAdapter {
    ArrayList<ModelEmoji> items;
    Context context;
    /**
     * getView inflates with its own local inflater.
     */
    private LayoutInflater inflater = null;

    private DataBaseHelper data;
    public CategoryAdapter(Context c, ArrayList<ModelEmoji> items) {
        this.items = items;
        context = c;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);


    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not read; the Holder is stored as
        // the row's tag, but nothing here reads it back.
        Holder holder = new Holder();
        LayoutInflater mInflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ModelEmoji item=items.get(position);
        // Each bound position writes three debug log lines, so scrolling repeats them for every
        // row shown.
        Log.d("test_id", String.valueOf(item.getCat_id()));
        Log.d("test_Pre",item.getPrimium());
        Log.d("test_text",item.getCat_name());

                convertView = mInflater.inflate(R.layout.row_font, null);
                holder = new Holder();
                holder.textName = (TextView) convertView.findViewById(R.id.txtName);
                holder.textName.setText(item.getCat_name());
                item.getPrimium();
                item.getCat_id();
            convertView.setTag(holder);


        return convertView;
    }

    /**
     * Holds the row's name view so it can travel with the row as its tag.
     */
    protected class Holder{

        TextView textName;


    }
}
