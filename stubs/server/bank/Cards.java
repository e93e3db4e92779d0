// Part of the bank server stand-in (see BankServer): the service methods of cards. Keeps
// each customer's cards (by userId) with their accounts, blocks, limits, PIN, secret word, SMS
// informing, Masterpass and token state, and the customer's saved recipient cards.
package bank;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.card.AddCardToMasterpassRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.AddCardToMasterpassResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.CardBalanceDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.card.CardDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.card.CardDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.CardPictureInfoDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.card.CardTokenDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.card.CheckCardMasterpassStateRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.CheckCardMasterpassStateResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.GetCardBlocksRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.GetCardBlocksResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.GetCardholderInfoRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.GetCardholderInfoResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.GetCorrespondentCardListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.GetRealCardNoRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.GetRealCardNoResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.MasterCardRewardsSAMLRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.MasterCardRewardsSAMLResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.balance.CardBalanceRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.balance.CardBalanceResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.gsm.GsmInfoRegisterRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.gsm.GsmInfoRegisterResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.gsm.SmsConfirmationRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.gsm.SmsConfirmationResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.CardLimitDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.ChangeCardLimitForUkrCardRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.ChangeCardLimitForUkrCardResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.GetLimitTermsResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.GetTemporaryCardLimitsAndTermsRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.GetTemporaryCardLimitsResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.GetUpdateCardLimitRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.GetUpdateCardLimitResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.LimitCardOperationSettingsRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.LimitCardOperationSettingsResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.LimitRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.LimitResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.RefreshCardLimitForUkrCardRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.RefreshCardLimitForUkrCardResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.lock.ChangeCardLockStateRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.lock.ChangeCardLockStateResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.extract.CardExtractRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListRequestImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.operation.CardOperationByPeriodLogRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.operation.CardOperationDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.card.operation.CardOperationLogRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.operation.CardOperationLogResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.operation.CardOperationRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.operation.CardOperationResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.picture.CardPictureListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.picture.CardPictureListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.secretWord.ChangeSecretWordRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.secretWord.ChangeSecretWordResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.state.AvailableStopCausesRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.state.AvailableStopCausesResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.state.StopCauseDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.card.tokenize.SaveCorrespondentCardRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.tokenize.TokenizeCardRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.tokenize.TokenizeCardResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.EmptyResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.SetCardPinRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.SetCardPinResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.transaction.TransactionRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.transaction.TransactionResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.enums.CardBlockStatus;

final class Cards {

    /** One event in a card's log: a purchase or cash withdrawal (with an amount) or a service action. */
    static final class Event {
        final Date date;
        final BigDecimal amount;
        final String details;

        Event(Date date, BigDecimal amount, String details) {
            this.date = date;
            this.amount = amount;
            this.details = details;
        }
    }

    /** A block of the card: its cause, when it was set and when (if) it was lifted. */
    static final class Block {
        final String cause;
        final Date from;
        Date till;

        Block(String cause, Date from) {
            this.cause = cause;
            this.from = from;
        }
    }

    static final class Card {
        final String cardId;
        final String cardNo;
        final String name;
        final String type;
        final String design;
        final String pictureVersion;
        final String exp;
        final Bank.Account account;
        final Bank.Account saving;
        final boolean ukrCard;
        final boolean rewards;
        String state = "ACTIVE";
        final List<Block> blocks = new ArrayList<>();
        final Map<String, BigDecimal> limits = new LinkedHashMap<>();
        final List<CardLimitDTO> temporaryLimits = new ArrayList<>();
        final List<Event> log = new ArrayList<>();
        String pin = "1234";
        int pinTries = 3;
        String secretWord;
        String gsmPhone;
        String pendingGsmPhone;
        String pendingLimitId;
        BigDecimal pendingLimitAmount;
        boolean masterpass;
        int tokens;
        Date limitsActualized = new Date();

        Card(String cardId, String cardNo, String name, String type, String design, String exp,
             Bank.Account account, Bank.Account saving, boolean ukrCard, boolean rewards) {
            this.cardId = cardId;
            this.cardNo = cardNo;
            this.name = name;
            this.type = type;
            this.design = design;
            this.pictureVersion = "1";
            this.exp = exp;
            this.account = account;
            this.saving = saving;
            this.ukrCard = ukrCard;
            this.rewards = rewards;
            limits.put("ATM", new BigDecimal("10000.00"));
            limits.put("POS", new BigDecimal("30000.00"));
            limits.put("INTERNET", new BigDecimal("15000.00"));
        }

        String masked() {
            return cardNo.substring(0, 6) + "******" + cardNo.substring(12);
        }
    }

