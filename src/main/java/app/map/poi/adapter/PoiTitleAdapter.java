/*
 * List adapter that shows each POI title as a localized kind label next to its value. Known kinds
 * get a label from string resources, and unknown kinds show their raw text. Rows of the PHONES
 * kind forward their value to phoneClickListener when tapped.
 */
package app.map.poi.adapter;

import app.session.ResultCallback;
import app.ui.resources.LayoutIds;
import app.ui.resources.ResourceIds;
import app.ui.resources.StringIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.core.model.dto.map.PoiTitleDTO;
import ua.com.cs.ifobs.mobile.core.model.enums.PoiTitleKind;

public class PoiTitleAdapter extends ArrayAdapter<PoiTitleDTO> {
    public LayoutInflater inflater;

    public ResultCallback<String> phoneClickListener;

    public PoiTitleAdapter(Context context, List<PoiTitleDTO> poiTitleDTOList) {
        // Resource 0 is passed because getView inflates its own layout and never falls back to the
        // superclass.
        super(context, 0, poiTitleDTOList);
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, which is why the click listener is set or cleared below for every
        // row.
        View v = convertView;
        if (v == null) {
            int resId = LayoutIds.map_title_item;
            v = inflater.inflate(resId, parent, false);

        }
        TextView kind = (TextView)v.findViewById(ResourceIds.poi_kind);
        TextView value = (TextView)v.findViewById(ResourceIds.poi_value);
        PoiTitleDTO currentItem = getItem(position);
        PoiTitleKind ptk = PoiTitleKind.findByName(currentItem.getKind());
        if (ptk != PoiTitleKind.UNKNOWN) {

            // Stays notData for a known kind whose ordinal is above 3.
            int stringId = StringIds.notData;

            // label chosen by the kind's position in PoiTitleKind
            switch (ptk.ordinal()) {
                case 0:
                    stringId = StringIds.name;
                    break;
                case 1:
                    stringId = StringIds.address;
                    break;
                case 2:
                    stringId = StringIds.phones;
                    break;
                case 3:
                    stringId = StringIds.description;
                    break;
                default:
                    break;
            }

            // Labels are read through the application-wide context, not the adapter's own context.
            kind.setText(IfobsApplication.appContext.getResources().getString(stringId));
        } else {
            kind.setText(currentItem.getKind());
        }
        value.setText(currentItem.getValue());
        if (ptk == PoiTitleKind.PHONES) {
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so it may be set after the adapter is
                    // built; with none set, the tap does nothing.
                    if(phoneClickListener != null) {
                        phoneClickListener.call(currentItem.getValue());
                    }
                }
            });
        } else {
            // Clearing the listener stops a recycled phone row from keeping its old handler after
            // it is rebound to another kind.
            v.setOnClickListener(null);
        }

        return v;
    }



}
