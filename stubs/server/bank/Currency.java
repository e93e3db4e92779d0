// Part of the bank server stand-in (see BankServer): the service methods of currency exchange and
// rates - the bank's rates, each user's rates-widget currencies and buy limits, and the
// purchase, selling, conversion and foreign-currency documents, which move money between accounts.
package bank;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.EmptyResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.DocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.document.conversion.ConversionDocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.document.conversion.create.CreateConversionDocumentRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.conversion.create.CreateConversionDocumentResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.conversion.detail.ConversionDocumentDetailResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.conversion.edit.EditConversionDocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.document.conversion.list.ConversionDocumentListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.create.purchase.EditPurchaseDocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.document.create.purchase.PurchaseDocumentRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.create.purchase.PurchaseDocumentResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.create.selling.EditSellingDocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.document.create.selling.SellingDocumentRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.create.selling.SellingDocumentResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.currency.detail.CurrencyDocumentDetailResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.currency.list.CurrencyDocumentListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.currencyExchange.CurrencyExchangeDocumentListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.currencyExchange.CurrencyExchangeOrderCurrencyListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.purchase.PurchaseDocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.document.purchase.detail.PurchaseDocumentDetailResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.purchase.list.PurchaseDocumentListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.selling.SellingDocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.document.selling.detail.SellingDocumentDetailResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.selling.list.SellingDocumentListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.currencyexchange.CurrencyExchangePairDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.currencyexchange.ExchangeCurrencyRateDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.currencyexchange.GetCurrencyExchangePairsResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.currencyexchange.GetExchangeCurrencyRateResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.currencyexchange.GetExchangeOperationOptionsResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.currencyexchange.GetLimitCurrBuyResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.CurrencyRateDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.config.ExchangeCurrencyDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.config.SelectExchangeCurrencyListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.config.SetExchangeCurrencyRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.rate.CurrencyRateListResponseImpl;

final class Currency {

    /** The document types this area keeps, as the Document service's DocumentType. */
    static final String PURCHASE = "3";
    static final String SELLING = "4";
    static final String CONVERSION = "5";
    static final String FOREIGN = "6";

    /** What one UAH-priced unit of each currency costs: bank buys, bank sells, official (NBU). */
    private static final Map<String, BigDecimal[]> RATES = new LinkedHashMap<>();
    private static final Map<String, String> NUMERIC = Map.of("USD", "840", "EUR", "978", "PLN", "985", "GBP", "826");
    /** The most of each currency a user may buy. */
    private static final BigDecimal BUY_LIMIT = new BigDecimal("2000");

    static {
        RATES.put("USD", rates("41.10", "41.60", "41.35"));
        RATES.put("EUR", rates("44.80", "45.40", "45.05"));
        RATES.put("PLN", rates("10.20", "10.60", "10.40"));
        RATES.put("GBP", rates("52.00", "53.10", "52.55"));
    }

    /** One exchange document and the money it moved, so that an edit can move it anew. */
    private static final class Doc {
        final String id;
        final String type;
        final Bank.Customer owner;
        Object dto;
        Bank.Account from;
        BigDecimal fromAmount;
        Bank.Account to;
        BigDecimal toAmount;
        /** The foreign currency traded (of two, the sold one); the order list shows that side's amount. */
        String currency;

        Doc(String id, String type, Bank.Customer owner) {
            this.id = id;
            this.type = type;
            this.owner = owner;
        }
    }

    private final Bank bank;
    private final Map<String, Set<String>> widgetCurrencies = new ConcurrentHashMap<>();
    private final Map<String, BigDecimal> bought = new ConcurrentHashMap<>();
    private final Map<String, Doc> documents = new LinkedHashMap<>();
    private final AtomicInteger numbers = new AtomicInteger(500);
    private final Set<String> seeded = ConcurrentHashMap.newKeySet();

    private Currency(Bank bank) {
        this.bank = bank;
    }

