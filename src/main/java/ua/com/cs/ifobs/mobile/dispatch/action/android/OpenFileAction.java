package ua.com.cs.ifobs.mobile.dispatch.action.android;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

/**
 * Opens a file (a local path or a URI) in a viewer app.
 */
public class OpenFileAction extends UnsecuredActionImpl<OpenFileResult> {

    public String filePath;

    public OpenFileAction() {
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