    /** The highest amount each limit may be set to. */
    static final Map<String, BigDecimal> MAX_LIMITS = Map.of(
            "ATM", new BigDecimal("50000.00"), "POS", new BigDecimal("100000.00"), "INTERNET", new BigDecimal("50000.00"));
    static final Map<String, String> LIMIT_NAMES = Map.of(
            "ATM", "Cash withdrawal per day", "POS", "Purchases per day", "INTERNET", "Internet purchases per day");
    static final Map<String, String> STOP_CAUSES = new LinkedHashMap<>();
    static final Map<String, Color> DESIGNS = Map.of(
            "gold", new Color(212, 175, 55), "black", new Color(34, 34, 34), "prostir", new Color(0, 87, 183));

    static {
        STOP_CAUSES.put("TEMPORARY", "Temporary block by the cardholder");
        STOP_CAUSES.put("LOST", "Card lost");
        STOP_CAUSES.put("STOLEN", "Card stolen");
    }

    /** Cards by the owner's userId. */
    static final Map<String, List<Card>> CARDS = new ConcurrentHashMap<>();
    /** Saved recipient cards (number -> name) by the owner's userId. */
    static final Map<String, Map<String, String>> RECIPIENTS = new ConcurrentHashMap<>();

    private Cards() {
    }

    /** The starting cards on the customers' card accounts: two for IVANENKO, one (a domestic PROSTIR card) for PETRENKO. */
    static void issue(Bank bank) {
        CARDS.clear();
        RECIPIENTS.clear();
        Bank.Customer ivan = bank.customers.get("IVANENKO");
        Card gold = add(ivan, new Card("5001", "4149499012345672", "Visa Gold", "VISA", "gold", "12/28",
                account(ivan, "26201001001"), new Bank.Account("26351001101",
                "UA213003350000026351001101", "UAH", "980", "SAVING", "Card savings", new BigDecimal("5000.00")), false, false));
        gold.temporaryLimits.add(limit("ATM", "Cash abroad", "20000.00", "2026-12-20", "2027-01-05"));
        purchase(gold, "2026-12-10", "-350.00", "Silpo supermarket, Kyiv");
        purchase(gold, "2026-12-12", "-1200.00", "ATM cash withdrawal, Kyiv");
        purchase(gold, "2026-12-14", "5000.00", "Cash top-up in a self-service terminal");
        Card world = add(ivan, new Card("5002", "5168742055550010", "MasterCard World", "MASTERCARD", "black", "06/27",
                account(ivan, "26201001002"), null, false, true));
        purchase(world, "2026-12-11", "-42.90", "Amazon.com");
        purchase(world, "2026-12-15", "-15.00", "Netflix");
        Bank.Customer olena = bank.customers.get("PETRENKO");
        Card prostir = add(olena, new Card("5003", "9804100022223330", "PROSTIR Classic", "PROSTIR", "prostir", "03/29",
                account(olena, "26202002001"), null, true, false));
        purchase(prostir, "2026-12-13", "-210.00", "Nova Poshta");
        RECIPIENTS.put(ivan.userId, new LinkedHashMap<>(Map.of("5375414100007771", "Mother")));
        RECIPIENTS.put(olena.userId, new LinkedHashMap<>());
    }

    /** The customer's account (a card account, type CARD) that the card draws on. */
    private static Bank.Account account(Bank.Customer owner, String no) {
        for (Bank.Account account : owner.accounts) {
            if (account.accountNo.equals(no)) {
                return account;
            }
        }
        throw new IllegalStateException("no account " + no);
    }

    private static Card add(Bank.Customer owner, Card card) {
        CARDS.computeIfAbsent(owner.userId, id -> new ArrayList<>()).add(card);
        return card;
    }

    private static CardLimitDTO limit(String id, String name, String amount, String from, String till) {
        CardLimitDTO dto = new CardLimitDTO();
        dto.limitId = id;
        dto.name = name;
        dto.amount = new BigDecimal(amount);
        dto.from = from;
        dto.till = till;
        return dto;
    }

    private static void purchase(Card card, String day, String amount, String details) {
        card.log.add(new Event(date(day), new BigDecimal(amount), details));
    }

