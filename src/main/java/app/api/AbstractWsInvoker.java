/*
 * Sends service requests as XML packets and turns the replies into typed response objects. send
 * and sendAuthorized both lead into sendWithRetries, which checks the login rule of the
 * ServiceMethod and then calls callAndDecode. callAndDecode builds a ServicePacket from the user,
 * the method, the two provider values and the request, and serializes it. It hands the XML to the
 * subclass's sendRequest and lets unwrapResponse extract the payload. It then Base64-decodes and
 * gunzips the payload before extractResponse deserializes it and checks its status block.
 * buildPacketXml follows the same path but returns the unwrapped text undecoded, and subclasses
 * supply the transport through the two abstract methods.
 */
package app.api;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.SSLHandshakeException;

import org.apache.commons.codec.binary.Base64;

import app.api.gateway.XmlSerializer;
import app.ws.packet.DeviceInfo;
import app.ws.packet.EntityInfo;
import app.ws.packet.ServicePacket;
import javax.inject.Provider;
import ua.com.cs.ifobs.mobile.core.exception.ServerException;
import ua.com.cs.ifobs.mobile.core.exception.UnknownServerException;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractWsInvoker implements WsClient {

    /**
     * The serializer and both providers are read on every call, so they must be assigned before
     * the first request.
     */
    public XmlSerializer serializer;
    public Provider<DeviceInfo> appInfoProvider;
    public Provider<EntityInfo> deviceInfoProvider;
    /**
     * getClass() resolves to the concrete subclass, so log lines carry the subclass's name.
     */
    public Logger log = LoggerFactory.getLogger(getClass());

    @Override
    public <T extends CommonResponse> T send(final ServiceMethod ws, final CommonRequest request, final Class<T> clazz) {
        // With a null user, any method whose requiresLogin is true fails with USER_NOT_LOGGED.
        return sendAuthorized(null, ws, request, clazz);
    }


    @Override
    public <T extends CommonResponse> T sendAuthorized(User user,
            final ServiceMethod ws, final CommonRequest request, final Class<T> clazz) {

        // The timeout comes from the enum constant: 600000 by default, or 1800000 for
        // DEPOSIT_HISTORY.
        return sendWithRetries(user, ws, request, clazz, ws.timeoutMillis);

    }

    @Override
    public <T extends CommonResponse> T sendWithRetries(User user, final ServiceMethod ws,
            final CommonRequest request, final Class<T> clazz, final Integer timeout) {

        T response = null;

        // Checked before any packet is built, so a rejected call never reaches sendRequest.
        if (ws.requiresLogin && (user == null || user.getLogin() == null)) {
            throw new ServerException(
                    ServerException.ErrorCode.USER_NOT_LOGGED);
        }

        try {
            // A single call is made; a failure is mapped to an error code below, not repeated.
            response = callAndDecode(user, ws, request, clazz, timeout);

            //Целы прошли
            return response;

        }  catch (ServerException | UnknownServerException e) {
            log.warn("serviceCall ServerException | UnknownServerException", e);
            throw e;

        } catch (Exception e) {
            log.error("AbstractWsInvokerException", e);


            // The mapping inspects the cause, not e itself. For example, a RuntimeException
            // wrapping a SocketTimeoutException becomes CONNECTION_TIMEOUT, while an exception
            // with a null cause falls through to WS_CONNECTION_EXCEPTION.
            Throwable wsThrowable = e.getCause();

            if (wsThrowable instanceof SSLHandshakeException) {
                throw new ServerException(ServerException.ErrorCode.SSL_EXCEPTION);
            } else if (wsThrowable instanceof SocketTimeoutException) {
                throw new ServerException(ServerException.ErrorCode.CONNECTION_TIMEOUT);
            } else if (wsThrowable instanceof UnknownHostException) {
                throw new ServerException(ServerException.ErrorCode.UNKNOWN_HOST);
            } else if (wsThrowable instanceof ConnectException) {
                throw new ServerException(ServerException.ErrorCode.NO_INTERNET_CONNECTION);
            } else {
                throw new ServerException(ServerException.ErrorCode.WS_CONNECTION_EXCEPTION);
            }

        }
    }

    @Override
    public String buildPacketXml(User user, ServiceMethod ws, final CommonRequest request) {
        String xmlResponse;

        try {

            //xml запроса
            ServicePacket servicePacket = new ServicePacket(user,
                    ws,
                    deviceInfoProvider.get(),
                    appInfoProvider.get(),
                    request);

            final String xmlRequest = serializer.packetToXml(servicePacket);
            log.debug(String.format("IFOBS_REQUEST: %s", xmlRequest));

            //вызов запроса
            final byte[] buf = sendRequest(user, xmlRequest);

            //получение ответа
            xmlResponse = new String(buf);

            //раскодирование xml а ответа
            xmlResponse = unwrapResponse(xmlResponse, 600000);

        } catch (ServerException | UnknownServerException e) {
            log.warn("rawServiceCall ServerException | UnknownServerException", e);
            throw e;
        }catch (Exception e) {
            log.warn("rawServiceCall Exception", e);
            // Any other failure collapses to WS_CONNECTION_EXCEPTION; the original exception
            // survives only in the log.
            throw new ServerException(ServerException.ErrorCode.WS_CONNECTION_EXCEPTION);
        }

        return xmlResponse;
    }

    public final <T extends CommonResponse> T callAndDecode(User user,
            final ServiceMethod ws, final CommonRequest request,
            final Class<T> clazz, final Integer timeout) throws IOException {

        //xml запроса
        ServicePacket servicePacket = new ServicePacket(
                user,
                ws,
                deviceInfoProvider.get(),
                appInfoProvider.get(),
                request
        );

        final String xmlRequest = serializer.packetToXml(servicePacket);

        log.debug(String.format("IFOBS_REQUEST: \n%s", xmlRequest));

        //вызов запроса
        final byte[] buf = sendRequest(user, xmlRequest);

        //получение ответа
        String xmlResponse;
        // The raw bytes are decoded with the platform default charset; the user's encoding applies
        // only after gunzip.
        xmlResponse = new String(buf);

        //раскодирование xml ответа


        xmlResponse = unwrapResponse(xmlResponse, timeout);

        //распаковка ответа: base64, затем gzip в кодировке пользователя
        final byte[] compressed = Base64.decodeBase64(xmlResponse.getBytes());
        // Falls back to cp1251 when there is no user or it has no encoding, so every call made
        // through send decodes as cp1251.
        final String encoding = user != null && user.getEncoding() != null ? user.getEncoding() : "cp1251";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPInputStream gzipStream = new GZIPInputStream(new ByteArrayInputStream(compressed))) {
            // GZIPInputStream.available() returns 1 until end of stream and 0 after it, so this
            // copies one byte at a time until the data is exhausted; the -1 check skips the read
            // that hits the end.
            while (gzipStream.available() == 1) {
                int read = gzipStream.read();
                if (read != -1) {
                    out.write(read);
                }
            }
        }
        out.close();
        xmlResponse = new String(out.toByteArray(), encoding);

        return extractResponse(xmlResponse, ws.serviceName, clazz);
    }


    /**
     * Receives the raw reply text and a timeout; in callAndDecode its result must be Base64 text
     * of gzip data.
     */
    public abstract String unwrapResponse(final String responseText, final int timeout);


    /**
     * Returns the raw reply bytes for the serialized request.
     */
    public abstract byte[] sendRequest(final User user, final String txtRequest);

    /**
     * Проверяет успешность операции и возвращает ответ
     *
     */
    private <T extends CommonResponse> T extractResponse(final String responseXml,
            final String wsName, final Class<T> clazz) {

        log.debug(String.format("IFOBS_RESPONSE %s: \n%s", wsName, responseXml));

        T response = serializer.fromXml(responseXml, clazz);
        String errorCode = response.getStatusBlock().getErrorCode();
        String errorText = response.getStatusBlock().getErrorText();

        // A null or empty error code means success, and the parsed response is returned.
        if (errorCode == null || errorCode.isEmpty()) {
            return response;
        }

        // A code known to ServerException.ErrorCode is raised with the server's text and
        // user-blocking data; anything mapping to UNKNOWN becomes UnknownServerException carrying
        // the raw code.
        if (ServerException.ErrorCode.getByCode(errorCode) != ServerException.ErrorCode.UNKNOWN) {
            throw new ServerException(
                    ServerException.ErrorCode.getByCode(errorCode), errorText,
                    response.getUserBlocking());
        }
        throw new UnknownServerException(errorCode, errorText);
    }

}