    private static BigDecimal[] rates(String buy, String sell, String official) {
        return new BigDecimal[] {new BigDecimal(buy), new BigDecimal(sell), new BigDecimal(official)};
    }

    static void install(Bank bank) {
        Currency currency = new Currency(bank);
        bank.serve("CurrencyRates", call -> currency.rateList(BigDecimal.ZERO));
        bank.serve("CurrencyRatesCard", call -> currency.rateList(new BigDecimal("0.30")));
        bank.serve("CurrencyRatesSetup", currency::widget);
        bank.serve("GetLimitCurrBuy", currency::buyLimit);
        bank.serve("GetCurrencyExchangePairs", call -> currency.pairs(bank.customer(call)));
        bank.serve("GetExchangeCurrencyRate", currency::exchangeRate);
        bank.serve("GetExchangeOperationOptions", currency::options);
        bank.serve("GetCurrencyExchangeOrderList", currency::exchangeDocuments);
        bank.serve("GetCurrencyExchangeFilterList", currency::exchangeCurrencies);
        bank.serve("BuyOrder", call -> currency.buy(call, null));
        bank.serve("BuyOrderEdit", call -> currency.buy(call, call.element("DocumentId")));
        bank.serve("SellOrder", call -> currency.sell(call, null));
        bank.serve("SellOrderEdit", call -> currency.sell(call, call.element("DocumentId")));
        bank.serve("ConvOrder", call -> currency.convert(call, null));
        bank.serve("ConvOrderEdit", call -> currency.convert(call, call.element("DocumentId")));
        bank.documentKinds.put(PURCHASE, currency::purchaseDocuments);
        bank.documentKinds.put(SELLING, currency::sellingDocuments);
        bank.documentKinds.put(CONVERSION, currency::conversionDocuments);
        bank.documentKinds.put(FOREIGN, currency::foreignDocuments);
    }

    private CommonResponse rateList(BigDecimal spread) {
        CurrencyRateListResponseImpl response = new CurrencyRateListResponseImpl();
        response.nbmCurrencyList = new ArrayList<>();
        RATES.forEach((code, rate) -> {
            CurrencyRateDTO dto = new CurrencyRateDTO();
            dto.symbolCode = code;
            dto.buyRate = rate[0].subtract(spread);
            dto.sellRate = rate[1].add(spread);
            dto.rate = rate[2];
            response.nbmCurrencyList.add(dto);
        });
        return response;
    }

    /** The rates widget's currencies: a request naming ids sets them, one without lists them. */
    private CommonResponse widget(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        Set<String> selected = widgetCurrencies.computeIfAbsent(customer.login, login -> new LinkedHashSet<>(List.of("840", "978")));
        if (call.element("Id") != null) {
            List<String> ids = call.request(SetExchangeCurrencyRequest.class).currencyIdList;
            for (String id : ids == null ? List.<String>of() : ids) {
                if (!NUMERIC.containsValue(id)) {
                    throw new Bank.Refusal("UNKNOWN_CURRENCY", "The bank has no currency " + id);
                }
            }
            selected.clear();
            if (ids != null) {
                selected.addAll(ids);
            }
            return new EmptyResponse();
        }
        SelectExchangeCurrencyListResponseImpl response = new SelectExchangeCurrencyListResponseImpl();
        response.list = new ArrayList<>();
        for (String code : RATES.keySet()) {
            ExchangeCurrencyDTO dto = new ExchangeCurrencyDTO();
            dto.id = NUMERIC.get(code);
            dto.code = code;
            dto.selected = selected.contains(dto.id);
            response.list.add(dto);
        }
        return response;
    }

    private static BigDecimal[] rate(String currency) {
        BigDecimal[] rate = RATES.get(currency);
        if (rate == null) {
            throw new Bank.Refusal("UNKNOWN_CURRENCY", "The bank doesn't exchange " + currency);
        }
        return rate;
    }

    private BigDecimal used(Bank.Customer customer, String currency) {
        return bought.getOrDefault(customer.login + "/" + currency, BigDecimal.ZERO);
    }