    static void install(Bank bank) {
        bank.serve("CardList", call -> list(bank, call, call.request(CardListRequestImpl.class)));
        bank.serve("GetPrivateCardList", call -> list(bank, call, null));
        bank.serve("CardBalance", call -> balance(bank, call));
        bank.serve("CardOperations", call -> operations(bank, call));
        bank.serve("CardOperationLog", call -> {
            CardOperationLogRequest request = call.request(CardOperationLogRequest.class);
            return log(card(bank, call, request.cardId), null, null, request.offset, request.maxSize);
        });
        bank.serve("CardOperationByPeriodLog", call -> {
            CardOperationByPeriodLogRequest request = call.request(CardOperationByPeriodLogRequest.class);
            return log(card(bank, call, request.cardId), date(request.dateFrom), date(request.dateTo), request.offset, request.maxSize);
        });
        bank.serve("CardPictureList", call -> pictures(bank, call));
        bank.serve("CardHistoryStatementToEmail", call -> extract(bank, call));
        bank.serve("GetRealCardNo", call -> {
            GetRealCardNoRequest request = call.request(GetRealCardNoRequest.class);
            GetRealCardNoResponse response = new GetRealCardNoResponse();
            response.realCardNo = card(bank, call, request.cardId).cardNo;
            return response;
        });
        bank.serve("GetAvailableStopCauses", call -> stopCauses(bank, call));
        bank.serve("CurrentBlocksHistory", call -> blocks(bank, call));
        bank.serve("ChangeCardBlockState", call -> lock(bank, call));
        bank.serve("CardLimitsChange", call -> changeLimit(bank, call));
        bank.serve("CardLimitsChangeSmsCheck", call -> confirmLimit(bank, call));
        bank.serve("GetTemporaryLimitsTerms", call -> {
            GetLimitTermsResponseImpl response = new GetLimitTermsResponseImpl();
            response.limitTerms = "A temporary limit holds from its first day to its last, at most 30 days; it may not exceed "
                    + "ATM " + MAX_LIMITS.get("ATM") + ", POS " + MAX_LIMITS.get("POS") + ", INTERNET " + MAX_LIMITS.get("INTERNET") + ".";
            return response;
        });
        bank.serve("GetTemporaryCardLimits", call -> {
            Card card = card(bank, call, call.request(GetTemporaryCardLimitsAndTermsRequest.class).cardId);
            GetTemporaryCardLimitsResponseImpl response = new GetTemporaryCardLimitsResponseImpl();
            response.cardLimitDTOs = new ArrayList<>(card.temporaryLimits);
            return response;
        });
        bank.serve("GetUpdateCardLimit", call -> {
            refresh(card(bank, call, call.request(GetUpdateCardLimitRequest.class).cardId), false);
            return new GetUpdateCardLimitResponseImpl();
        });
        bank.serve("RefreshCardLimitForUkrCard", call -> {
            refresh(card(bank, call, call.request(RefreshCardLimitForUkrCardRequest.class).cardId), true);
            return new RefreshCardLimitForUkrCardResponseImpl();
        });
        bank.serve("ChangeCardLimitsForUkrCard", call -> {
            ChangeCardLimitForUkrCardRequest request = call.request(ChangeCardLimitForUkrCardRequest.class);
            Card card = ukrCard(card(bank, call, request.cardId));
            setLimit(card, request.limitId, request.amount);
            return new ChangeCardLimitForUkrCardResponseImpl();
        });
        bank.serve("LimitCardOperationSettings", call -> {
            Card card = card(bank, call, call.request(LimitCardOperationSettingsRequest.class).cardId);
            card.log.add(new Event(new Date(), null, "Operation-type settings read: " + card.limits.keySet()));
            return new LimitCardOperationSettingsResponseImpl();
        });
        bank.serve("SetCardPin", call -> {
            SetCardPinRequest request = call.request(SetCardPinRequest.class);
            Card card = card(bank, call, request.cardId);
            if (request.pin == null || !request.pin.matches("\\d{4}")) {
                throw new Bank.Refusal("WRONG_PIN", "A PIN is four digits");
            }
            card.pin = request.pin;
            card.pinTries = 3;
            card.log.add(new Event(new Date(), null, "PIN changed"));
            return new SetCardPinResponse();
        });
        bank.serve("SetSecretWord", call -> secretWord(bank, call));
        bank.serve("GSMInfoRegister", call -> {
            GsmInfoRegisterRequest request = call.request(GsmInfoRegisterRequest.class);
            Card card = card(bank, call, request.cardId);
            if (request.phone == null || !request.phone.replaceAll("\\D", "").matches("380\\d{9}")) {
                throw new Bank.Refusal("WRONG_PHONE", "The phone number is not a Ukrainian mobile number (380XXXXXXXXX)");
            }
            card.pendingGsmPhone = request.phone.replaceAll("\\D", "");
            bank.sendCode(bank.customer(call));
            return new GsmInfoRegisterResponseImpl();
        });
        bank.serve("GSMInfoSmsCheckRegister", call -> {
            SmsConfirmationRequest request = call.request(SmsConfirmationRequest.class);
            Card card = card(bank, call, request.cardId);
            if (card.pendingGsmPhone == null) {
                throw new Bank.Refusal("NOTHING_TO_CONFIRM", "No SMS informing request waits for this card");
            }
            bank.checkCode(bank.customer(call), request.smsCode);
            card.gsmPhone = card.pendingGsmPhone;
            card.pendingGsmPhone = null;
            card.log.add(new Event(new Date(), null, "SMS informing to " + card.gsmPhone));
            return new SmsConfirmationResponseImpl();
        });
        bank.serve("GetCardholderInfo", call -> holder(bank, call));
        bank.serve("AddCardToMasterpass", call -> {
            Card card = card(bank, call, call.request(AddCardToMasterpassRequest.class).cardId);
            if (!"MASTERCARD".equals(card.type)) {
                throw new Bank.Refusal("NOT_MASTERCARD", "Only MasterCard cards join Masterpass");
            }
            card.masterpass = true;
            card.log.add(new Event(new Date(), null, "Added to Masterpass"));
            return new AddCardToMasterpassResponse();
        });
        bank.serve("CheckCardMasterpassState", call -> {
            CheckCardMasterpassStateResponse response = new CheckCardMasterpassStateResponse();
            response.masterpassLinked = card(bank, call, call.request(CheckCardMasterpassStateRequest.class).cardId).masterpass;
            return response;
        });
        bank.serve("TokenizeCard", call -> {
            Card card = active(card(bank, call, call.request(TokenizeCardRequest.class).cardId));
            card.tokens++;
            card.log.add(new Event(new Date(), null, "Token " + card.tokens + " issued"));
            return new TokenizeCardResponse();
        });
        bank.serve("CreateMasterCardRewardsSAMLRequest", call -> {
            Card card = card(bank, call, call.request(MasterCardRewardsSAMLRequest.class).cardId);
            if (!card.rewards) {
                throw new Bank.Refusal("NO_REWARDS_PROGRAM", "The card is not in the MasterCard Rewards programme");
            }
            String saml = "<samlp:AuthnRequest ID=\"" + card.cardId + "-" + System.currentTimeMillis() + "\"><Subject>"
                    + bank.customer(call).userId + "</Subject></samlp:AuthnRequest>";
            MasterCardRewardsSAMLResponse response = new MasterCardRewardsSAMLResponse();
            response.url = "rewards/saml?card=" + card.cardId + "&SAMLRequest="
                    + Base64.getUrlEncoder().encodeToString(saml.getBytes(StandardCharsets.UTF_8));
            return response;
        });
        bank.serve("Transaction", call -> repay(bank, call));
        bank.serve("GetCorrespondentCardList", call -> {
            GetCorrespondentCardListResponse response = new GetCorrespondentCardListResponse();
            response.list = new ArrayList<>();
            RECIPIENTS.getOrDefault(bank.customer(call).userId, Map.of()).forEach((no, name) -> {
                CardDTOImpl dto = new CardDTOImpl();
                dto.cardId = no;
                dto.cardNo = no;
                dto.cardName = name;
                response.list.add(dto);
            });
            return response;
        });
        bank.serve("SaveCorrespondentCard", call -> {
            SaveCorrespondentCardRequest request = call.request(SaveCorrespondentCardRequest.class);
            String no = request.cardNo == null ? "" : request.cardNo.replaceAll("\\s", "");
            if (!luhn(no)) {
                throw new Bank.Refusal("WRONG_CARD_NO", "The card number " + request.cardNo + " is not valid");
            }
            RECIPIENTS.computeIfAbsent(bank.customer(call).userId, id -> new LinkedHashMap<>())
                    .put(no, request.cardName == null ? "Card " + no.substring(12) : request.cardName);
            return new EmptyResponse();
        });
    }

