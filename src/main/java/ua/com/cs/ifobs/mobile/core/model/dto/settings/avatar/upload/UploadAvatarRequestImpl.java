package ua.com.cs.ifobs.mobile.core.model.dto.settings.avatar.upload;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Parameters")
public class UploadAvatarRequestImpl implements UploadAvatarRequest {

    @Element(name = "Avatar", required = false)
    public String avatar;

    @Element(name = "Type", required = false)
    public String type;

    public UploadAvatarRequestImpl() {
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public void setType(String type) {
        this.type = type;
    }
}
