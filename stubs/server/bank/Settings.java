// Part of the bank server stand-in (see BankServer): the service methods of settings and profile
// - each user's web settings, transport setting (confirmations by push instead of SMS),
// avatar and e-mail, the bank's useful links, and the call-back orders it takes.
package bank;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.ChangeUserTransportSettingsRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.ChangeUserTransportSettingsResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UsefulLinkDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UsefulLinksResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.avatar.download.GetAvatarResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.avatar.upload.UploadAvatarRequestImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.avatar.upload.UploadAvatarResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.GetUserEmailResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.CallbackOrderRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.ChangePushTTLRequestImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.ChangeUserWebSettingsRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.ChangeUserWebSettingsResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.IsCallbackAvailableResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.PushRequestImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.PushResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.UserWebSettingsDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.UserWebSettingsResponseImpl;
import ua.com.cs.ifobs.mobile.core.security.IfobsSecurity;

public final class Settings {

    /** One user's profile settings as the bank keeps them. */
    static final class Profile {
        List<String> accounts;
        Boolean pinSetUpEnabled = Boolean.FALSE;
        boolean pushInsteadOfSms;
        String avatar;
        String avatarType;
        int avatarVersion;
        String email;
        Integer pushTtl;
        String pushDevice;
    }

    /** A call back someone asked for: who (null before login), the phone and the comment. */
    public static final class CallbackOrder {
        public final String login;
        public final String phone;
        public final String comment;

        CallbackOrder(String login, String phone, String comment) {
            this.login = login;
            this.phone = phone;
            this.comment = comment;
        }
    }

    private static final Map<Bank, Settings> BY_BANK = new ConcurrentHashMap<>();

    private final Bank bank;
    private final Map<String, Profile> profiles = new ConcurrentHashMap<>();
    /** The call-back orders, oldest first. */
    public final List<CallbackOrder> callbackOrders = new CopyOnWriteArrayList<>();
    /** Whether the bank's call centre takes call-back orders now. */
    public volatile boolean callbackAvailable = true;

    private Settings(Bank bank) {
        this.bank = bank;
    }

    /** The settings part of this bank, for a start or a test that reads its state. */
    public static Settings of(Bank bank) {
        return BY_BANK.get(bank);
    }

    static void install(Bank bank) {
        Settings settings = new Settings(bank);
        BY_BANK.put(bank, settings);
        bank.serve("UserWebSettings", settings::webSettings);
        bank.serve("ChangeUserWebSettings", settings::changeWebSettings);
        bank.serve("ChangeUserTransportSettings", settings::changeTransport);
        bank.serve("GetAvatar", settings::avatar);
        bank.serve("UploadAvatar", settings::uploadAvatar);
        bank.serve("GetUserEmail", settings::email);
        bank.serve("UsefulLinks", call -> usefulLinks());
        bank.serve("IsCallbackAvailable", call -> settings.isCallbackAvailable());
        bank.serve("CallbackOrder", settings::orderCallback);
        bank.serve("UserSettings", settings::changePushTtl);
        bank.serve("PushDeviceRegister", call -> settings.push(call, true));
        bank.serve("PushDeviceUnregister", call -> settings.push(call, false));
        bank.loginInformation.add((customer, information) -> {
            Profile profile = settings.profile(customer);
            information.transportSMStoPush = profile.pushInsteadOfSms;
            information.canChangeTransportSMStoPush = Boolean.TRUE;
            information.avatarVersion = String.valueOf(profile.avatarVersion);
            information.notificationDevice = profile.pushDevice == null ? null : IfobsSecurity.ifobshash(profile.pushDevice);
        });
    }

    private Profile profile(Bank.Customer customer) {
        return profiles.computeIfAbsent(customer.login, login -> {
            Profile profile = new Profile();
            profile.accounts = new ArrayList<>();
            customer.accounts.forEach(account -> profile.accounts.add(account.accountNo));
            profile.email = customer.firstName.toLowerCase() + "." + customer.lastName.toLowerCase() + "@example.com";
            return profile;
        });
    }

    private CommonResponse webSettings(Bank.Call call) {
        Profile profile = profile(bank.customer(call));
        UserWebSettingsResponseImpl response = new UserWebSettingsResponseImpl();
        response.userWebSettings = new UserWebSettingsDTO();
        response.userWebSettings.accounts = new ArrayList<>(profile.accounts);
        response.userWebSettings.pinSetUpEnabled = profile.pinSetUpEnabled;
        return response;
    }

