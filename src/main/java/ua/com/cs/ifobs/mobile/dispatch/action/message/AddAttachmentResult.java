package ua.com.cs.ifobs.mobile.dispatch.action.message;

import com.gwtplatform.dispatch.shared.Result;

public class AddAttachmentResult implements Result {

    public String uriPath;

    public String fileName;

    public String hash;

    public Long size;

    public AddAttachmentResult() {
    }

    public AddAttachmentResult(String uriPath, String fileName, String hash, Long size) {
        this.uriPath = uriPath;
        this.fileName = fileName;
        this.hash = hash;
        this.size = size;
    }

    public String getUriPath() {
        return uriPath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getHash() {
        return hash;
    }

    public Long getSize() {
        return size;
    }
}