    /** The logged-in customer's card with this id; another's or an unknown one is refused. */
    static Card card(Bank bank, Bank.Call call, String cardId) {
        for (Card card : CARDS.getOrDefault(bank.customer(call).userId, List.of())) {
            if (card.cardId.equals(cardId)) {
                return card;
            }
        }
        throw new Bank.Refusal("CARD_NOT_FOUND", "The customer has no card " + cardId);
    }

    static Card active(Card card) {
        if (!"ACTIVE".equals(card.state)) {
            throw new Bank.Refusal("CARD_BLOCKED", "The card " + card.masked() + " is blocked");
        }
        return card;
    }

    private static Card ukrCard(Card card) {
        if (!card.ukrCard) {
            throw new Bank.Refusal("NOT_UKR_CARD", "The card " + card.masked() + " is not a domestic PROSTIR card");
        }
        return card;
    }

    private static AbstractCommonResponse list(Bank bank, Bank.Call call, CardListRequestImpl request) {
        Bank.Customer customer = bank.customer(call);
        List<CardDTO> all = new ArrayList<>();
        for (Card card : CARDS.getOrDefault(customer.userId, List.of())) {
            if (request == null || !"ACTIVE".equals(request.state) || "ACTIVE".equals(card.state)) {
                all.add(dto(customer, card));
            }
        }
        int from = request == null || request.offset == null ? 0 : Math.max(0, request.offset - 1);
        int size = request == null || request.maxSize == null ? all.size() : request.maxSize;
        CardListResponseImpl response = new CardListResponseImpl();
        response.list = new ArrayList<>(all.subList(Math.min(from, all.size()), (int) Math.min((long) from + size, all.size())));
        return response;
    }