    /** Keeps the new settings; the accounts must be the user's own. */
    private CommonResponse changeWebSettings(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        UserWebSettingsDTO settings = call.request(ChangeUserWebSettingsRequest.class).userWebSettings;
        if (settings == null) {
            throw new Bank.Refusal("EMPTY_SETTINGS", "No settings to keep");
        }
        List<String> accounts = settings.accounts == null ? List.of() : settings.accounts;
        for (String accountNo : accounts) {
            if (customer.accounts.stream().noneMatch(account -> account.accountNo.equals(accountNo))) {
                throw new Bank.Refusal("ACCOUNT_NOT_FOUND", "The user has no account " + accountNo);
            }
        }
        Profile profile = profile(customer);
        profile.accounts = new ArrayList<>(accounts);
        if (settings.pinSetUpEnabled != null) {
            profile.pinSetUpEnabled = settings.pinSetUpEnabled;
        }
        return new ChangeUserWebSettingsResponse();
    }

    private CommonResponse changeTransport(Bank.Call call) {
        Boolean condition = call.request(ChangeUserTransportSettingsRequest.class).condition;
        if (condition == null) {
            throw new Bank.Refusal("EMPTY_CONDITION", "Say whether confirmations come by push");
        }
        profile(bank.customer(call)).pushInsteadOfSms = condition;
        return new ChangeUserTransportSettingsResponse();
    }

    private CommonResponse changePushTtl(Bank.Call call) {
        ChangePushTTLRequestImpl request = call.request(ChangePushTTLRequestImpl.class);
        profile(bank.customer(call)).pushTtl = request.pushTTL;
        return new ua.com.cs.ifobs.mobile.core.model.dto.common.user.EmptyResponse();
    }

    /** Registers the device for push (keeping its id) or takes it off. */
    private CommonResponse push(Bank.Call call, boolean on) {
        PushRequestImpl request = call.request(PushRequestImpl.class);
        Profile profile = profile(bank.customer(call));
        profile.pushDevice = on ? request.deviceRegId : null;
        PushResponseImpl response = new PushResponseImpl();
        response.isPushOn = on;
        return response;
    }

    private CommonResponse avatar(Bank.Call call) {
        Profile profile = profile(bank.customer(call));
        GetAvatarResponseImpl response = new GetAvatarResponseImpl();
        response.avatar = profile.avatar;
        response.type = profile.avatarType;
        return response;
    }

    private CommonResponse uploadAvatar(Bank.Call call) {
        UploadAvatarRequestImpl request = call.request(UploadAvatarRequestImpl.class);
        if (request.avatar == null || request.avatar.isEmpty()) {
            throw new Bank.Refusal("EMPTY_AVATAR", "No picture to keep");
        }
        Profile profile = profile(bank.customer(call));
        profile.avatar = request.avatar;
        profile.avatarType = request.type;
        profile.avatarVersion++;
        UploadAvatarResponseImpl response = new UploadAvatarResponseImpl();
        response.version = String.valueOf(profile.avatarVersion);
        return response;
    }

    private CommonResponse email(Bank.Call call) {
        GetUserEmailResponse response = new GetUserEmailResponse();
        response.email = profile(bank.customer(call)).email;
        return response;
    }

    private static CommonResponse usefulLinks() {
        UsefulLinksResponse response = new UsefulLinksResponse();
        response.links = new ArrayList<>();
        response.links.add(link("Tariffs", "https://bank.example.com/tariffs"));
        response.links.add(link("Security tips", "https://bank.example.com/security"));
        return response;
    }

    private static UsefulLinkDTO link(String title, String url) {
        UsefulLinkDTO link = new UsefulLinkDTO();
        link.title = title;
        link.url = url;
        return link;
    }

    private CommonResponse isCallbackAvailable() {
        IsCallbackAvailableResponse response = new IsCallbackAvailableResponse();
        response.isCallbackAvailable = callbackAvailable;
        return response;
    }

    /** Takes an order for a call back, with or without a login. */
    private CommonResponse orderCallback(Bank.Call call) {
        CallbackOrderRequest request = call.request(CallbackOrderRequest.class);
        if (!callbackAvailable) {
            throw new Bank.Refusal("CALLBACK_NOT_AVAILABLE", "The call centre takes no orders now");
        }
        if (request.phone == null || request.phone.isBlank()) {
            throw new Bank.Refusal("EMPTY_PHONE", "Enter the phone to call back");
        }
        String login = null;
        try {
            login = bank.customer(call).login;
        } catch (Bank.Refusal notLoggedIn) {
            // ordered before login
        }
        callbackOrders.add(new CallbackOrder(login, request.phone, request.comment));
        System.err.println("bank stand-in: call back " + request.phone + (login == null ? "" : " for " + login)
                + (request.comment == null ? "" : ": " + request.comment));
        return new ua.com.cs.ifobs.mobile.core.model.dto.common.user.EmptyResponse();
    }
}
