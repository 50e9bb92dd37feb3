/*
 * Adapts a list of ModelEmoji to an AdapterView, one row_font row per item showing its category
 * name. getView inflates a row only when none is recycled. It keeps the row's TextView in a Holder
 * stored as the view's tag, so later binds skip findViewById.
 */
package com.rennerel.fontchangerpro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennerel.fontchangerpro.Database.DataBaseHelper;
import com.rennerel.fontchangerpro.Model.ModelEmoji;
import com.rennerel.fontchangerpro.R;

import java.util.ArrayList;

public class DecorationStyleAdapter extends BaseAdapter {
    ArrayList<ModelEmoji> items;
    Context context;
    private LayoutInflater inflater = null;
    private DataBaseHelper data;
    public DecorationStyleAdapter(Context c, ArrayList<ModelEmoji> items) {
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
        // Every position reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = new Holder();
        LayoutInflater mInflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ModelEmoji item=items.get(position);
        // A null convertView means no recycled row is available, so one is inflated and its Holder
        // attached.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.row_font, null);
            holder = new Holder();
            holder.textName = (TextView) convertView.findViewById(R.id.txtName);
            holder.textName.setText(item.getCat_name());
            item.getPrimium();
            convertView.setTag(holder);
        } else {


            // A recycled row still shows an earlier item's text, so the name is set again for this
            // position.
            holder = (Holder) convertView.getTag();
            holder.textName.setText(item.getCat_name());
            item.getPrimium();




        }
        return convertView;
    }

    protected class Holder{

        TextView textName;


    }
}