    private CommonResponse buyLimit(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        String currency = call.element("Currency");
        rate(currency);
        GetLimitCurrBuyResponse response = new GetLimitCurrBuyResponse();
        response.currency = currency;
        response.limitAmount = BUY_LIMIT;
        response.usedAmount = used(customer, currency);
        return response;
    }

    private CommonResponse pairs(Bank.Customer customer) {
        GetCurrencyExchangePairsResponse response = new GetCurrencyExchangePairsResponse();
        response.list = new ArrayList<>();
        Set<String> held = new LinkedHashSet<>();
        customer.accounts.forEach(account -> held.add(account.currency));
        for (String sell : held) {
            for (String buy : held) {
                if (!sell.equals(buy)) {
                    CurrencyExchangePairDTO pair = new CurrencyExchangePairDTO();
                    pair.sellCurrency = sell;
                    pair.buyCurrency = buy;
                    response.list.add(pair);
                }
            }
        }
        return response;
    }

    private CommonResponse exchangeRate(Bank.Call call) {
        bank.customer(call);
        String currency = call.element("Currency");
        GetExchangeCurrencyRateResponse response = new GetExchangeCurrencyRateResponse();
        response.list = new ArrayList<>();
        RATES.forEach((code, rate) -> {
            if (currency == null || currency.equals(code)) {
                ExchangeCurrencyRateDTO dto = new ExchangeCurrencyRateDTO();
                dto.currency = code;
                dto.buyRate = rate[0];
                dto.sellRate = rate[1];
                dto.nbuRate = rate[2];
                response.list.add(dto);
            }
        });
        if (response.list.isEmpty()) {
            rate(currency);
        }
        return response;
    }

    private CommonResponse options(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        String currency = call.element("Currency");
        rate(currency);
        GetExchangeOperationOptionsResponse response = new GetExchangeOperationOptionsResponse();
        response.minAmount = BigDecimal.ONE;
        response.maxAmount = BUY_LIMIT.subtract(used(customer, currency));
        response.feePercent = BigDecimal.ZERO;
        response.minFee = BigDecimal.ZERO;
        response.commissionAccountNo = "29092000000001";
        return response;
    }

    private List<Doc> documents(Bank.Customer customer, String type) {
        List<Doc> list = new ArrayList<>();
        synchronized (documents) {
            for (Doc doc : documents.values()) {
                if (doc.owner == customer && (type == null || type.equals(doc.type))) {
                    list.add(doc);
                }
            }
        }
        return list;
    }

    private Doc document(Bank.Customer customer, String id, String type) {
        Doc doc;
        synchronized (documents) {
            doc = documents.get(id);
        }
        if (doc == null || doc.owner != customer || !doc.type.equals(type)) {
            throw new Bank.Refusal("DOCUMENT_NOT_FOUND", "No document " + id);
        }
        return doc;
    }

    /** The exchange documents (purchase, selling, conversion) as the order list shows them. */
    private CommonResponse exchangeDocuments(Bank.Call call) {
        CurrencyExchangeDocumentListResponse response = new CurrencyExchangeDocumentListResponse();
        response.list = new ArrayList<>();
        for (Doc doc : documents(bank.customer(call), null)) {
            if (!FOREIGN.equals(doc.type)) {
                DocumentDTO dto = new DocumentDTO();
                dto.documentId = doc.id;
                dto.documentType = doc.type;
                dto.accountId = doc.from.accountNo;
                dto.accountNo = doc.from.accountNo;
                dto.currencySymbolCode = doc.currency;
                dto.amount = doc.from.currency.equals(doc.currency) ? doc.fromAmount : doc.toAmount;
                dto.corrAccountNo = doc.to.accountNo;
                response.list.add(dto);
            }
        }
        return response;
    }

    private CommonResponse exchangeCurrencies(Bank.Call call) {
        CurrencyExchangeOrderCurrencyListResponse response = new CurrencyExchangeOrderCurrencyListResponse();
        Set<String> currencies = new LinkedHashSet<>();
        documents(bank.customer(call), null).forEach(doc -> currencies.add(doc.currency));
        response.currencyList = new ArrayList<>(currencies);
        return response;
    }

