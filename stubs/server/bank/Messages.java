// Part of the bank server stand-in (see BankServer): the service methods of messages, news, push and the map:
// each user's inbox and outbox (attachments, read marks; the bank answers each message sent into the inbox and
// tells of it by a push, which lists in the push history), the bank's news with each user's read marks, and the
// points of interest (ATMs, branches, partners) with the cities.xml / poi.xml files the app downloads.
package bank;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.map.PoiPartnerDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.map.SelectPoiListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.map.SelectPoiPartnerListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.mdservice.map.PoiDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.message.AttachDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.message.AttachDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.message.MessageDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.message.NewMessageDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.message.delete.MessageDeleteRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.message.delete.MessageDeleteResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.message.edit.EditMessageRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.message.edit.EditMessageResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.message.hash.GetMessageAttachmentsHashRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.message.hash.GetMessageAttachmentsHashResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.message.list.MessageListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.message.list.MessageListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.message.readed.MarkMessageAsReadRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.message.readed.MarkMessageAsReadResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.message.send.MessageSendResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.news.MarkNewsAsReadRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.news.MarkNewsAsReadResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.news.NewsDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.news.NewsListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.push.list.PushNotificationDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.push.list.PushNotificationListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.service.map.file.DownloadFileRequestParametersImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.service.map.file.DownloadFileResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.enums.PoiType;
import ua.com.cs.ifobs.mobile.core.model.enums.SelectMessageDirection;
import ua.com.cs.ifobs.mobile.core.security.IfobsSecurity;

public final class Messages {

    /** A file attached to a message: its content as Base64. */
    static final class Attachment {
        final String id;
        final String name;
        final String base64;

        Attachment(String id, String name, String base64) {
            this.id = id;
            this.name = name;
            this.base64 = base64;
        }

        byte[] bytes() {
            return Base64.getDecoder().decode(base64);
        }
    }

    /** One message of a user's inbox (INCOMING) or outbox (OUTGOING). */
    static final class Message {
        final String id;
        final SelectMessageDirection direction;
        String topic;
        String body;
        final String date;
        boolean read;
        final List<Attachment> attachments = new ArrayList<>();

        Message(String id, SelectMessageDirection direction, String topic, String body, boolean read) {
            this.id = id;
            this.direction = direction;
            this.topic = topic;
            this.body = body;
            this.date = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(new Date());
            this.read = read;
        }
    }

    /** A point of interest: an ATM or branch of the bank, or a partner's point, in a city. */
    record Poi(String city, String type, double lat, double lng, String name, String address, String desc, boolean own) {
    }

    record City(String id, String ru, String uk, String en, String lat, String lng) {
    }

    private static final Map<Bank, Messages> BY_BANK = new ConcurrentHashMap<>();

    private final Bank bank;
    private final AtomicInteger ids = new AtomicInteger(5000);
    private final Map<String, List<Message>> messages = new ConcurrentHashMap<>();
    /** The pushes the bank sent each user, oldest first. */
    public final Map<String, List<PushNotificationDTO>> pushes = new ConcurrentHashMap<>();
    private final List<NewsDTO> news = new CopyOnWriteArrayList<>();
    private final Map<String, Set<String>> newsRead = new ConcurrentHashMap<>();
    final List<City> cities = List.of(
            new City("0015", "Киев", "Київ", "Kyiv", "50.4501", "30.5234"),
            new City("0032", "Львов", "Львів", "Lviv", "49.8397", "24.0297"));
    final List<Poi> pois = List.of(
            new Poi("0015", "atm", 50.4504, 30.5245, "ATM Khreshchatyk", "Kyiv, Khreshchatyk St 22", "24/7", true),
            new Poi("0015", "branch", 50.4433, 30.5163, "Branch Kyiv-Center", "Kyiv, Volodymyrska St 40", "Mon-Fri 9:00-18:00", true),
            new Poi("0015", "atm", 50.4022, 30.6218, "Partner ATM Poznyaky", "Kyiv, Hryhorenka Ave 18", "Partner: Retail Bank", false),
            new Poi("0032", "atm", 49.8419, 24.0315, "ATM Rynok Square", "Lviv, Rynok Sq 1", "24/7", true),
            new Poi("0032", "branch", 49.8383, 24.0232, "Branch Lviv", "Lviv, Svobody Ave 15", "Mon-Fri 9:00-17:00", true));
    final Map<String, String> partners = Map.of("P01", "Retail Bank", "P02", "Post Office");

