package ua.com.cs.ifobs.mobile.dispatch.action.common.input;

import com.gwtplatform.dispatch.shared.Result;

public class ChoosePhotoResult implements Result {

    public String uri;

    public String fileName;

    public boolean fromCamera;

    public ChoosePhotoResult() {
    }

    public ChoosePhotoResult(String uri, String fileName, boolean fromCamera) {
        this.uri = uri;
        this.fileName = fileName;
        this.fromCamera = fromCamera;
    }

    public String getUri() {
        return uri;
    }

    public String getFileName() {
        return fileName;
    }

    public boolean isFromCamera() {
        return fromCamera;
    }
}
