package ua.com.cs.ifobs.mobile.dispatch.action.common.input;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import java.util.List;

/**
 * Picks a photo from the gallery or the camera; maxFileSizeMb and permittedExtensions limit it when set.
 */
public class ChoosePhotoAction extends UnsecuredActionImpl<ChoosePhotoResult> {

    public Integer maxFileSizeMb;

    public List<String> permittedExtensions;

    public ChoosePhotoAction() {
    }

    public Integer getMaxFileSizeMb() {
        return maxFileSizeMb;
    }

    public void setMaxFileSizeMb(Integer maxFileSizeMb) {
        this.maxFileSizeMb = maxFileSizeMb;
    }

    public List<String> getPermittedExtensions() {
        return permittedExtensions;
    }

    public void setPermittedExtensions(List<String> permittedExtensions) {
        this.permittedExtensions = permittedExtensions;
    }
}