    private Messages(Bank bank) {
        this.bank = bank;
        news.add(news("N1", "New deposit rates", "From Monday the deposit rates in UAH rise by 0.5%."));
        news.add(news("N2", "Branch Lviv moves", "The Lviv branch now works at Svobody Ave 15."));
    }

    /** The messages part of this bank, for a start or a test that reads its state. */
    public static Messages of(Bank bank) {
        return BY_BANK.get(bank);
    }

    static void install(Bank bank) {
        Messages m = new Messages(bank);
        BY_BANK.put(bank, m);
        bank.serve("MessageList", m::list);
        bank.serve("CreateMessage", m::send);
        bank.serve("EditMessage", m::edit);
        bank.serve("DeleteMessage", m::delete);
        bank.serve("MessageMarkReaded", m::markRead);
        bank.serve("GetMessageAttachmentsHash", m::hash);
        bank.serve("BankNews", m::newsList);
        bank.serve("BankActionMarkAsRead", m::markNewsRead);
        bank.serve("PushNotificationList", m::pushList);
        bank.serve("DownloadFile", m::file);
        bank.serve("ATMsAndBranches", call -> m.poiList());
        bank.serve("POIPartnerDataTypeList", call -> m.partnerList());
        bank.loginInformation.add((customer, information) -> {
            List<Message> list = m.messages(customer);
            information.inMessages = String.valueOf(list.stream().filter(x -> x.direction == SelectMessageDirection.INCOMING).count());
            information.newInMessages = String.valueOf(m.unread(customer));
            information.outMessages = String.valueOf(list.stream().filter(x -> x.direction == SelectMessageDirection.OUTGOING).count());
        });
    }

    private static NewsDTO news(String id, String title, String text) {
        NewsDTO dto = new NewsDTO();
        dto.newsId = id;
        dto.title = title;
        dto.text = text;
        dto.date = new SimpleDateFormat("dd.MM.yyyy").format(new Date());
        return dto;
    }

    /** The user's messages; a new user starts with the bank's welcome message (with the tariffs attached). */
    List<Message> messages(Bank.Customer customer) {
        return messages.computeIfAbsent(customer.login, login -> {
            List<Message> list = new CopyOnWriteArrayList<>();
            Message welcome = new Message(String.valueOf(ids.incrementAndGet()), SelectMessageDirection.INCOMING, "Welcome",
                    "Dear " + customer.firstName + " " + customer.lastName + ", welcome to mobile banking.", false);
            welcome.attachments.add(new Attachment(String.valueOf(ids.incrementAndGet()), "tariffs.txt",
                    Base64.getEncoder().encodeToString("Transfers in the bank: free\nTo other banks: 0.5%\n".getBytes(StandardCharsets.UTF_8))));
            list.add(welcome);
            return list;
        });
    }

    /** How many of the user's incoming messages are unread. */
    int unread(Bank.Customer customer) {
        return (int) messages(customer).stream().filter(x -> x.direction == SelectMessageDirection.INCOMING && !x.read).count();
    }

    private Message message(Bank.Customer customer, String id) {
        return messages(customer).stream().filter(x -> x.id.equals(id)).findFirst()
                .orElseThrow(() -> new Bank.Refusal("MESSAGE_NOT_FOUND", "No message " + id));
    }

    /** The inbox or outbox; with a MessageId and AttachFileId, that message with the file's content. */
    private CommonResponse list(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        MessageListRequest request = call.request(MessageListRequest.class);
        MessageListResponseImpl response = new MessageListResponseImpl();
        response.list = new ArrayList<>();
        if (request.attachFileId != null) {
            Message message = message(customer, request.messageId);
            MessageDTO dto = dto(message);
            for (AttachDTO file : dto.attachments) {
                if (file.getFileId().equals(request.attachFileId)) {
                    message.attachments.stream().filter(a -> a.id.equals(request.attachFileId))
                            .forEach(a -> file.setBase64Str(a.base64));
                }
            }
            response.list.add(dto);
        } else {
            messages(customer).stream().filter(x -> x.direction == request.selectDirection).forEach(x -> response.list.add(dto(x)));
        }
        response.count = response.list.size();
        return response;
    }

    private static MessageDTO dto(Message message) {
        MessageDTO dto = new MessageDTO();
        dto.messageId = message.id;
        dto.messageDirection = message.direction.name();
        dto.topic = message.topic;
        dto.body = message.body;
        dto.date = message.date;
        dto.isRead = message.read;
        dto.canSign = Boolean.FALSE;
        dto.attachments = new ArrayList<>();
        for (Attachment attachment : message.attachments) {
            AttachDTOImpl file = new AttachDTOImpl();
            file.fileId = attachment.id;
            file.name = attachment.name;
            file.size = attachment.bytes().length;
            file.hash = md5(attachment.bytes());
            dto.attachments.add(file);
        }
        return dto;
    }

