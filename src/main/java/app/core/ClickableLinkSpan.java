package app.core;

import app.contact.Contact;
import app.util.CommonUtilsKt;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable text span that opens the given contact when tapped and draws without an underline.
 */
public final class ClickableLinkSpan extends ClickableSpan {

    public final Contact contact;
    public final Context context;

    public ClickableLinkSpan(Contact contact, Context context) {
        super();
        this.contact = contact;
        this.context = context;
    }

    /**
     * The super call applies the default link styling, including the underline. The underline is
     * cleared only after it, so swapping the two lines would bring the underline back.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }

    /**
     * Uses the context captured at construction, not the clicked view's context.
     */
    @Override
    public void onClick(View widget) {
        CommonUtilsKt.openContact(contact, context);
    }
}
