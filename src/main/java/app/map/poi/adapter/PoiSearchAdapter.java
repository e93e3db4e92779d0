/*
 * Autocomplete adapter over POI entries keyed by string. PoiFilter matches the typed text against
 * each POI's joined title values and publishes the matches into filteredItems; getCount, getItem
 * and getView read only that list. Tapping a row passes the entry's key to the supplied callback.
 * buildTitleText produces both the row text and the text that is matched against.
 */
package app.map.poi.adapter;

import app.session.ResultCallback;
import app.ui.resources.LayoutIds;
import app.ui.resources.ResourceIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ua.com.cs.ifobs.mobile.core.model.dto.map.PoiDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.map.PoiTitleDTO;

public class PoiSearchAdapter extends ArrayAdapter implements Filterable {
    public final ResultCallback<String> itemClickListener;
    public List<Map.Entry<String, PoiDTO>> allItems;
    /**
     * Starts empty, so the dropdown shows nothing until a filter pass publishes matches, even
     * though the full list is handed to the superclass.
     */
    public List<Map.Entry<String, PoiDTO>> filteredItems = new ArrayList<>();

    public PoiSearchAdapter(Context context,
                            @LayoutRes int resource,
                            @IdRes int textViewResourceId,
                            List<Map.Entry<String, PoiDTO>> allPoiDTO, ResultCallback<String> listener) {
        super(context, resource, textViewResourceId, allPoiDTO);
        allItems = allPoiDTO;
        this.itemClickListener = listener;
    }

    public class PoiFilter extends Filter {

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            PoiDTO poiDTO = ((Map.Entry<String, PoiDTO>)resultValue).getValue();
            return buildTitleText(poiDTO);
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            if (constraint != null) {
                List<Map.Entry<String, PoiDTO>> suggestions = findMatchingPoi(
                        constraint.toString());
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
            }
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint,
                                      FilterResults results) {
            // A result with no matches leaves filteredItems as it was and only invalidates the
            // data set.
            if (results != null && results.count > 0) {
                filteredItems = (List<Map.Entry<String, PoiDTO>>) results.values;
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }

        /**
         * Case-insensitive substring match on the joined title. For example, titles "Branch" and
         * "Main St" give "BRANCH MAIN ST", which the query "h ma" matches, because the joining
         * space lets a query span two titles.
         */
        private List<Map.Entry<String, PoiDTO>> findMatchingPoi(String poiTitle) {
            List<Map.Entry<String, PoiDTO>> suggestions = new ArrayList<>();
            poiTitle = poiTitle.toUpperCase();

            for (Map.Entry<String, PoiDTO> current : allItems) {
                PoiDTO poi = current.getValue();
                String titleText = buildTitleText(poi).toUpperCase();
                if (titleText.contains(poiTitle)) {
                    suggestions.add(current);
                }
            }

            return suggestions;
        }

    }

    /**
     * Joins the title values with single spaces in list order and trims the leading space; a null
     * title list gives an empty string.
     */
    public final String buildTitleText(PoiDTO poi) {
        StringBuilder poiTitle = new StringBuilder();
        List<PoiTitleDTO> pdtos = poi.getPoiTitleDTOList();
        if (pdtos != null) {
            for (PoiTitleDTO t : pdtos) {
                poiTitle.append(" ").append(t.getValue());
            }
        }
        return poiTitle.toString().trim();
    }

    @Override
    public int getCount() {
        return filteredItems.size();
    }

    @Override
    public Object getItem(int i) {
        return filteredItems.get(i);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Map.Entry<String, PoiDTO> entry = filteredItems.get(position);
        PoiDTO poi = entry.getValue();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflates a fresh row on each call rather than reusing convertView.
        View v = inflater.inflate(LayoutIds.dropdown_item, parent, false);
        TextView tv = (TextView)v.findViewById(ResourceIds.autoCompleteItem);
        tv.setText(buildTitleText(poi));
        // The click handler captures this row's entry, so the key passed on is the one displayed.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.call(entry.getKey());
            }
        });
        return v;
    }

    @Override
    public Filter getFilter() {
        // A new filter instance is created on each request; PoiFilter holds no state of its own.
        return new PoiFilter();
    }
}