    private static Bank.Account account(Bank.Customer customer, String accountId, String currency) {
        for (Bank.Account account : customer.accounts) {
            if (accountId == null ? account.currency.equals(currency) : account.accountNo.equals(accountId)) {
                if (!account.currency.equals(currency)) {
                    throw new Bank.Refusal("WRONG_ACCOUNT_CURRENCY", "Account " + accountId + " is not in " + currency);
                }
                return account;
            }
        }
        throw new Bank.Refusal("ACCOUNT_NOT_FOUND", "No " + currency + " account " + (accountId == null ? "" : accountId));
    }

    private static BigDecimal positive(BigDecimal amount) {
        if (amount == null || amount.signum() <= 0) {
            throw new Bank.Refusal("WRONG_AMOUNT", "The amount must be above zero");
        }
        return amount;
    }

    /** Moves the document's money (sign 1) or moves it back (sign -1), with the accounts' operations. */
    private void move(Doc doc, int sign, String description) {
        if (sign > 0 && doc.from.balance.compareTo(doc.fromAmount) < 0) {
            throw new Bank.Refusal("INSUFFICIENT_FUNDS", "Not enough money on account " + doc.from.accountNo);
        }
        BigDecimal out = doc.fromAmount.multiply(BigDecimal.valueOf(sign));
        BigDecimal in = doc.toAmount.multiply(BigDecimal.valueOf(sign));
        doc.from.balance = doc.from.balance.subtract(out);
        doc.to.balance = doc.to.balance.add(in);
        Date now = new Date();
        doc.from.operations.add(new Bank.Operation(doc.id + "-" + doc.from.operations.size(), now, out.negate(), description, doc.to.accountNo));
        doc.to.operations.add(new Bank.Operation(doc.id + "-" + doc.to.operations.size(), now, in, description, doc.from.accountNo));
    }

    /** Records a new document, or moves an edited one's money back and then anew. */
    private Doc record(Doc doc, Doc old, String description) {
        if (old != null) {
            move(old, -1, "Edited: " + description);
            try {
                move(doc, 1, description);
            } catch (Bank.Refusal refusal) {
                move(old, 1, description);
                throw refusal;
            }
        } else {
            move(doc, 1, description);
        }
        synchronized (documents) {
            documents.put(doc.id, doc);
        }
        return doc;
    }

    private Doc newDoc(Bank.Call call, String editedId, String type) {
        Bank.Customer customer = bank.customer(call);
        return editedId == null ? new Doc(String.valueOf(numbers.incrementAndGet()), type, customer)
                : new Doc(document(customer, editedId, type).id, type, customer);
    }

    private static String today() {
        return new SimpleDateFormat("dd.MM.yyyy").format(new Date());
    }

    private CommonResponse buy(Bank.Call call, String editedId) {
        EditPurchaseDocumentDTO request = call.request(PurchaseDocumentRequest.class).document;
        Doc doc = newDoc(call, editedId, PURCHASE);
        Doc old = editedId == null ? null : documents.get(editedId);
        BigDecimal rate = rate(request.getCurrencyId())[1];
        BigDecimal amount = positive(request.getAmount());
        boolean inUah = Boolean.TRUE.equals(request.getIsUahAmount());
        doc.currency = request.getCurrencyId();
        doc.fromAmount = inUah ? amount : amount.multiply(rate).setScale(2, RoundingMode.HALF_UP);
        doc.toAmount = inUah ? amount.divide(rate, 2, RoundingMode.DOWN) : amount;
        String key = doc.owner.login + "/" + doc.currency;
        BigDecimal used = used(doc.owner, doc.currency).subtract(old == null ? BigDecimal.ZERO : old.toAmount);
        if (used.add(doc.toAmount).compareTo(BUY_LIMIT) > 0) {
            throw new Bank.Refusal("LIMIT_EXCEEDED", "The buy limit is " + BUY_LIMIT + " " + doc.currency + ", " + used + " used");
        }
        doc.from = account(doc.owner, request.getPayerAccountId(), "UAH");
        doc.to = account(doc.owner, request.getCorrAccountId(), doc.currency);
        record(doc, old, "Purchase of " + doc.toAmount + " " + doc.currency);
        bought.put(key, used.add(doc.toAmount));
        PurchaseDocumentDTO dto = new PurchaseDocumentDTO();
        dto.documentId = doc.id;
        dto.orderNo = doc.id;
        dto.documentType = PURCHASE;
        dto.amount = doc.toAmount;
        dto.currency = doc.currency;
        dto.rateFixed = rate;
        dto.orderDate = today();
        dto.isUAHAmount = inUah;
        dto.ncAccountId = doc.from.accountNo;
        dto.fxAccountId = doc.to.accountNo;
        dto.note = request.getComment() == null ? null : request.getComment().getNote();
        doc.dto = dto;
        PurchaseDocumentResponse response = new PurchaseDocumentResponse();
        response.documentId = doc.id;
        return response;
    }