    private static CardDTO dto(Bank.Customer customer, Card card) {
        CardDTOImpl dto = new CardDTOImpl();
        dto.cardId = card.cardId;
        dto.cardNo = card.masked();
        dto.cardName = card.name;
        dto.type = card.type;
        dto.endDate = card.exp;
        dto.embossedName = (customer.firstName + " " + customer.lastName).toUpperCase();
        dto.ownerName = customer.lastName + " " + customer.firstName;
        dto.ownerIdentifyCode = customer.taxId;
        dto.branchId = Bank.BRANCH_ID;
        dto.cardAccount = card.account.accountNo;
        dto.accountId = card.account.accountNo;
        dto.iban = card.account.iban;
        dto.currency = card.account.symbolCode;
        dto.currencyCode = card.account.currency;
        dto.available = card.account.balance;
        dto.ledger = card.account.balance.toPlainString();
        dto.holdAmount = BigDecimal.ZERO;
        dto.state = card.state;
        dto.isCardStateLocked = "ACTIVE".equals(card.state) ? "0" : "1";
        dto.cardBlockStatus = CardBlockStatus.ENABLED;
        dto.canUnblock = !"ACTIVE".equals(card.state) && card.blocks.get(card.blocks.size() - 1).cause.equals("TEMPORARY");
        dto.limitAtm = card.limits.get("ATM");
        dto.limitPos = card.limits.get("POS");
        dto.limitAggregate = card.limits.get("INTERNET");
        dto.actualizedTime = time(card.limitsActualized);
        if (!card.temporaryLimits.isEmpty()) {
            CardLimitDTO temporary = card.temporaryLimits.get(0);
            dto.tempLimitId = temporary.limitId;
            dto.tempLimitName = temporary.name;
            dto.tempLimitFrom = temporary.from;
            dto.tempLimitTill = temporary.till;
        }
        dto.pictureVersion = card.pictureVersion;
        dto.pinTryCount = card.pinTries;
        dto.canSetPIN = dto.canSetSecretWord = dto.canShowLimits = dto.canEditLimits = dto.canRefreshLimits = Boolean.TRUE;
        dto.canGetRealCardNo = dto.canShowSMSInfo = dto.canShowPINCounter = dto.showCard = Boolean.TRUE;
        dto.canAddSMSInfo = card.gsmPhone == null;
        dto.canRemoveSMSInfo = card.gsmPhone != null;
        dto.canAddGooglePay = Boolean.TRUE;
        dto.debetAllowed = dto.creditAllowed = "ACTIVE".equals(card.state);
        dto.isExternalCard = Boolean.FALSE;
        dto.addedToMasterpass = card.masterpass;
        dto.mastercardRewardsEnabled = dto.mastercardRewardsEnabledSaml = card.rewards;
        dto.cardTokenList = new ArrayList<>();
        for (int i = 0; i < card.tokens; i++) {
            dto.cardTokenList.add(new CardTokenDTO());
        }
        if (card.saving != null) {
            dto.savingAccountNo = card.saving.accountNo;
            dto.savingAvailable = card.saving.balance;
            dto.savingLedger = card.saving.balance;
        }
        return dto;
    }

    private static AbstractCommonResponse balance(Bank bank, Bank.Call call) {
        CardBalanceRequest request = call.request(CardBalanceRequest.class);
        Card card = card(bank, call, request.cardId);
        Bank.Account account = "SAVING".equals(request.accountType) ? card.saving : card.account;
        if (account == null) {
            throw new Bank.Refusal("NO_SAVING_ACCOUNT", "The card " + card.masked() + " has no saving account");
        }
        CardBalanceResponseImpl response = new CardBalanceResponseImpl();
        response.model = new CardBalanceDTO();
        response.model.available = account.balance;
        response.model.ledger = account.balance.toPlainString();
        response.model.holdAmount = BigDecimal.ZERO;
        response.model.actualizedTime = time(new Date());
        return response;
    }

    private static AbstractCommonResponse operations(Bank bank, Bank.Call call) {
        CardOperationRequest request = call.request(CardOperationRequest.class);
        Card card = card(bank, call, request.cardId);
        Date from = date(request.dateFrom);
        Date to = date(request.dateTo);
        CardOperationResponseImpl response = new CardOperationResponseImpl();
        response.list = new ArrayList<>();
        for (Event event : movements(card)) {
            if (within(event.date, from, to)) {
                response.list.add(operation(event.date, event.amount, card.account.currency, event.details));
            }
        }
        return response;
    }

