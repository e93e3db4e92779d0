package app.text.watcher;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefixTextWatcherTest {

    @Test
    public void editThatDropsThePrefixIsUndoneAndOneThatKeepsItIsAccepted() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.setText("+380");
        editText.addTextChangedListener(new PrefixTextWatcher("+380", "+380", editText));

        editText.setText("+38050");
        assertEquals("+38050", editText.getText().toString());

        editText.setText("050");
        assertEquals("+38050", editText.getText().toString());
        assertEquals(6, editText.getSelectionStart());
    }
}
