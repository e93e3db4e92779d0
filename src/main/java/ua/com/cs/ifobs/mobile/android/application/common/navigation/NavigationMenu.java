package ua.com.cs.ifobs.mobile.android.application.common.navigation;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.avatar.AvatarManager;
import app.event.ConfigFlag;
import app.fingerprint.CredentialStore;
import app.fingerprint.FingerprintAuthenticator;
import app.menu.MenuItem;
import app.menu.MenuItemType;
import app.menu.ui.MenuExpandableAdapter;
import app.navigation.action.ExitClickListener;
import app.navigation.action.MenuResultCallback;
import app.navigation.action.NavigationMenuRefresher;
import app.navigation.action.SettingsClickListener;
import app.session.ResultCallback;
import app.session.UserSession;
import app.ui.resources.StringIds;
import ua.com.cs.ifobs.mobile.core.model.enums.ItemType;

/**
 * The side (drawer) menu of the main screen: the home page, the settings and exit. A click on an
 * entry is also reported to menuItemCallback.
 */
public class NavigationMenu extends Fragment {

    public final EventBus eventBus;
    public UserSession userSession;
    public FingerprintAuthenticator fingerprintAuthenticator;
    public CredentialStore credentialStore;
    public Boolean isOnline;
    public AvatarManager avatarManager;

    public ExpandableListView listView;
    public MenuExpandableAdapter adapter;
    public ResultCallback<MenuItem> menuItemCallback;

    /** Clicks closer together than clickInterval (ms) count as one. */
    public Date lastClickTime;
    public long clickInterval = 1000;

    public NavigationMenu() {
        this(EventBus.getDefault());
    }

    public NavigationMenu(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ExpandableListView(getActivity());
        listView.setGroupIndicator(null);
        adapter = new MenuExpandableAdapter(buildItems(), listView, new MenuResultCallback(this));
        adapter.inflater = inflater;
        adapter.activity = getActivity();
        listView.setAdapter(adapter);
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        return listView;
    }

    @Override
    public void onDestroyView() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        super.onDestroyView();
    }

    /** The signing and key-transfer state was refreshed (RefreshEcpAndTransferHandler): the entries are built anew. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfigFlag(ConfigFlag flag) {
        new NavigationMenuRefresher(this).run();
    }

    public List<MenuItem> buildItems() {
        List<MenuItem> items = new ArrayList<MenuItem>();
        items.add(new MenuItem(getString(StringIds.home), null, ItemType.HOME, MenuItemType.COMMON));

        MenuItem settings = new MenuItem(getString(StringIds.menu_settings), null);
        settings.clickListener = new SettingsClickListener(this);
        items.add(settings);

        MenuItem exit = new MenuItem(getString(StringIds.menu_exit), null);
        exit.clickListener = new ExitClickListener(this);
        items.add(exit);
        return items;
    }

    /** Builds the entries anew, e.g. after the language or the user changed. */
    public void refreshMenu() {
        if (adapter == null || getActivity() == null) {
            return;
        }
        adapter.items = buildItems();
        adapter.assignPositions(adapter.items);
        adapter.viewCache.clear();
        adapter.notifyDataSetChanged();
    }
}
