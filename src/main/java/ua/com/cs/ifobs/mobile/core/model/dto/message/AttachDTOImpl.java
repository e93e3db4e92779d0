package ua.com.cs.ifobs.mobile.core.model.dto.message;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(name = "File", strict = false)
public class AttachDTOImpl implements AttachDTO {

    @Attribute(name = "id", required = false)
    public String fileId;

    @Attribute(name = "name", required = false)
    public String name;

    // Local content URI of a file picked for sending; not sent to the server.
    public String fileUri;

    @Attribute(name = "size", required = false)
    public long size;

    @Attribute(name = "hash", required = false)
    public String hash;

    @Text(required = false)
    public String base64Str;

    public AttachDTOImpl() {
    }

    @Override
    public String getFileId() {
        return fileId;
    }

    @Override
    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getFileUri() {
        return fileUri;
    }

    @Override
    public void setFileUri(String fileUri) {
        this.fileUri = fileUri;
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public String getHash() {
        return hash;
    }

    @Override
    public void setHash(String hash) {
        this.hash = hash;
    }

    @Override
    public String getBase64Str() {
        return base64Str;
    }

    @Override
    public void setBase64Str(String base64Str) {
        this.base64Str = base64Str;
    }
}
