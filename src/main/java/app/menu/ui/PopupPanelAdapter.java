/*
 * Renders a popup list of key-to-TaggedText entries as buttons, inflating a fresh row each time.
 * An enabled entry closes the panel on click and sends its key to the callback. A disabled entry
 * gets a disabled background and no handler. The entry equal to the selected text is highlighted.
 */
package app.menu.ui;

import app.core.DialogUtils;
import app.core.TaggedText;
import app.session.ResultCallback;
import app.ui.resources.ColorIds;
import app.ui.resources.LayoutIds;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;

import java.util.List;
import java.util.Map;

public class PopupPanelAdapter extends ArrayAdapter<Map.Entry<String, TaggedText>> {

    public final Activity activity;
    public final TaggedText selected;
    public final ResultCallback callback;

    public PopupPanelAdapter(Activity activity,int textViewResourceId,List<Map.Entry<String, TaggedText>> items,TaggedText selected,ResultCallback onSelect) {
        super(activity, textViewResourceId, items);
        this.activity = activity;
        this.selected = selected;
        this.callback = onSelect;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int layout=LayoutIds.popup_panel_item_old;
        View v = inflater.inflate(layout, parent, false);
        Button view = v.findViewById(android.R.id.text1);
        TaggedText item=getItem(position).getValue();
        view.setText(item.text);

         if(item.enabled){
             view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.hideButtonPanel(activity);
                    // The key is read again at click time from the adapter's item at this
                    // position, after the panel has been closed.
                    callback.call(getItem(position).getKey());
                }
            });
        }else {
             view.setBackgroundColor(getContext().getResources().getColor(ColorIds.popup_button_disabled));
         }
         // The match uses equals, so an entry equal to selected is highlighted even when it is a
         // different object. A disabled entry can also be the highlighted one.
         if (item.equals(selected)) {
             view.setTextColor(getContext().getResources().getColor(ColorIds.popup_button_selected));
             view.setSelected(true);
         }

        return v;
    }

}
