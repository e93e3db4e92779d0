package app.dispatch.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.start.StartedApp;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ua.com.cs.ifobs.mobile.dispatch.action.common.input.ChoosePhotoAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.input.ChoosePhotoResult;

/** Pick a photo for a photo payment: the source panel, then the gallery gives back the file (or one that is gone). */
@RunWith(RobolectricTestRunner.class)
public class ChoosePhotoTest {

    @Test
    public void thePhotoPickedInTheGalleryComesBack() throws Exception {
        StartedApp app = StartedApp.start();
        ChoosePhotoAction choose = new ChoosePhotoAction();
        choose.maxFileSizeMb = 5;
        choose.permittedExtensions = new java.util.ArrayList<>(List.of("jpg", "png"));
        app.send(choose);
        app.answer("pick", "Choose from gallery", 0);
        app.photo("examples/receipt.jpg");
        ChoosePhotoResult chosen = (ChoosePhotoResult) app.later().get(0).value;
        assertEquals("receipt.jpg " + new java.io.File("examples/receipt.jpg").getAbsoluteFile().toURI().getPath(),
                chosen.getFileName() + " " + android.net.Uri.parse(chosen.getUri()).getPath());

        app.send(choose);
        app.answer("pick", "Choose from gallery", 0);
        app.photo("examples/gone.jpg");
        assertFalse("a file that can't be opened is a failure", app.later().get(0).ok);
    }
}
