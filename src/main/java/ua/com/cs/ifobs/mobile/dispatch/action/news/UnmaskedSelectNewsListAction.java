package ua.com.cs.ifobs.mobile.dispatch.action.news;

public class UnmaskedSelectNewsListAction extends SelectNewsListAction {

    public UnmaskedSelectNewsListAction() {
    }
}