    /** What moved money on the card, oldest first: its own purchases and its account's operations. */
    private static List<Event> movements(Card card) {
        List<Event> all = new ArrayList<>();
        for (Event event : card.log) {
            if (event.amount != null && !event.details.startsWith("Card repayment")) {
                all.add(event);
            }
        }
        for (Bank.Operation operation : card.account.operations) {
            all.add(new Event(operation.date, operation.amount, operation.description));
        }
        all.sort(java.util.Comparator.comparing(event -> event.date));
        return all;
    }

    private static AbstractCommonResponse log(Card card, Date from, Date to, Integer offset, Integer maxSize) {
        List<CardOperationDTO> all = new ArrayList<>();
        for (Event event : card.log) {
            if (within(event.date, from, to)) {
                all.add(operation(event.date, event.amount, card.account.currency, event.details));
            }
        }
        int first = offset == null ? 0 : Math.max(0, offset - 1);
        int size = maxSize == null ? all.size() : maxSize;
        CardOperationLogResponseImpl response = new CardOperationLogResponseImpl();
        response.list = new ArrayList<>(all.subList(Math.min(first, all.size()), (int) Math.min((long) first + size, all.size())));
        return response;
    }

    private static CardOperationDTO operation(Date date, BigDecimal amount, String currency, String details) {
        CardOperationDTO dto = new CardOperationDTO();
        dto.operationDate = time(date);
        dto.amount = amount;
        dto.currency = amount == null ? null : currency;
        dto.details = details;
        return dto;
    }

    private static AbstractCommonResponse pictures(Bank bank, Bank.Call call) {
        CardPictureListRequest request = call.request(CardPictureListRequest.class);
        CardPictureListResponseImpl response = new CardPictureListResponseImpl();
        response.list = new ArrayList<>();
        for (CardPictureInfoDTO wanted : request.list == null ? List.<CardPictureInfoDTO>of() : request.list) {
            Card card = card(bank, call, wanted.cardId);
            CardPictureInfoDTO picture = new CardPictureInfoDTO();
            picture.cardId = card.cardId;
            picture.version = card.pictureVersion;
            if (!card.pictureVersion.equals(wanted.version)) {
                picture.picture = Base64.getEncoder().encodeToString(png(DESIGNS.get(card.design)));
            }
            response.list.add(picture);
        }
        return response;
    }