    private CommonResponse sell(Bank.Call call, String editedId) {
        EditSellingDocumentDTO request = call.request(SellingDocumentRequest.class).document;
        Doc doc = newDoc(call, editedId, SELLING);
        Doc old = editedId == null ? null : documents.get(editedId);
        BigDecimal rate = rate(request.getCurrencyId())[0];
        doc.currency = request.getCurrencyId();
        doc.fromAmount = positive(request.getAmount());
        doc.toAmount = doc.fromAmount.multiply(rate).setScale(2, RoundingMode.HALF_UP);
        doc.from = account(doc.owner, request.getPayerAccountId(), doc.currency);
        doc.to = account(doc.owner, request.getCorrespondentCorrAccountNo(), "UAH");
        record(doc, old, "Sale of " + doc.fromAmount + " " + doc.currency);
        SellingDocumentDTO dto = new SellingDocumentDTO();
        dto.documentId = doc.id;
        dto.orderNo = doc.id;
        dto.documentType = SELLING;
        dto.amount = doc.fromAmount;
        dto.currency = doc.currency;
        dto.rateFixed = rate;
        dto.orderDate = today();
        dto.fxAccountId = doc.from.accountNo;
        dto.ncAccountNo = doc.to.accountNo;
        dto.note = request.getCommentNote();
        doc.dto = dto;
        SellingDocumentResponse response = new SellingDocumentResponse();
        response.documentId = doc.id;
        return response;
    }

    private CommonResponse convert(Bank.Call call, String editedId) {
        EditConversionDocumentDTO request = call.request(CreateConversionDocumentRequest.class).document;
        Doc doc = newDoc(call, editedId, CONVERSION);
        Doc old = editedId == null ? null : documents.get(editedId);
        String sell = request.getSellCurencyId();
        String buy = request.getBuyCurencyId();
        BigDecimal sold = "UAH".equals(sell) ? BigDecimal.ONE : rate(sell)[0];
        BigDecimal paid = "UAH".equals(buy) ? BigDecimal.ONE : rate(buy)[1];
        BigDecimal crossRate = sold.divide(paid, 6, RoundingMode.HALF_UP);
        doc.currency = "UAH".equals(sell) ? buy : sell;
        doc.fromAmount = positive(request.getSellAmount());
        doc.toAmount = doc.fromAmount.multiply(sold).divide(paid, 2, RoundingMode.DOWN);
        doc.from = account(doc.owner, request.getSellAccountId(), sell);
        doc.to = account(doc.owner, request.getBuyAcountId(), buy);
        record(doc, old, "Conversion of " + doc.fromAmount + " " + sell + " to " + buy);
        ConversionDocumentDTO dto = new ConversionDocumentDTO();
        dto.documentId = doc.id;
        dto.documentNo = doc.id;
        dto.documentType = CONVERSION;
        dto.documentDate = today();
        dto.rateFixed = crossRate;
        dto.sellAmount = doc.fromAmount;
        dto.sellCurrencyId = sell;
        dto.sellAccountId = doc.from.accountNo;
        dto.buyAmount = doc.toAmount;
        dto.buyCurrencyId = buy;
        dto.buyAccountId = doc.to.accountNo;
        dto.purpose = request.getPurpose();
        doc.dto = dto;
        CreateConversionDocumentResponse response = new CreateConversionDocumentResponse();
        response.documentId = doc.id;
        return response;
    }

