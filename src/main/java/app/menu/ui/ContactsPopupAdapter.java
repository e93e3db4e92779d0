/*
 * Builds each row of a contacts popup from a list of contact-to-label entries, inflating a fresh
 * row on every call. The label becomes the button text, and the contact decides what a click does
 * and which icon shows. A null contact gives a row that only closes the panel. A contact with an
 * available action opens that contact. Any other contact gets a muted wrapper background and no
 * click handler.
 */
package app.menu.ui;

import app.core.DialogUtils;
import app.contact.Contact;
import app.ui.resources.ColorIds;
import app.ui.resources.DrawableIds;
import app.ui.resources.LayoutIds;
import app.ui.resources.ResourceIds;
import app.util.CommonUtilsKt;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;
import java.util.Map;

public class ContactsPopupAdapter extends ArrayAdapter<Map.Entry<Contact, String>> {

    public List<Map.Entry<Contact, String>> items;
    public Activity activity;

    public ContactsPopupAdapter(Activity activity, int textViewResourceId, List<Map.Entry<Contact, String>> items) {
        super(activity, textViewResourceId, items);
        this.items = items;
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(LayoutIds.popup_contacts_panel_item, parent, false);
        Button view = v.findViewById(android.R.id.text1);
        view.setText(getItem(position).getValue());
        LinearLayout layout=v.findViewById(ResourceIds.popupButtonWrapper);
        // The contact comes from the items field while the label comes from getItem; both are read
        // at the same position.
        final Contact p = items.get(position).getKey();
        boolean hasAction;
        if(p == null) {
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.hideButtonPanel(activity);
                }
            });
            hasAction = false;
        }else if(CommonUtilsKt.isContactActionAvailable(p,activity)){
            hasAction = true;
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtilsKt.openContact(p,activity);
                    // After opening the contact, the panel is closed only for CALLBACK contacts;
                    // other types leave it open.
                    if(p.getContactType()==Contact.ContactType.CALLBACK)
                        DialogUtils.hideButtonPanel(activity);
                }
            });
        }else{
            // No listener is set in this branch, so tapping such a row does nothing.
            layout.setBackgroundColor(activity.getResources().getColor(ColorIds.popup_button_panel_bg));
            hasAction = false;
        }
        int id=0;
        if(p!=null)
        switch (p.getContactType().ordinal()){
            case 0:
                id = DrawableIds.contacts_call;
                break;
            case 1:
                id = DrawableIds.contacts_web;
                break;
            case 2:
                id = hasAction ? DrawableIds.contacts_call : DrawableIds.contacts_call_disabled;
                break;
            case 3:
                id = hasAction ? DrawableIds.menu_skype : DrawableIds.menu_skype_disabled;
                break;
            case 4:
                id = hasAction ? DrawableIds.menu_mail : DrawableIds.menu_mail_disabled;
                break;
            case 5:
                id = DrawableIds.contacts_viber;
                break;
            case 6:
                id = DrawableIds.contacts_telegram;
                break;
            case 7:
                id = DrawableIds.contacts_whatsapp;
                break;
            case 8:
                id = DrawableIds.contacts_facebook;
                break;
        }
        // When id is 0, for a null contact or an unmatched ordinal, the image view keeps whatever
        // the layout gives it.
        if(id!=0)((ImageView) v.findViewById(ResourceIds.contactImageView)).setImageResource(id);
        return v;
    }

}