    /** A plain placeholder picture of a card design: one rounded card shape in the design's colour. */
    static byte[] png(Color colour) {
        BufferedImage image = new BufferedImage(172, 108, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(colour);
        g.fillRoundRect(0, 0, 172, 108, 16, 16);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The statement answer: the PDF (Base64) in PDFView, as the app's reader expects it. */
    @Root(name = "Response", strict = false)
    public static final class ExtractResponse extends AbstractCommonResponse {
        @Element(name = "PDFView", required = false)
        @Path("Parameters")
        public String pdfView;
    }

    private static AbstractCommonResponse extract(Bank bank, Bank.Call call) {
        CardExtractRequest request = call.request(CardExtractRequest.class);
        Card card = card(bank, call, request.cardId);
        Date from = date(request.dateFrom);
        Date to = date(request.dateTo);
        List<String> lines = new ArrayList<>();
        lines.add("Statement of card " + card.masked() + " (" + card.name + "), account " + card.account.accountNo);
        lines.add("Period: " + (request.dateFrom == null ? "-" : request.dateFrom) + " - " + (request.dateTo == null ? "-" : request.dateTo));
        for (Event event : movements(card)) {
            if (within(event.date, from, to)) {
                lines.add(time(event.date) + "  " + event.amount.toPlainString() + " " + card.account.currency + "  " + event.details);
            }
        }
        lines.add("Balance: " + card.account.balance.toPlainString() + " " + card.account.currency);
        card.log.add(new Event(new Date(), null, "Statement made"));
        ExtractResponse response = new ExtractResponse();
        if ("1".equals(request.pDFView)) {
            response.pdfView = pdfView(lines);
        }
        return response;
    }

    /** The PDF of the lines in Base64, as a PDFView element carries it to the app's reader. */
    static String pdfView(List<String> lines) {
        byte[] pdf = pdf(lines);
        // the app's reader drops the last two Base64 characters: a length of 3n+1 makes them the padding "=="
        StringBuilder padded = new StringBuilder(new String(pdf, StandardCharsets.ISO_8859_1));
        while (padded.length() % 3 != 1) {
            padded.append('\n');
        }
        return Base64.getEncoder().encodeToString(padded.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    /** A one-page PDF with the lines in Helvetica. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 10 Tf 40 800 Td 14 TL\n");
        for (String line : lines) {
            text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '\n");
        }
        text.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static AbstractCommonResponse stopCauses(Bank bank, Bank.Call call) {
        card(bank, call, call.request(AvailableStopCausesRequest.class).cardId);
        AvailableStopCausesResponse response = new AvailableStopCausesResponse();
        response.list = new ArrayList<>();
        STOP_CAUSES.forEach((code, name) -> response.list.add(cause(code, name)));
        return response;
    }

    private static StopCauseDTO cause(String code, String name) {
        StopCauseDTO dto = new StopCauseDTO();
        dto.code = code;
        dto.name = name;
        return dto;
    }

    private static AbstractCommonResponse blocks(Bank bank, Bank.Call call) {
        Card card = card(bank, call, call.request(GetCardBlocksRequest.class).cardId);
        GetCardBlocksResponseImpl response = new GetCardBlocksResponseImpl();
        response.list = new ArrayList<>();
        for (Block block : card.blocks) {
            response.list.add(cause(block.cause, STOP_CAUSES.get(block.cause) + ", from " + time(block.from)
                    + (block.till == null ? "" : " till " + time(block.till))));
        }
        return response;
    }

    private static AbstractCommonResponse lock(Bank bank, Bank.Call call) {
        ChangeCardLockStateRequest request = call.request(ChangeCardLockStateRequest.class);
        Card card = card(bank, call, request.cardId);
        if ("BLOCKED".equals(request.state)) {
            if (!STOP_CAUSES.containsKey(request.stopCause)) {
                throw new Bank.Refusal("UNKNOWN_STOP_CAUSE", "There is no stop cause " + request.stopCause);
            }
            active(card);
            card.state = "BLOCKED";
            card.blocks.add(new Block(request.stopCause, new Date()));
            card.log.add(new Event(new Date(), null, "Blocked: " + STOP_CAUSES.get(request.stopCause)));
        } else if ("ACTIVE".equals(request.state)) {
            if ("ACTIVE".equals(card.state)) {
                throw new Bank.Refusal("CARD_ACTIVE", "The card " + card.masked() + " is not blocked");
            }
            Block block = card.blocks.get(card.blocks.size() - 1);
            if (!"TEMPORARY".equals(block.cause)) {
                throw new Bank.Refusal("CANNOT_UNBLOCK", "A card blocked as " + STOP_CAUSES.get(block.cause).toLowerCase() + " is unblocked only at a branch");
            }
            card.state = "ACTIVE";
            block.till = new Date();
            card.log.add(new Event(new Date(), null, "Unblocked"));
        } else {
            throw new Bank.Refusal("UNKNOWN_STATE", "A card is ACTIVE or BLOCKED, not " + request.state);
        }
        return new ChangeCardLockStateResponseImpl();
    }

    /** A limit the card has, at an amount from 0 to its maximum; others are refused. */
    private static void checkLimit(String limitId, BigDecimal amount) {
        BigDecimal max = MAX_LIMITS.get(limitId);
        if (max == null) {
            throw new Bank.Refusal("UNKNOWN_LIMIT", "There is no limit " + limitId + "; limits are " + MAX_LIMITS.keySet());
        }
        if (amount == null || amount.signum() < 0 || amount.compareTo(max) > 0) {
            throw new Bank.Refusal("LIMIT_OVER_MAXIMUM", "The limit " + limitId + " is from 0 to " + max.toPlainString());
        }
    }

    private static void setLimit(Card card, String limitId, BigDecimal amount) {
        checkLimit(limitId, amount);
        card.limits.put(limitId, amount);
        card.log.add(new Event(new Date(), null, "Limit " + limitId + " set to " + amount.toPlainString()));
    }

    private static AbstractCommonResponse changeLimit(Bank bank, Bank.Call call) {
        LimitRequest request = call.request(LimitRequest.class);
        Card card = active(card(bank, call, request.cardId));
        checkLimit(request.limitId, request.amount);
        card.pendingLimitId = request.limitId;
        card.pendingLimitAmount = request.amount;
        bank.sendCode(bank.customer(call));
        return new LimitResponseImpl();
    }

    private static AbstractCommonResponse confirmLimit(Bank bank, Bank.Call call) {
        SmsConfirmationRequest request = call.request(SmsConfirmationRequest.class);
        Card card = card(bank, call, request.cardId);
        if (card.pendingLimitId == null) {
            throw new Bank.Refusal("NOTHING_TO_CONFIRM", "No limit change waits for this card");
        }
        bank.checkCode(bank.customer(call), request.smsCode);
        setLimit(card, card.pendingLimitId, card.pendingLimitAmount);
        card.pendingLimitId = null;
        card.pendingLimitAmount = null;
        return new SmsConfirmationResponseImpl();
    }

    private static void refresh(Card card, boolean ukr) {
        if (ukr) {
            ukrCard(card);
        }
        card.limitsActualized = new Date();
        card.log.add(new Event(card.limitsActualized, null, "Limits read from the processing centre: " + card.limits));
    }

    private static AbstractCommonResponse secretWord(Bank bank, Bank.Call call) {
        ChangeSecretWordRequest request = call.request(ChangeSecretWordRequest.class);
        Card card = card(bank, call, request.cardId);
        if (request.secretWord == null || request.secretWord.trim().length() < 3) {
            throw new Bank.Refusal("WRONG_SECRET_WORD", "The secret word has at least three letters");
        }
        card.secretWord = request.secretWord.trim();
        card.log.add(new Event(new Date(), null, "Secret word changed"));
        return new ChangeSecretWordResponse();
    }

    private static AbstractCommonResponse holder(Bank bank, Bank.Call call) {
        bank.customer(call);
        String no = String.valueOf(call.request(GetCardholderInfoRequest.class).cardNo).replaceAll("\\s", "");
        for (Bank.Customer customer : bank.customers.values()) {
            for (Card card : CARDS.getOrDefault(customer.userId, List.of())) {
                if (card.cardNo.equals(no)) {
                    GetCardholderInfoResponseImpl response = new GetCardholderInfoResponseImpl();
                    response.ownerName = customer.firstName + " " + customer.lastName.charAt(0) + ".";
                    return response;
                }
            }
        }
        throw new Bank.Refusal("CARD_NOT_FOUND", "No card " + no + " at this bank");
    }

    /** Card repayment: money from another of the customer's accounts (or a card's saving account) onto the card's account. */
    private static AbstractCommonResponse repay(Bank bank, Bank.Call call) {
        TransactionRequest request = call.request(TransactionRequest.class);
        Bank.Customer customer = bank.customer(call);
        Card card = card(bank, call, request.cardId);
        Bank.Account source = null;
        for (Bank.Account account : customer.accounts) {
            if (account.accountNo.equals(request.accountNo)) {
                source = account;
            }
        }
        for (Card other : CARDS.getOrDefault(customer.userId, List.of())) {
            if (other.saving != null && other.saving.accountNo.equals(request.accountNo)) {
                source = other.saving;
            }
        }
        if (source == null || source == card.account) {
            throw new Bank.Refusal("ACCOUNT_NOT_FOUND", "The customer has no other account " + request.accountNo);
        }
        if (!source.currency.equals(card.account.currency)) {
            throw new Bank.Refusal("CURRENCY_MISMATCH", "The account is in " + source.currency + ", the card in " + card.account.currency);
        }
        if (request.amount == null || request.amount.signum() <= 0 || request.amount.compareTo(source.balance) > 0) {
            throw new Bank.Refusal("INSUFFICIENT_FUNDS", "The amount must be above 0 and at most " + source.balance.toPlainString());
        }
        String id = "TR" + System.currentTimeMillis();
        Date now = new Date();
        source.balance = source.balance.subtract(request.amount);
        source.operations.add(new Bank.Operation(id, now, request.amount.negate(), "Card repayment " + card.masked(), card.account.accountNo));
        card.account.balance = card.account.balance.add(request.amount);
        card.account.operations.add(new Bank.Operation(id, now, request.amount, "Card repayment from " + source.accountNo, source.accountNo));
        card.log.add(new Event(now, request.amount, "Card repayment from " + source.accountNo));
        TransactionResponseImpl response = new TransactionResponseImpl();
        response.documentId = id;
        response.status = "DONE";
        return response;
    }

    static boolean luhn(String no) {
        if (!no.matches("\\d{16}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 16; i++) {
            int d = no.charAt(15 - i) - '0';
            sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        return sum % 10 == 0;
    }

    private static boolean within(Date date, Date from, Date to) {
        return (from == null || !date.before(from)) && (to == null || date.before(new Date(to.getTime() + 86_400_000L)));
    }

    private static String time(Date date) {
        return new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(date);
    }

    /** A day as the app writes it (dd.MM.yyyy, dd-MM-yyyy or yyyy-MM-dd); none gives null. */
    static Date date(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        for (String pattern : new String[] {"yyyy-MM-dd", "dd.MM.yyyy", "dd-MM-yyyy"}) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern);
                format.setLenient(false);
                return format.parse(text.length() > 10 ? text.substring(0, 10) : text);
            } catch (ParseException e) {
                // next pattern
            }
        }
        throw new Bank.Refusal("WRONG_DATE", "The date " + text + " is not a day (dd.MM.yyyy)");
    }
}
