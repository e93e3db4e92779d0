/*
 * Shows a dialog with a fixed theme in one of two modes. When isLevelGetMore is true, it shows an
 * info text and a go-to-site button. Otherwise it hides that button and shows a three-part message
 * whose middle part is a tappable link that opens a web address from the string resources. OK and
 * go-to-site each run their optional callback and then dismiss, and the back key cannot close the
 * dialog.
 */
package app.session.dialog;

import app.core.ResString;
import app.core.ResStyle;
import app.ui.resources.ColorIds;
import app.ui.resources.LayoutIds;
import app.ui.resources.ResourceIds;
import app.ui.resources.StringIds;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.core.utils.Action0;

public class MasterpassDialog extends Dialog {

    public MasterpassDialog(Boolean isLevelGetMore,
                            final Context context,
                            final Action0 okCallback,
                            final Action0 goToSiteCallback) {
        super(context, ResStyle.CustomDialogTheme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutIds.masterpass_dialog);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final TextView infoText = (TextView) findViewById(ResourceIds.dialogText);
        final Button okButton = (Button) findViewById(ResourceIds.dialogOk);
        final Button goToSite = (Button) findViewById(ResourceIds.dialogGoToWebsite);

        okButton.setText(context.getResources().getString(ResString.ok));

        if (isLevelGetMore) {
            goToSite.setVisibility(View.VISIBLE);
            goToSite.setText(context.getString(StringIds.masterpass_go_to_site));
            infoText.setText(context.getString(StringIds.masterpass_info_text));
        } else {
            goToSite.setVisibility(View.GONE);
            // The three parts are joined with single spaces, so parts "A", "BB" and "C" give the
            // text "A BB C".
            final String str = context.getResources().getString(StringIds.masterpass_success_path_1)
                    + " " +
                    context.getResources().getString(StringIds.masterpass_success_path_2)
                    + " " +
                    context.getResources().getString(StringIds.masterpass_success_path_3);

            SpannableString spannableString = new SpannableString(str);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Dismisses first, then opens the link. FLAG_ACTIVITY_NEW_TASK is needed
                    // because the activity is started from the application object rather than from
                    // an activity.
                    dismiss();
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(context.getResources().getString(StringIds.masterpass_success_link)));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    IfobsApplication.instance.startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Turns off the underline that ClickableSpan draws by default; the
                    // UnderlineSpan set below adds one back along with the colour and bold spans.
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            };

            // indexOf finds the middle part's first occurrence. For "A BB C", start is 2 and end
            // is 4, the exclusive end of "BB".
            int start = str.indexOf(context.getResources().getString(StringIds.masterpass_success_path_2));
            int end = start + context.getResources().getString(StringIds.masterpass_success_path_2).length();

            spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(context.getResources()
                    .getColor(ColorIds.masterpass_link_color)), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            infoText.setText(spannableString);
            // Without LinkMovementMethod, the TextView would not pass taps on to the
            // ClickableSpan.
            infoText.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // Either callback may be null; the dialog is dismissed in both cases.
        okButton.setOnClickListener(v -> {
            if (okCallback != null) {
                okCallback.invoke();
            }
            dismiss();
        });
        goToSite.setOnClickListener(v -> {
            if (goToSiteCallback != null) {
                goToSiteCallback.invoke();
            }
            dismiss();
        });


        setCancelable(false);
    }

}