    /** MD5 in upper-case hex, as the app hashes a picked file. */
    static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Puts the message into the outbox; the bank's answer arrives in the inbox and is told by a push. */
    private CommonResponse send(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        NewMessageDTOImpl request = call.request(NewMessageDTOImpl.class);
        if (request.body == null || request.body.isBlank()) {
            throw new Bank.Refusal("EMPTY_MESSAGE_TEXT", "The message has no text");
        }
        if (request.sendWithSign) {
            Certificates.of(bank).verify(customer.login, request.serialNumber, signedText(request), request.sign, 1);
        }
        String topic = request.topic == null || request.topic.isBlank() ? "(no subject)" : request.topic;
        Message sent = new Message(String.valueOf(ids.incrementAndGet()), SelectMessageDirection.OUTGOING, topic, request.body, true);
        if (request.attachments != null) {
            for (AttachDTO file : request.attachments) {
                sent.attachments.add(new Attachment(String.valueOf(ids.incrementAndGet()), file.getName(),
                        file.getBase64Str() == null ? "" : file.getBase64Str()));
            }
        }
        List<Message> list = messages(customer);
        list.add(sent);
        Message answer = new Message(String.valueOf(ids.incrementAndGet()), SelectMessageDirection.INCOMING, "Re: " + topic,
                "We have your message of " + sent.date + (sent.attachments.isEmpty() ? "" : " with " + sent.attachments.size()
                        + " file(s)") + " and will answer it within a working day.", false);
        list.add(answer);
        PushNotificationDTO push = new PushNotificationDTO();
        push.id = String.valueOf(ids.incrementAndGet());
        push.title = "New message from the bank";
        push.text = answer.topic;
        push.date = answer.date;
        pushes.computeIfAbsent(customer.login, login -> new CopyOnWriteArrayList<>()).add(push);
        return new MessageSendResponseImpl();
    }

    /**
     * The text the customer signed: the message's day, topic, body and attachments hash, a line each. The date the web UI
     * wrote as dd-MM-yyyy arrives as dd.MM.yyyy (the app's XmlUtils turns it so).
     */
    private static String signedText(NewMessageDTOImpl message) {
        Date day = new Date();
        try {
            day = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").parse(message.date);
        } catch (Exception e) {
            // no date: the day the message arrives
        }
        return new SimpleDateFormat("dd.MM.yyyy").format(day) + "\n" + Objects.toString(message.topic, "") + "\n"
                + Objects.toString(message.body, "") + "\n" + Objects.toString(message.attachmentsHash, "");
    }

    /** Changes the topic and text of one of the user's own messages. */
    private CommonResponse edit(Bank.Call call) {
        EditMessageRequest request = call.request(EditMessageRequest.class);
        Message message = message(bank.customer(call), request.messageId);
        if (message.direction != SelectMessageDirection.OUTGOING) {
            throw new Bank.Refusal("MESSAGE_NOT_EDITABLE", "Only your own messages can be edited");
        }
        if (request.body == null || request.body.isBlank()) {
            throw new Bank.Refusal("EMPTY_MESSAGE_TEXT", "The message has no text");
        }
        message.topic = request.topic;
        message.body = request.body;
        return new EditMessageResponseImpl();
    }

    private CommonResponse delete(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        messages(customer).remove(message(customer, call.request(MessageDeleteRequest.class).messageId));
        return new MessageDeleteResponseImpl();
    }

    private CommonResponse markRead(Bank.Call call) {
        message(bank.customer(call), call.request(MarkMessageAsReadRequest.class).messageId).read = true;
        return new MarkMessageAsReadResponseImpl();
    }

    /** The hash of a message's attachments, as the app makes it when signing: the files' hashes by name, each with "|". */
    private CommonResponse hash(Bank.Call call) {
        Message message = message(bank.customer(call), call.request(GetMessageAttachmentsHashRequest.class).messageId);
        StringBuilder hashes = new StringBuilder();
        message.attachments.stream().sorted((a, b) -> a.name.compareTo(b.name))
                .forEach(a -> hashes.append(md5(a.bytes())).append("|"));
        GetMessageAttachmentsHashResponseImpl response = new GetMessageAttachmentsHashResponseImpl();
        response.hash = IfobsSecurity.ifobshash(hashes.toString());
        return response;
    }

