/*
 * Builds an amount-filter dialog in which six radio buttons pick an AmountFilterState comparison.
 * Its edit fields hold a whole-units part and a two-digit cents part, either for one amount or,
 * when the range option is chosen, for a lower and an upper bound. The shared click listener
 * stores the choice in selectedState, shows or hides the second amount row through
 * updateAmountVisibility and keeps only one button checked. setAmountFields and parseAmount
 * convert between a BigDecimal and a pair of unit and cent fields. The OK, clear and cancel
 * buttons are only looked up here, and this class sets no listener on them.
 */
package app.session.dialog;

import app.core.DialogUtils;
import app.ui.resources.LayoutIds;
import app.ui.resources.ResourceIds;
import app.ui.resources.StringIds;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.enums.AmountFilterState;

public class AmountFilterDialog extends Dialog {

    /**
     * Holds the six radio buttons in the order they are added in the constructor. The click
     * listener walks this list to uncheck every button except the one clicked.
     */
    public List<RadioButton> radioButtons = new ArrayList<>();

    public final EditText amountFromEdit;

    public final EditText copFromEdit;

    public final EditText amountToEdit;

    public final EditText copToEdit;

    public LinearLayout amountToLayout;

    /**
     * Stays null until a radio button is clicked, because nothing else in this class assigns it.
     */
    public AmountFilterState selectedState;

    public RadioButton lessRadio;

    public RadioButton lessWellRadio;

    public RadioButton moreRadio;

    public RadioButton moreEqualRadio;

    public RadioButton equalRadio;

    public RadioButton rangeRadio;

    public Button okButton;

    public Button clearButton;

    public Button cancelButton;


    public AmountFilterDialog(Context context) {
        super(context);
        // requestWindowFeature has to be called before setContentView, so the title bar is removed
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutIds.dialog_amount_filter);
        setCanceledOnTouchOutside(false);

        // A transparent window background means only the layout's own background is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final TextView subject = (TextView) findViewById(ResourceIds.dialogTitle);
        subject.setText(StringIds.search_amount);

        amountFromEdit = (EditText) findViewById(ResourceIds.amountEditText);
        copFromEdit = (EditText) findViewById(ResourceIds.amountCopEditText);
        amountToEdit = (EditText) findViewById(ResourceIds.amountToEditText);
        copToEdit = (EditText) findViewById(ResourceIds.amountCopToEditText);

        amountToLayout = (LinearLayout) findViewById(ResourceIds.amountToLayout);

        lessRadio = (RadioButton) findViewById(ResourceIds.lessRadio);
        lessWellRadio = (RadioButton) findViewById(ResourceIds.lessWellRadio);
        moreRadio = (RadioButton) findViewById(ResourceIds.moreRadio);
        moreEqualRadio = (RadioButton) findViewById(ResourceIds.moreEqualRadio);
        equalRadio = (RadioButton) findViewById(ResourceIds.equalRadio);
        rangeRadio = (RadioButton) findViewById(ResourceIds.rangeRadio);

        radioButtons.add(lessRadio);
        radioButtons.add(lessWellRadio);
        radioButtons.add(moreRadio);
        radioButtons.add(moreEqualRadio);
        radioButtons.add(equalRadio);
        radioButtons.add(rangeRadio);

        // The buttons are kept exclusive by hand rather than by a group. After recording the
        // state, the listener unchecks all the others. Clicking rangeRadio, for example, sets
        // RANGE, shows the upper-bound row and clears the other five buttons.
        View.OnClickListener radioListener = v -> {
            RadioButton checked = (RadioButton) v;
            int checkedID = checked.getId();
            if (checkedID == ResourceIds.moreRadio) {
                selectedState = AmountFilterState.MORE;
            } else if (checkedID == ResourceIds.moreEqualRadio) {
                selectedState = AmountFilterState.MORE_EQUAL;
            } else if (checkedID == ResourceIds.lessRadio) {
                selectedState = AmountFilterState.LESS;
            } else if (checkedID == ResourceIds.lessWellRadio) {
                selectedState = AmountFilterState.LESS_WELL;
            } else if (checkedID == ResourceIds.equalRadio) {
                selectedState = AmountFilterState.EQUALS;
            } else if (checkedID == ResourceIds.rangeRadio) {
                selectedState = AmountFilterState.RANGE;
            }

            updateAmountVisibility(selectedState);

            for (RadioButton radio : radioButtons) {
                if (radio.getId() != checkedID) {
                    radio.setChecked(false);
                }
            }
        };

        for (RadioButton radio : radioButtons) {
            radio.setOnClickListener(radioListener);
        }

        okButton = (Button) findViewById(ResourceIds.dialogOk);
        clearButton = (Button) findViewById(ResourceIds.dialogClear);
        cancelButton = (Button) findViewById(ResourceIds.dialogCancel);

        // Together with setCanceledOnTouchOutside(false), this means neither the back key nor an
        // outside touch closes the dialog; only code can.
        setCancelable(false);
    }

    /**
     * Splits an amount into its fields. 123.45 gives main 123 through ROUND_DOWN, and the
     * remainder 0.45 moved two places becomes 45, shown as "45". 7.5 gives "7" and "50". 3 gives
     * "3" and "00", because the format pads the cents to two digits.
     */
    public final void setAmountFields(BigDecimal amount,
                                      EditText editText1,
                                      EditText editText2) {

        BigDecimal main = amount.setScale(0, BigDecimal.ROUND_DOWN);
        BigDecimal cents = amount.remainder(BigDecimal.ONE);
        cents = cents.movePointRight(2);

        editText1.setText(main.toString());

        DecimalFormat df = new DecimalFormat("00");
        editText2.setText(df.format(cents));
    }

    /**
     * The cents text is moved two places left and added to the main part. "12" with "5" gives
     * 12.05, "12" with "45" gives 12.45, "" with "30" gives 0.30, and two empty strings give zero.
     * Non-numeric text makes the BigDecimal constructor throw NumberFormatException.
     */
    public final BigDecimal parseAmount(String mainPart, String centsPart) {
        BigDecimal amount = BigDecimal.ZERO;
        if (!mainPart.isEmpty()) {
            amount = new BigDecimal(mainPart);
        }
        if (!centsPart.isEmpty()) {
            amount = amount.add(new BigDecimal(centsPart).movePointLeft(2));
        }

        return amount;
    }

    /**
     * Any state other than RANGE, including null, hides the upper-bound row and labels the first
     * field as the amount. RANGE relabels the first field as the lower bound and shows the row.
     */
    public final void updateAmountVisibility(AmountFilterState currentState) {
        if (currentState != AmountFilterState.RANGE) {
            amountToLayout.setVisibility(View.GONE);
            amountFromEdit.setHint(StringIds.amount);
        } else {
            amountFromEdit.setHint(StringIds.from);
            amountToLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hide() {
        super.hide();
        // Hiding the dialog also closes the soft keyboard, with amountFromEdit passed as the
        // reference view.
        DialogUtils.hideKeyboard(this.getContext(), amountFromEdit);
    }
}
