package adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.rennerel.fontchangerpro.R;

import java.util.ArrayList;

/**
 * ChangeFont's list: one row a string, in a row_font row.
 */
public class FontListAdapter extends ArrayAdapter<String> {

    public FontListAdapter(Context context, ArrayList<String> items) {
        super(context, R.layout.row_font, R.id.txtName, items);
    }
}
