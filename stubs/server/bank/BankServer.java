// Stand-in for the bank's server (which can't be had): speaks the app's protocol on this machine -
// SOAP 1.1 callService with Param1 carrying Base64 of the gzipped (cp1251) XML packet, answered
// the same way in <return> - and answers each service method from the request and the in-memory
// Bank state; under /acs it serves the card issuer's 3-D Secure page (Payments.acs).
package bank;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.apache.commons.codec.binary.Base64;
import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import app.api.gateway.XmlUtils;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.StatusBlock;

public final class BankServer {

    /** The port the app's PORT setting names. */
    public static final int PORT = 8443;

    private static final Charset CP1251 = Charset.forName("cp1251");
    private static final Pattern PARAM1 = Pattern.compile("<Param1[^>]*>(.*?)</Param1>", Pattern.DOTALL);
    private static final Pattern PARAMETERS = Pattern.compile("<Parameters(\\s[^>]*)?(/>|>.*</Parameters>)", Pattern.DOTALL);

    private final HttpsServer server;
    private final XmlUtils xml = new XmlUtils();
    public final Bank bank;

    private BankServer(int port, Bank bank) throws Exception {
        this.bank = bank;
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        server.createContext("/WMService/services/WMService", this::handle);
        server.createContext("/acs", exchange -> Payments.acs(bank, exchange));
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
    }

    /** Starts the stand-in on 127.0.0.1:port with the bank's starting data. */
    public static BankServer start(int port) throws Exception {
        return new BankServer(port, Bank.withStartingData());
    }

    public void stop() {
        server.stop(0);
    }

    private static SSLContext sslContext() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = BankServer.class.getResourceAsStream("bank-server.p12")) {
            keyStore.load(in, "standin".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, "standin".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] answer;
        int status = 200;
        try (InputStream in = exchange.getRequestBody()) {
            String envelope = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            Matcher m = PARAM1.matcher(envelope);
            if (!m.find()) {
                throw new IllegalArgumentException("No Param1 in the request");
            }
            String packetXml = unpack(unescape(m.group(1)));
            String responseXml = xml.objectToXml(call(xml.fromXml(packetXml, Packet.class), parameters(packetXml)));
            answer = envelope(pack(responseXml)).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            System.err.println("bank stand-in: " + e + (e.getCause() == null ? "" : " <- " + e.getCause()));
            status = 500;
            answer = fault(String.valueOf(e)).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "text/xml;charset=utf-8");
        // No kept-alive connections: a test's next server on the same port gets a fresh one.
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** Runs the packet's service method; a refusal becomes the status block's error. */
    CommonResponse call(Packet packet, String parameters) {
        Calling calling = packet.body.calling;
        Bank.Call call = new Bank.Call(calling.servicename, parameters, xml,
                packet.header == null || packet.header.auth == null ? null : packet.header.auth.login,
                packet.header == null || packet.header.auth == null ? null : packet.header.auth.phone,
                packet.header == null || packet.header.auth == null ? null : packet.header.auth.password,
                packet.header == null || packet.header.sender == null ? null : packet.header.sender.sessionId);
        try {
            CommonResponse response = bank.answer(call);
            if (response.getStatusBlock() == null) {
                response.setStatusBlock(new StatusBlock());
            }
            response.getStatusBlock().setStatus("OK");
            return response;
        } catch (Bank.Refusal refusal) {
            Bank.Failure failure = new Bank.Failure();
            failure.statusBlock.setStatus("ERROR");
            failure.statusBlock.errorCode = refusal.code;
            failure.statusBlock.errorText = refusal.getMessage();
            return failure;
        }
    }

    private static String unpack(String base64) throws IOException {
        byte[] zipped = Base64.decodeBase64(base64.getBytes(StandardCharsets.US_ASCII));
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(zipped))) {
            return new String(in.readAllBytes(), CP1251);
        }
    }

    private static String pack(String text) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(bytes)) {
            out.write(text.getBytes(CP1251));
        }
        return new String(Base64.encodeBase64(bytes.toByteArray()), StandardCharsets.US_ASCII);
    }

    private static String unescape(String text) {
        return text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&apos;", "'").replace("&amp;", "&");
    }

    private static String envelope(String value) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                + "<ns:callServiceResponse xmlns:ns=\"http://wm.webservices.example/\"><return>" + value
                + "</return></ns:callServiceResponse></soap:Body></soap:Envelope>";
    }

    private static String fault(String message) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><soap:Fault>"
                + "<faultcode>soap:Server</faultcode><faultstring>"
                + message.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                + "</faultstring></soap:Fault></soap:Body></soap:Envelope>";
    }

    /** The Parameters element of the packet: the request, read by the service method with its class. */
    private static String parameters(String packetXml) {
        Matcher m = PARAMETERS.matcher(packetXml);
        return m.find() ? m.group() : null;
    }

    /** The parts of the app's request packet that the server reads. */
    @Root(name = "iFOBSWebServicePacket", strict = false)
    public static class Packet {
        @Element(name = "PacketHeader", required = false)
        public Header header;
        @Element(name = "PacketBody")
        public Body body;
    }

    @Root(strict = false)
    public static class Body {
        @Element(name = "CallingService")
        public Calling calling;
    }

    @Root(strict = false)
    public static class Calling {
        @Attribute(required = false)
        public String servicename;
    }

    @Root(strict = false)
    public static class Header {
        @Element(name = "SenderInfo", required = false)
        public Sender sender;
        @Element(name = "AuthInfo", required = false)
        public Auth auth;
    }

    @Root(strict = false)
    public static class Sender {
        @Path("SessionInfo")
        @Attribute(name = "id", required = false)
        public String sessionId;
    }

    @Root(strict = false)
    public static class Auth {
        @Path("User")
        @Attribute(required = false)
        public String login;
        @Path("User")
        @Attribute(required = false)
        public String phone;
        @Path("User")
        @Attribute(required = false)
        public String password;
    }
}