    /** The customer of the session, or before login the one the packet names (the last user of the device). */
    private Bank.Customer reader(Bank.Call call) {
        try {
            return bank.customer(call);
        } catch (Bank.Refusal notLoggedIn) {
            Bank.Customer customer = call.login == null ? null : bank.customers.get(call.login.toUpperCase());
            if (customer == null) {
                throw notLoggedIn;
            }
            return customer;
        }
    }

    /** The news; for a known user with that user's read marks. */
    private CommonResponse newsList(Bank.Call call) {
        Bank.Customer customer;
        try {
            customer = reader(call);
        } catch (Bank.Refusal anonymous) {
            customer = null;
        }
        NewsListResponseImpl response = new NewsListResponseImpl();
        response.list = new ArrayList<>();
        for (NewsDTO item : news) {
            NewsDTO dto = news(item.newsId, item.title, item.text);
            dto.date = item.date;
            dto.isRead = customer == null ? null : newsRead.getOrDefault(customer.login, Set.of()).contains(item.newsId);
            response.list.add(dto);
        }
        return response;
    }

    private CommonResponse markNewsRead(Bank.Call call) {
        Bank.Customer customer = reader(call);
        String id = call.request(MarkNewsAsReadRequest.class).newsId;
        if (news.stream().noneMatch(item -> item.newsId.equals(id))) {
            throw new Bank.Refusal("NEWS_NOT_FOUND", "No news " + id);
        }
        newsRead.computeIfAbsent(customer.login, login -> ConcurrentHashMap.newKeySet()).add(id);
        return new MarkNewsAsReadResponseImpl();
    }

    private CommonResponse pushList(Bank.Call call) {
        PushNotificationListResponseImpl response = new PushNotificationListResponseImpl();
        response.list = new ArrayList<>(pushes.getOrDefault(bank.customer(call).login, List.of()));
        response.count = response.list.size();
        response.offset = 1;
        return response;
    }

    /** The map files: cities.xml and poi.xml, made from the bank's cities and points. */
    private CommonResponse file(Bank.Call call) {
        String name = call.request(DownloadFileRequestParametersImpl.class).fileName;
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        if ("cities.xml".equals(name)) {
            xml.append("<cities default=\"").append(cities.get(0).id()).append("\">\n");
            cities.forEach(c -> xml.append(String.format("  <city id=\"%s\" ru=\"%s\" uk=\"%s\" en=\"%s\" lat=\"%s\" lng=\"%s\"/>\n",
                    c.id(), c.ru(), c.uk(), c.en(), c.lat(), c.lng())));
            xml.append("</cities>");
        } else if ("poi.xml".equals(name)) {
            xml.append("<markers>\n");
            pois.forEach(p -> xml.append(String.format(java.util.Locale.ROOT,
                    "  <marker type=\"%s\" lat=\"%s\" lng=\"%s\" name=\"%s\" address=\"%s\" desc=\"%s\" own=\"%s\"/>\n",
                    p.type(), p.lat(), p.lng(), p.name(), p.address(), p.desc(), p.own() ? "1" : "0")));
            xml.append("</markers>");
        } else {
            throw new Bank.Refusal("FILE_NOT_FOUND", "No file " + name);
        }
        DownloadFileResponseImpl response = new DownloadFileResponseImpl();
        response.parameters = new DownloadFileResponseImpl.Parameters();
        response.parameters.resultFile = Base64.getEncoder().encodeToString(xml.toString().getBytes(StandardCharsets.UTF_8));
        return response;
    }

    private CommonResponse poiList() {
        SelectPoiListResponseImpl response = new SelectPoiListResponseImpl();
        response.poiDTOList = new ArrayList<>();
        long id = 0;
        for (Poi p : pois) {
            PoiDTOImpl dto = new PoiDTOImpl();
            dto.id = BigDecimal.valueOf(++id);
            dto.lat = BigDecimal.valueOf(p.lat());
            dto.lng = BigDecimal.valueOf(p.lng());
            dto.type = PoiType.getFromXMLType(p.type());
            dto.isDeleted = BigDecimal.ZERO;
            dto.name = p.name();
            dto.address = p.address();
            dto.desc = p.desc();
            dto.own = p.own();
            response.poiDTOList.add(dto);
        }
        return response;
    }

    private CommonResponse partnerList() {
        SelectPoiPartnerListResponseImpl response = new SelectPoiPartnerListResponseImpl();
        response.list = new ArrayList<>();
        partners.entrySet().stream().sorted(Map.Entry.comparingByKey()).forEach(e -> {
            PoiPartnerDTO dto = new PoiPartnerDTO();
            dto.partnerId = e.getKey();
            dto.name = e.getValue();
            response.list.add(dto);
        });
        return response;
    }
}