    /** Two foreign-currency payments already made from each of the customer's currency accounts. */
    private void foreignPayments(Bank.Customer customer) {
        if (seeded.add(customer.login)) {
            for (Bank.Account account : customer.accounts) {
                if (!"UAH".equals(account.currency)) {
                    foreignPayment(customer, account, "1", new BigDecimal("150.00"), "Tuition fee");
                    foreignPayment(customer, account, "2", new BigDecimal("75.50"), "Conference fee");
                }
            }
        }
    }

    private void foreignPayment(Bank.Customer customer, Bank.Account account, String no, BigDecimal amount, String details) {
        Doc doc = new Doc("FX-" + account.accountNo + "-" + no, FOREIGN, customer);
        doc.currency = account.currency;
        DocumentDTO dto = new DocumentDTO();
        dto.documentId = doc.id;
        dto.documentNo = doc.id;
        dto.documentType = FOREIGN;
        dto.accountId = account.accountNo;
        dto.accountNo = account.accountNo;
        dto.iban = account.iban;
        dto.currencySymbolCode = account.currency;
        dto.amount = amount;
        dto.detailsOfPayment = details;
        dto.orderDate = new Date();
        dto.corrSName = "University of Krakow";
        dto.corrIban = "PL61109010140000071219812874";
        doc.dto = dto;
        synchronized (documents) {
            documents.put(doc.id, doc);
        }
    }

    private CommonResponse purchaseDocuments(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        String id = call.element("DocumentId");
        if (id != null) {
            PurchaseDocumentDetailResponse response = new PurchaseDocumentDetailResponse();
            response.model = (PurchaseDocumentDTO) document(customer, id, PURCHASE).dto;
            return response;
        }
        PurchaseDocumentListResponse response = new PurchaseDocumentListResponse();
        response.list = new ArrayList<>();
        documents(customer, PURCHASE).forEach(doc -> response.list.add((PurchaseDocumentDTO) doc.dto));
        return response;
    }

    private CommonResponse sellingDocuments(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        String id = call.element("DocumentId");
        if (id != null) {
            SellingDocumentDetailResponse response = new SellingDocumentDetailResponse();
            response.model = (SellingDocumentDTO) document(customer, id, SELLING).dto;
            return response;
        }
        SellingDocumentListResponse response = new SellingDocumentListResponse();
        response.list = new ArrayList<>();
        documents(customer, SELLING).forEach(doc -> response.list.add((SellingDocumentDTO) doc.dto));
        return response;
    }

    private CommonResponse conversionDocuments(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        String id = call.element("DocumentId");
        if (id != null) {
            ConversionDocumentDetailResponse response = new ConversionDocumentDetailResponse();
            response.model = (ConversionDocumentDTO) document(customer, id, CONVERSION).dto;
            return response;
        }
        ConversionDocumentListResponse response = new ConversionDocumentListResponse();
        response.list = new ArrayList<>();
        documents(customer, CONVERSION).forEach(doc -> response.list.add((ConversionDocumentDTO) doc.dto));
        return response;
    }

    private CommonResponse foreignDocuments(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        foreignPayments(customer);
        String id = call.element("DocumentId");
        if (id != null) {
            CurrencyDocumentDetailResponse response = new CurrencyDocumentDetailResponse();
            response.model = (DocumentDTO) document(customer, id, FOREIGN).dto;
            return response;
        }
        CurrencyDocumentListResponse response = new CurrencyDocumentListResponse();
        response.list = new ArrayList<>();
        documents(customer, FOREIGN).forEach(doc -> response.list.add((DocumentDTO) doc.dto));
        return response;
    }
}

