package ua.com.cs.ifobs.mobile.core.model.dto.common.info;

import java.util.List;
import java.util.Map;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * A single-choice dialog over key -> title pairs; selected names the title chosen at start.
 */
public class ShowOptionDialogMapRequest implements CommonDTO {

    public String title;

    public Map<String, String> optionDialogMap;

    public List<String> disabledList;

    public String selected;

    public Boolean isCancellable;

    public ShowOptionDialogMapRequest() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Map<String, String> getOptionDialogMap() {
        return optionDialogMap;
    }

    public void setOptionDialogMap(Map<String, String> optionDialogMap) {
        this.optionDialogMap = optionDialogMap;
    }

    public List<String> getDisabledList() {
        return disabledList;
    }

    public void setDisabledList(List<String> disabledList) {
        this.disabledList = disabledList;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public Boolean getIsCancellable() {
        return isCancellable;
    }

    public void setIsCancellable(Boolean isCancellable) {
        this.isCancellable = isCancellable;
    }
}
